/*
 * Shows one post opened from a notification: it reads the post fields from the intent extras,
 * fills a header, text, image or video area chosen by post_type_id, and embeds a single dashboard
 * fragment in a ViewPager below. onCreate runs all setup in a fixed order. It loads the language
 * strings into the shared AppconstantFtg map, then parses the extras, then looks up the views, and
 * only then runs the post-type branch, because the branches touch those views. The ExoPlayer
 * instance is built for every post, but a media source is prepared only for a type 3 post with a
 * non-empty url. onPause and onResume only toggle its play-when-ready flag, and onDestroy
 * releases it. Back, close and the toolbar home item all open MainHashSufiStatusAntonio instead
 * of returning to whatever launched this screen.
 */
package com.dradario.app.appMain;

import adapter.AllOther.ViewPagerAdapterBehaviourStatusVideoRowan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dradario.app.R;
import com.dradario.app.allother.ActivityImgViewerForDataVidSufiDostKaiden;
import com.dradario.app.allother.ZoneVidAppDataShareKing;

import database.SqliteDB;

import fragment.appMain.FragmentAppMainDashBoardDataElliot;

import app.callbacks.NotificationVideoPlayerListener;
import app.callbacks.NotificationVideoGlideListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import model.localModelData.DataLocalForImageShareFly;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import util.AppconstantFtg;
import util.DetectHtmlNewData;
import util.UtilsData;

/**
 * Every clickable view registers this activity as its listener, so all taps are handled by the
 * single onClick switch on view id.
 */
public class ActivityPostDetailsViewForNotificationStatusVideoAlex extends AppCompatActivity implements View.OnClickListener {

    public SqliteDB database;
    public SharedPreferences prefs;
    /**
     * Post fields copied from the extras. Bundle.getString with a "" default returns "" for a
     * missing key and for a stored null, so trim() and equalsIgnoreCase never see null here.
     */
    public String userId, userName, userProfile, text, image, url;
    /**
     * postType selects the content branch in onCreate and the share and download behaviour in
     * onClick: 3 is video, 4 is image, 5 is image with progress views and a Glide listener, 6 is
     * text only, and any other value shows only the header.
     */
    public int catId, postType;
    public ViewPager viewPager;

    /**
     * Built only while null, then handed to the ViewPager adapter as its only page.
     */
    public FragmentAppMainDashBoardDataElliot dashboardFragment;

    public ImageView closeButton, userImage, shareImage, mainImage, videoImage;
    public ProgressBar gifProgress, videoProgress;
    public TextView userNameText, gifText;
    public HtmlTextView textContent;
    public RelativeLayout contentLayout, playerLayout;

    public LinearLayout shareLayout, downloadLayout, whatsAppLayout;

    //Video Player
    public DataSource.Factory dataSourceFactory;
    /**
     * Null only when onCreate returns early for missing extras, which is why onPause and onResume
     * test it before use.
     */
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public RelativeLayout adLayout;

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped before any layout is inflated, so ViewPump sees every view
        // this activity creates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_feed_details_view_notification_small_view_profile_reston);

        // Fields are reset before the extras are read, so they hold defined values even when a key
        // is absent.
        userId = "";
        userName = "";
        userProfile = "";
        text = "";
        image = "";
        url = "";
        catId = 0;
        postType = 0;

        database = SqliteDB.getInstance(ActivityPostDetailsViewForNotificationStatusVideoAlex.this);
        // The language map is static and shared across screens. It is filled from the database
        // only when it is empty, so whichever screen runs first loads it for the rest. Any
        // exception from the query or cursor is printed, and the map may then be left partly
        // filled.
        if (AppconstantFtg.localLanguageList.size() < 1) {
            AppconstantFtg.localLanguageList.clear();
            try {
                Cursor localLngCursor = database.ShowTableLngStrList();
                // Each row gives column 0 as the integer key and column 1 as the text. For
                // example, a row with key 108 becomes the entry that get(108, "") returns below.
                if (localLngCursor.getCount() > 0) {
                    localLngCursor.moveToFirst();
                    while (!localLngCursor.isAfterLast()) {
                        AppconstantFtg.localLanguageList.put(localLngCursor.getInt(0), localLngCursor.getString(1));
                        localLngCursor.moveToNext();
                    }
                }
                localLngCursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            userId = mBundle.getString("other_user_id", "");
            userName = mBundle.getString("other_user_name", "");
            userProfile = mBundle.getString("other_user_profile", "");
            text = mBundle.getString("text", "");
            image = mBundle.getString("image", "");
            url = mBundle.getString("url", "");
            // A missing key parses as 0 through the "0" default. A value that is present but not
            // numeric makes parseInt throw, and nothing here catches that.
            catId = Integer.parseInt(mBundle.getString("cat_id", "0"));
            postType = Integer.parseInt(mBundle.getString("post_type_id", "0"));
            int dataId = Integer.parseInt(mBundle.getString("data_id", "0"));
        } else {
            // Without extras there is nothing to show: onBackPressed opens the main screen and
            // finishes. The toast text is key 108 of the language map, or "" if that key is
            // absent. The return skips all later setup, including creating the player.
            onBackPressed();
            UtilsData.showToastShort(AppconstantFtg.localLanguageList.get(108, ""), ActivityPostDetailsViewForNotificationStatusVideoAlex.this);
            return;
        }

        // Reads the ad flag from the app-wide preferences file; a missing key falls back to 0.
        prefs = getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        int adEnable = prefs.getInt("ad_enable_not", 0);

        //video play prepare
        player = ExoPlayerFactory.newSimpleInstance(ActivityPostDetailsViewForNotificationStatusVideoAlex.this, new DefaultTrackSelector());
        player.setRepeatMode(Player.REPEAT_MODE_OFF);

        closeButton = findViewById(R.id.imgClose);
        viewPager = findViewById(R.id.viewPager);

        adLayout = findViewById(R.id.dummyadrel);
        whatsAppLayout = findViewById(R.id.linearWhatsApp);
        downloadLayout = findViewById(R.id.linearDownload);
        shareLayout = findViewById(R.id.linearShare);

        gifProgress = findViewById(R.id.progressGif);
        gifText = findViewById(R.id.txtGif);
        userImage = findViewById(R.id.imgUser);
        shareImage = findViewById(R.id.imgShare);
        userNameText = findViewById(R.id.txtUserFullName);

        contentLayout = findViewById(R.id.relativeContent);

        textContent = findViewById(R.id.txtText);
        mainImage = findViewById(R.id.imgMainImage);

        playerLayout = findViewById(R.id.relativePlayerView);
        videoImage = findViewById(R.id.imgvideo);
        playerView = findViewById(R.id.player_view);
        videoProgress = findViewById(R.id.videoloadProgress);

        if(adEnable != 0) {
            adLayout.setVisibility(View.GONE);
        } else {
            adLayout.setVisibility(View.GONE);
        }

        // Type 3 shows the text first, then swaps the content layout for the player layout, but
        // only when there is a url to play.
        if (postType == 3) {
            showText();
            if (!url.equalsIgnoreCase("")) {
                playerLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);

                videoImage.setVisibility(View.VISIBLE);
                videoProgress.setVisibility(View.VISIBLE);
                // The first options set the gray drawable for placeholder and error; the second
                // sets full disk caching. Successive apply calls merge the two, so the poster
                // loaded from image into videoImage gets both.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .dontAnimate();

                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                Glide.with(ActivityPostDetailsViewForNotificationStatusVideoAlex.this)
                        .load(image)
                        .apply(options)
                        .apply(requestOptions)
                        .into(videoImage);

                playerView.hideController();
                // The data source uses a user agent built from the app_name string. The media
                // source is built from what UtilsData.originalURL returns for url, not from url
                // directly.
                dataSourceFactory =
                        new DefaultDataSourceFactory(ActivityPostDetailsViewForNotificationStatusVideoAlex.this, Util.getUserAgent(ActivityPostDetailsViewForNotificationStatusVideoAlex.this, this.getString(R.string.app_name)), new DefaultBandwidthMeter());

                ExtractorMediaSource videoSource =
                        new ExtractorMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(Uri.parse(UtilsData.originalURL(url)));
                // The player is attached to the view before prepare. setPlayWhenReady(true) starts
                // playback once enough is buffered, and the buffering indicator shows only while
                // playback is wanted.
                playerView.setPlayer(player);
                player.prepare(videoSource);

                playerView.hideController();
                playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING);
                player.setPlayWhenReady(true);
                player.addListener(new NotificationVideoPlayerListener(this));
            }

        } else if (postType == 4) {
            // A whitespace-only image counts as empty and hides the image view. Otherwise the
            // trimmed url is loaded, with the gray drawable used for placeholder, error and a null
            // model.
            if (!image.trim().equalsIgnoreCase(""))
            {
                mainImage.setVisibility(View.VISIBLE);
                Glide.with(ActivityPostDetailsViewForNotificationStatusVideoAlex.this)
                        .load(image.trim())
                        .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .into(mainImage);
            } else {
                mainImage.setVisibility(View.GONE);
            }

            showText();

        } else if (postType == 5) {

            showText();

            // Same as type 4, but showText runs first. The progress bar and gifText are made
            // visible, and NotificationVideoGlideListener receives this activity so it can react
            // to the load result.
            if (!image.trim().equalsIgnoreCase(""))
            {
                mainImage.setVisibility(View.VISIBLE);
                gifProgress.setVisibility(View.VISIBLE);
                gifText.setVisibility(View.VISIBLE);
                Glide.with(ActivityPostDetailsViewForNotificationStatusVideoAlex.this)
                        .load(image.trim())
                        .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                        .listener(new NotificationVideoGlideListener(ActivityPostDetailsViewForNotificationStatusVideoAlex.this))
                        .into(mainImage);
            } else {
                mainImage.setVisibility(View.GONE);
            }
        } else if(postType == 6) {
            // Text-only post: same blank check and HTML detection as showText, with no image or
            // player shown.
            if(!text.trim().equalsIgnoreCase("")) {
                textContent.setVisibility(View.VISIBLE);
                if(DetectHtmlNewData.isHtml(text.trim())) {
                    textContent.setHtml(text);
                } else {
                    textContent.setText(text);
                }
            } else {
                textContent.setVisibility(View.GONE);
            }
        }

        // The header is filled for every post type. One random drawable id is picked per screen
        // and reused for placeholder, error and fallback, so a blank or failing profile URL shows
        // a single consistent image.
        userNameText.setText(userName.trim());
        int rand = UtilsData.getRandomProfilePlaceholder();
        Glide.with(ActivityPostDetailsViewForNotificationStatusVideoAlex.this)
                .load(userProfile.trim())
                .placeholder(rand)
                .error(rand)
                .fallback(rand)
                .into(userImage);


        // The fragment gets is_dashboard 0, frag_pos 0, an empty other_user_id and this post's
        // catId. Its post_type_id is fixed at 1, whatever postType this screen shows.
        ViewPagerAdapterBehaviourStatusVideoRowan adapter = new ViewPagerAdapterBehaviourStatusVideoRowan(getSupportFragmentManager());
        if(dashboardFragment == null) {
            dashboardFragment = new FragmentAppMainDashBoardDataElliot();
            Bundle bundle = new Bundle();
            bundle.putInt("is_dashboard", 0);
            bundle.putInt("post_type_id", 1);
            bundle.putInt("frag_pos", 0);
            bundle.putString("other_user_id", "");
            bundle.putInt("cat_id", catId);

            dashboardFragment.setArguments(bundle);
        }
        adapter.addFragment(dashboardFragment, "2");
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);

        closeButton.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        userImage.setOnClickListener(this);
        mainImage.setOnClickListener(this);
        whatsAppLayout.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        // Requested only after all views and listeners are set up.
        ZoneVidAppDataShareKing.getAppInstance().loadFullAd(ActivityPostDetailsViewForNotificationStatusVideoAlex.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing play-when-ready pauses but keeps the prepared source and position, so onResume
        // can continue from the same point.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            // Sets play-when-ready for every post type. Playback follows only when onCreate
            // prepared a source.
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(id) {
            // The toolbar home item goes through the same overridden back path as the close
            // button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * super is not called. The method always starts MainHashSufiStatusAntonio with _from set to
     * in_app and then finishes, so leaving this screen lands there whatever launched it.
     */
    @Override
    public void onBackPressed() {
        Intent mIntent = new Intent(ActivityPostDetailsViewForNotificationStatusVideoAlex.this, MainHashSufiStatusAntonio.class);
        mIntent.putExtra("_from", "in_app");
        startActivity(mIntent);
        finish();
    }

    /**
     * Shows the text only when it is non-blank after trimming. The HTML check uses the trimmed
     * text, but the untrimmed text is what gets displayed.
     */
    public final void showText() {
        if(!text.trim().equalsIgnoreCase("")) {
            textContent.setVisibility(View.VISIBLE);
            if (DetectHtmlNewData.isHtml(text.trim())) {
                textContent.setHtml(text);
            } else {
                textContent.setText(text);
            }
        } else {
            textContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not listed in the switch fall through with no action.
        Intent mIntent;
        switch (v.getId()) {
            case R.id.imgUser:
                mIntent = new Intent(ActivityPostDetailsViewForNotificationStatusVideoAlex.this, ActivityUserAddedPostSufiDostJonah.class);
                mIntent.putExtra("other_user_id", userId);
                startActivity(mIntent);
                break;
            case R.id.imgShare:
            case R.id.linearShare:
                // Video posts share url and image posts share image. The message is name, text and
                // the app link joined by newlines: name "A" and text "hi" give "A\nhi\n\n"
                // followed by the link.
                if(postType == 3) {
                    UtilsData.shareWithAllApps(ActivityPostDetailsViewForNotificationStatusVideoAlex.this, userName+"\n"+text+"\n\n"+getString(R.string.appsharelink), url);
                } else if(postType == 5 || postType == 4) {
                    UtilsData.shareWithAllApps(ActivityPostDetailsViewForNotificationStatusVideoAlex.this, userName+"\n"+text+"\n\n"+getString(R.string.appsharelink), image);
                } else {
                    UtilsData.shareWithAllApps(ActivityPostDetailsViewForNotificationStatusVideoAlex.this, userName+"\n"+text+"\n\n"+getString(R.string.appsharelink), image);
                }
                break;
            case R.id.linearWhatsApp:
                // Same message and url-or-image choice as the general share, routed through
                // shareWithWhatsApp.
                if(postType == 3) {
                    UtilsData.shareWithWhatsApp(ActivityPostDetailsViewForNotificationStatusVideoAlex.this, userName+"\n"+text+"\n\n"+getString(R.string.appsharelink), url);
                } else if(postType == 5 || postType == 4) {
                    UtilsData.shareWithWhatsApp(ActivityPostDetailsViewForNotificationStatusVideoAlex.this, userName+"\n"+text+"\n\n"+getString(R.string.appsharelink), image);
                } else {
                    UtilsData.shareWithWhatsApp(ActivityPostDetailsViewForNotificationStatusVideoAlex.this, userName+"\n"+text+"\n\n"+getString(R.string.appsharelink), image);
                }
                break;
            case R.id.linearDownload:
                // Only types 3, 4 and 5 start a download; for every other type the click does
                // nothing.
                if(postType == 3) {
                    UtilsData.CheckFileInLocalForDownload(ActivityPostDetailsViewForNotificationStatusVideoAlex.this, url);
                } else if(postType == 5 || postType == 4) {
                    UtilsData.CheckFileInLocalForDownload(ActivityPostDetailsViewForNotificationStatusVideoAlex.this, image);
                }
                break;
            case R.id.imgMainImage:
                // Opens the full-screen viewer only for a non-empty image, passing image and
                // userName in a DataLocalForImageShareFly whose third field is empty.
                if(!image.equalsIgnoreCase("")) {
                    DataLocalForImageShareFly mDataForShare = new DataLocalForImageShareFly(image, userName, "");
                    mIntent = new Intent(this, ActivityImgViewerForDataVidSufiDostKaiden.class);
                    mIntent.putExtra("model", mDataForShare);
                    startActivity(mIntent);
                }
                break;
            case R.id.imgClose:
                onBackPressed();
                break;
        }
    }
}
