/*
 * Shows one feed post in full screen, using a post object and a like model passed in through
 * intent extras. onCreate picks the layout by post type id: a video player, a still image, a gif
 * view with progress views, or a coloured text panel. It then fills in the author, the counts, the
 * like and comment icons and the follow button, and routes every tap through the single onClick
 * switch. Like toggles are written to both likeModel and dataLocalObject, and the comment or
 * like-list screen is launched for a result under request code 58956, whose reply onActivityResult
 * writes back. onBackPressed always returns the comment count, the commented flag and the feed
 * position to the caller. A banner ad comes from the provider named in preferences and falls back
 * once to the other provider; a full-screen ad is also loaded, and the ad callback starts the
 * media download.
 */
package com.dradario.app.appMain;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.dradario.app.R;
import com.dradario.app.allother.ActivityImgViewerForDataVidSufiDostKaiden;
import com.dradario.app.allother.ZoneVidAppDataShareKing;

import database.SqliteDB;

import app.callbacks.PostDetailsPlayerListener;
import app.callbacks.PostDetailsGlideListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import listener.AdCustomListenerData;
import listener.PostEventListner;

import model.localModelData.DataLocalForImageShareFly;
import model.localModelData.DataLocalForLikeCommentViewVidFly;
import model.localModelData.DataLocalForStoreModuleAndFeedDetailsFlyData;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import util.AppconstantFtg;
import util.DetectHtmlNewData;
import util.MyBounceInterpolatorJko;
import util.UtilsData;

/**
 * The activity is its own click handler for every wired view and also implements the ad callback
 * and post event interfaces, so all user input and outside callbacks end up in this one instance.
 */
public class ActivityPostDetailsViewDisplayAsBlake extends AppCompatActivity implements View.OnClickListener, AdCustomListenerData,PostEventListner {

    /**
     * These start empty and are replaced in onCreate from preferences, where the defaults are "x"
     * for the user id and token and "en" for the language. The userId value decides the guest
     * checks in onClick.
     */
    public String userId = "", accessToken = "", languageCode = "";
    /**
     * Holds this activity, so that anonymous listeners and the UtilsData helpers can be given the
     * activity without writing the qualified this.
     */
    ActivityPostDetailsViewDisplayAsBlake activity;
    /**
     * All view fields are looked up in onCreate after setContentView. They stay null if onCreate
     * returns early because there is no like model.
     */
    public ImageView closeButton, userImage, shareIcon, whatsAppIcon, likeIcon, commentIcon, downloadIcon, mainImage, commentSendButton, videoThumb;
    public SqliteDB sqliteDB;
    public RelativeLayout contentLayout, dummyAdLayout, playerLayout;
    public TextView userNameText, viewCountText, downloadCountText, likeCountText, commentCountText, gifText;
    public HtmlTextView contentText;
    public EditText commentEditText;
    public LinearLayout bottomCommentLayout, whatsAppLayout, likeLayout,
            commentLayout, downloadLayout;

    /**
     * feedPosition is only echoed back to the caller. commentCount and isYouCommented are seeded
     * from likeModel, overwritten by the comment screen's result, and are the values onBackPressed
     * returns.
     */
    public int feedPosition = 0, commentCount = 0, isYouCommented = 0;

    //video player
    public DataSource.Factory dataSourceFactory;
    /**
     * The player is created for every post type, but only a type 3 post with a non-empty url
     * prepares a source on it. The lifecycle methods below use it and release it.
     */
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public ProgressBar videoProgress, gifProgress;
    /**
     * Kept as a field so that onDestroy can destroy it. Each call to loadFacebookAd replaces it
     * with a new view.
     */
    public com.facebook.ads.AdView facebookAdView;
    public SharedPreferences pref;
    /**
     * The post's full data. Nearly every method reads it, and follow, like and comment results
     * change it in place, so it always holds the screen's current state.
     */
    public DataLocalForStoreModuleAndFeedDetailsFlyData dataLocalObject = null;
    /**
     * onCreate requires it to be non-null. It is rebuilt from dataLocalObject before each comment
     * or like-list launch and is changed directly by the like toggle.
     */
    public DataLocalForLikeCommentViewVidFly likeModel = null;

    public RelativeLayout followLayout;
    public TextView followText, followingText;
    /**
     * Both are set to this in onCreate. postEventListener is passed to the follow and WhatsApp
     * report helpers.
     */
    public PostEventListner postEventListener;
    public AdCustomListenerData adCustomListener;
    /**
     * Shown while a follow request is in progress and hidden again by the delayed task in the
     * follow branch.
     */
    public ProgressBar loadingProgress;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation for this activity passes
        // through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the open and close animations for this transition before the layout is inflated.
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_feed_details_view_big_view_user_ayden);

        activity = ActivityPostDetailsViewDisplayAsBlake.this;
        // Uses one shared database instance instead of opening a new helper for each screen.
        sqliteDB = SqliteDB.getInstance(activity);
        // localLanguageList is a static cache of translated strings keyed by int. It is loaded
        // from the database only when it is empty, so the first screen to run fills it for the
        // others.
        if (AppconstantFtg.localLanguageList.size() < 1) {
            AppconstantFtg.localLanguageList.clear();
            try {
                // Column 0 of each row is read as the integer key and column 1 as the string. An
                // exception is printed, and the screen then continues with whatever was put into
                // the list.
                Cursor rsLngList = sqliteDB.ShowTableLngStrList();
                if (rsLngList.getCount() > 0) {
                    rsLngList.moveToFirst();
                    while (!rsLngList.isAfterLast()) {
                        AppconstantFtg.localLanguageList.put(rsLngList.getInt(0), rsLngList.getString(1));
                        rsLngList.moveToNext();
                    }
                }
                rsLngList.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //get data from previous activity
        Bundle fetchBundle = getIntent().getExtras();
        if (null != fetchBundle) {
            // Both models travel as Serializable extras. A missing key gives null, which the check
            // below handles for the like model.
            dataLocalObject = (DataLocalForStoreModuleAndFeedDetailsFlyData) fetchBundle.getSerializable("feed_model"); // get model
            likeModel = (DataLocalForLikeCommentViewVidFly) fetchBundle.getSerializable("like_model"); // get model for like and comment
            // Defaults to 0 when the caller did not pass a position.
            feedPosition = fetchBundle.getInt("feed_pos", 0);
        }

        // Without a like model the screen closes at once. onBackPressed still sets a result
        // (comment count 0, not commented, and the feed position read above), a toast with
        // language string 108 follows, and return skips all view setup.
        if (null == likeModel) {
            onBackPressed();
            UtilsData.showToastShort(AppconstantFtg.localLanguageList.get(108, ""), activity);
            return;
        } else {

            commentCount = likeModel.getCommentCount();
            isYouCommented = likeModel.getIsYouCommented();

            // Reads the session values from the app-wide "dradario_pref" file. The same file is
            // read again further down for the ad settings.
            pref = getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
            userId = pref.getString("extra_user_id", "x");
            accessToken = pref.getString("extra_access_token", "x");
            languageCode = pref.getString("extra_lng_code", "en");

            postEventListener = this;
            adCustomListener = this;

            // Player with the default track selector and repeat turned off, so a video plays once
            // and stops at its end.
            player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
            player.setRepeatMode(Player.REPEAT_MODE_OFF); // set repeat mode

            //get the view from layout
            loadingProgress = findViewById(R.id.progressBarLoading);

            followLayout = findViewById(R.id.realtiveFollowView);
            followText = findViewById(R.id.txtFollow);
            followingText = findViewById(R.id.txtFollowing);
            closeButton = findViewById(R.id.imgClose);
            bottomCommentLayout = findViewById(R.id.linearBottomCommnetView);
            gifProgress = findViewById(R.id.progressGif);
            gifText = findViewById(R.id.txtGif);
            dummyAdLayout = findViewById(R.id.dummyadrel);
            userImage = findViewById(R.id.imgUser);
            shareIcon = findViewById(R.id.imgShare);
            userNameText = findViewById(R.id.txtUserFullName);
            viewCountText = findViewById(R.id.txtViewd);

            whatsAppLayout = findViewById(R.id.linearWhatsApp);
            likeLayout = findViewById(R.id.linearLike);
            commentLayout = findViewById(R.id.linearComment);
            downloadLayout = findViewById(R.id.linearDownload);

            downloadCountText = findViewById(R.id.txtWhatsApp);
            likeCountText = findViewById(R.id.txtLike);
            commentCountText = findViewById(R.id.txtComment);

            whatsAppIcon = findViewById(R.id.imgWhatsApp);
            likeIcon = findViewById(R.id.imgLike);
            commentIcon = findViewById(R.id.imgComment);
            downloadIcon = findViewById(R.id.imgViewDownload);


            contentLayout = findViewById(R.id.relativeContent);
            contentText = findViewById(R.id.txtText);
            mainImage = findViewById(R.id.imgMainImage);

            commentEditText = findViewById(R.id.edtComment);
            commentSendButton = findViewById(R.id.imgCommentSend);

            playerLayout = findViewById(R.id.relativePlayerView);
            videoThumb = findViewById(R.id.imgvideo);
            videoProgress = findViewById(R.id.videoloadProgress);
            playerView = findViewById(R.id.player_view);


            // Comment hint from language string 66, or empty when that key is not in the cache.
            commentEditText.setHint(AppconstantFtg.localLanguageList.get(66, ""));

            // The layout branch uses likeModel's post type, while downloadMedia and the share
            // branches use dataLocalObject's. A type other than 3 to 6 sets no content here and
            // leaves the layout's defaults.
            if (likeModel.getPostTypeId() == 3) {

                // A video post first shows its title. Then, only if a url exists, the player area
                // replaces contentLayout.
                showTitle();
                //set data
                if (!dataLocalObject.getUrl().equalsIgnoreCase("")) {
                    playerLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);

                    videoThumb.setVisibility(View.VISIBLE);
                    videoProgress.setVisibility(View.VISIBLE);
                    // The thumbnail and the spinner are made visible before the player is
                    // prepared. DiskCacheStrategy.ALL caches both the source image and the resized
                    // result.
                    Glide
                            .with(activity)
                            .load(dataLocalObject.getImage())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                                    .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                            )
                            .into(videoThumb);

                    playerView.hideController();

                    // Builds the HTTP source factory, with a user agent made from the app name and
                    // a bandwidth meter used for transfer estimates.
                    dataSourceFactory = new DefaultDataSourceFactory(
                            this,
                            Util.getUserAgent(this, getString(R.string.app_name)),
                            new DefaultBandwidthMeter());

                    // The stored url goes through UtilsData.originalURL first, and the result is
                    // parsed into a Uri for an extractor source, which reads a single media file.
                    String finalUrl = UtilsData.originalURL(dataLocalObject.getUrl());
                    ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(finalUrl));

                    //set player
                    playerView.setPlayer(player);
                    // Preparing first and then setting play-when-ready makes playback start as
                    // soon as enough is buffered, with the buffering spinner shown only while play
                    // is requested.
                    player.prepare(videoSource); // set video
                    playerView.hideController(); // hide the control view

                    playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING);
                    player.setPlayWhenReady(true);

                    // The listener is given the activity, so it can reach public fields such as
                    // videoThumb and videoProgress.
                    player.addListener(new PostDetailsPlayerListener(activity));
                }
            } else if (likeModel.getPostTypeId() == 4) {
                // The image url is trimmed before both the empty test and the load. An empty url
                // hides the image view entirely.
                if (!dataLocalObject.getImage().trim().equalsIgnoreCase("")) {
                    mainImage.setVisibility(View.VISIBLE);
                    // The same grey drawable covers loading, a failed load and a null model, so
                    // the image box never shows as empty.
                    Glide
                            .with(activity)
                            .load(dataLocalObject.getImage().trim())
                            .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .into(mainImage);
                } else {
                    mainImage.setVisibility(View.GONE);
                }
                showTitle();

            } else if (likeModel.getPostTypeId() == 5) {
                // The title is shown first. With an image url, the image, gifProgress and gifText
                // become visible, and PostDetailsGlideListener receives the activity to follow the
                // load.
                showTitle();
                if (!dataLocalObject.getImage().trim().equalsIgnoreCase("")) {

                    mainImage.setVisibility(View.VISIBLE);
                    gifProgress.setVisibility(View.VISIBLE);
                    gifText.setVisibility(View.VISIBLE);
                    Glide
                            .with(activity)
                            .load(dataLocalObject.getImage().trim())
                            .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .listener(new PostDetailsGlideListener(activity))
                            .into(mainImage);
                } else {
                    mainImage.setVisibility(View.GONE);
                }
            } else if (likeModel.getPostTypeId() == 6) {
                //the title holds the background color
                if (!dataLocalObject.getTextOne().trim().equalsIgnoreCase("")) {
                    contentText.setVisibility(View.VISIBLE);
                    // For type 6 the title is parsed as a colour, such as "#3F51B5" or a colour
                    // name; Color.parseColor throws IllegalArgumentException for anything else.
                    // showTitle is not called, so the title is never shown as text.
                    contentText.setBackgroundColor(Color.parseColor(dataLocalObject.getTitle()));
                    contentText.setTextColor(Color.parseColor("#FFFFFF"));
                    // The HTML test uses the trimmed body, but the untrimmed body is what gets
                    // displayed.
                    if (DetectHtmlNewData.isHtml(dataLocalObject.getTextOne().trim())) {
                        contentText.setHtml(dataLocalObject.getTextOne());
                    } else {
                        contentText.setText(dataLocalObject.getTextOne());
                    }
                } else {
                    contentText.setVisibility(View.GONE);
                }
            }

            //set the data
            userNameText.setText(dataLocalObject.getUserName().trim());

            // One random placeholder is picked and used for the placeholder, error and fallback
            // states, so all three show the same avatar.
            int placeholderId = UtilsData.getRandomProfilePlaceholder();
            Glide
                    .with(activity)
                    .load(dataLocalObject.getUserProfileImg().trim())
                    .placeholder(placeholderId)
                    .error(placeholderId)
                    .fallback(placeholderId)
                    .into(userImage);


            //show the follow button only for other users not followed yet
            if (dataLocalObject.getIs_following() == 1 || userId.equalsIgnoreCase(dataLocalObject.getUserId())) {
                followLayout.setVisibility(View.GONE);
            } else {
                followLayout.setVisibility(View.VISIBLE);
                followText.setVisibility(View.VISIBLE);
                followingText.setVisibility(View.GONE);
            }


            // Concatenating with "" turns each int count into text. An int passed to setText
            // directly would be treated as a resource id.
            downloadCountText.setText("" + dataLocalObject.getDownloadCount());
            viewCountText.setText("" + dataLocalObject.getVisitCount());
            likeCountText.setText("" + dataLocalObject.getLikeCount());
            commentCountText.setText("" + dataLocalObject.getCommentCount());

            // Both icons are set from dataLocalObject's flags. Later like taps read and flip
            // likeModel's flag, then copy it back.
            if (dataLocalObject.getIsYouLiked() == 1) { // is you liked
                likeIcon.setImageResource(R.drawable.img_feed_like_selected_female_user_profilke_raham);
            } else {
                likeIcon.setImageResource(R.drawable.img_feed_like_normal_hack_male_security_img_teven);
            }

            if (dataLocalObject.getIsYouCommented() == 1) { // is you commented
                commentIcon.setImageResource(R.drawable.img_feed_comment_selected_new_boys_for_access_aleb);
            } else {
                commentIcon.setImageResource(R.drawable.img_feed_comment_normal_female_user_profilke_raham);
            }

            //set click listener
            closeButton.setOnClickListener(this);
            // Every view in this block is handled by onClick below, which separates them by view
            // id.
            commentSendButton.setOnClickListener(this);
            commentEditText.setOnClickListener(this);
            bottomCommentLayout.setOnClickListener(this);
            likeIcon.setOnClickListener(this);
            likeCountText.setOnClickListener(this);
            commentLayout.setOnClickListener(this);
            whatsAppLayout.setOnClickListener(this);
            downloadLayout.setOnClickListener(this);
            likeLayout.setOnClickListener(this);
            shareIcon.setOnClickListener(this);
            userImage.setOnClickListener(this);
            mainImage.setOnClickListener(this);
            followLayout.setOnClickListener(this);

            //show the add
            //check the ads preference
            pref = getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
            // A value of 0 turns the banner off, and the grey placeholder layout is hidden. Any
            // other value loads a banner.
            int adType = pref.getInt("ad_enable_not", 0); // check the add enable or not
            if (adType != 0) {
                // "fb" and "admob" choose a provider directly. Any other value picks one at
                // random: for example, Math.random() returning 0.31 is below 0.5 and loads AdMob,
                // while 0.72 loads the Facebook banner.
                String adProvider = pref.getString("extra_ad_p", "fb");
                if (adProvider == null) {
                    adProvider = "fb";
                }

                if (adProvider.equalsIgnoreCase("fb")) {
                    // Passing true lets a failed load try the other provider once. That retry is
                    // made with false, so it never falls back a second time.
                    loadFacebookAd(true); // load the facebook add
                } else if (adProvider.equalsIgnoreCase("admob")) {
                    loadAdMob(true); // load the admob add

                } else {
                    boolean isAdmobOrNot = false;
                    if (Math.random() < 0.5) {
                        isAdmobOrNot = true; // load the admob add
                    }
                    if (isAdmobOrNot) {
                        loadAdMob(true); // load the admob add
                    } else {
                        loadFacebookAd(true); // load the facebook add
                    }
                }
            } else {
                dummyAdLayout.setVisibility(View.GONE);
            }


            //load the full screen ad
            ZoneVidAppDataShareKing.getAppInstance().loadFullAd(activity);
        }
    }

    @Override
    public void AdEventListener(int adType, int result) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadMedia();
            }
        });
    }


    /*AdMob Banner Ads*/
    public final void loadAdMob(boolean isAdProviderChange) {
        // Each call builds a new medium-rectangle AdMob view for the smartad container. The
        // request registers the test device id from resources.
        final RelativeLayout adContainer = findViewById(R.id.smartad);
        final com.google.android.gms.ads.AdView adMobView = new com.google.android.gms.ads.AdView(activity);
        adMobView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adMobView.setAdUnitId(getString(R.string.adm_bnner_id)); // admob banners id
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.admb_test_device_id)) // test device on real device
                .build(); // add buider
        adMobView.loadAd(adRequest); // load the add
        adMobView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Only a first attempt, made with true, falls back to the Facebook banner, and
                // that fallback is made with false.
                if (isAdProviderChange) {
                    loadFacebookAd(false);
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A load that finishes after the screen began closing is dropped. Clearing the
                // container first ensures only one banner view is in it.
                if (!isFinishing()) {
                    //dummy ad layout goned
                    dummyAdLayout.setVisibility(View.GONE);
                    //ad container layout visible
                    adContainer.removeAllViews();
                    adContainer.addView(adMobView);
                }

            }
        });
    }

    /**
     * Shows the trimmed, non-empty title as HTML when DetectHtmlNewData recognises markup and as
     * plain text otherwise, and hides the text view when the title is blank. Post types 3, 4 and 5
     * use it.
     */
    public final void showTitle() {
        if (!dataLocalObject.getTitle().trim().equalsIgnoreCase("")) {
            contentText.setVisibility(View.VISIBLE);
            if (DetectHtmlNewData.isHtml(dataLocalObject.getTitle().trim())) {
                contentText.setHtml(dataLocalObject.getTitle());
            } else {
                contentText.setText(dataLocalObject.getTitle());
            }
        } else {
            contentText.setVisibility(View.GONE);
        }
    }

    /**
     * Type 3 passes the video url and types 4 and 5 pass the image url to the local-file check and
     * download helper. Other types do nothing. The download tap and the ad callback both lead
     * here.
     */
    public final void downloadMedia() {
        if (dataLocalObject.getPostTypeId() == 3) {
            String downloadFilePath = dataLocalObject.getUrl();
            UtilsData.CheckFileInLocalForDownload(activity, downloadFilePath);
        } else if (dataLocalObject.getPostTypeId() == 4 || dataLocalObject.getPostTypeId() == 5) {
            String downloadFilePath = dataLocalObject.getImage();
            UtilsData.CheckFileInLocalForDownload(activity, downloadFilePath);
        }
    }

    /**
     * Replaces facebookAdView with a new 250-high rectangle view. A load error falls back to AdMob
     * only on a first attempt, and a loaded ad is shown only while it is still valid.
     */
    public final void loadFacebookAd(boolean isAdProviderChange) {
        final RelativeLayout adContainer = findViewById(R.id.smartad);

        facebookAdView = new com.facebook.ads.AdView(activity, getString(R.string.fan_medium_id), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
        facebookAdView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (isAdProviderChange) {
                    loadAdMob(false);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // An invalidated ad is not added, so the grey placeholder layout stays visible in
                // that case.
                if (facebookAdView != null && !facebookAdView.isAdInvalidated()) {
                    adContainer.removeAllViews();
                    adContainer.addView(facebookAdView);
                    //dummy ad layout goned
                    dummyAdLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        facebookAdView.loadAd();
    }


    /**
     * Copies the eight like and comment fields of the post into a new like model. The parameter
     * shadows the field of the same name, so only the argument is read.
     */
    public final DataLocalForLikeCommentViewVidFly toLikeModel(DataLocalForStoreModuleAndFeedDetailsFlyData dataLocalObject) {
        return new DataLocalForLikeCommentViewVidFly(
                dataLocalObject.getModuleDataId(),
                dataLocalObject.getPostTypeId(),
                dataLocalObject.getUserId(),
                dataLocalObject.getIsYouLiked(),
                dataLocalObject.getIsYouCommented(),
                dataLocalObject.getVisitCount(),
                dataLocalObject.getLikeCount(),
                dataLocalObject.getCommentCount()
        );
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 58956 is the request code used by both comment and like-list launches in onClick. Other
        // codes, and results other than RESULT_OK, are ignored.
        if (requestCode == 58956) {
            if (resultCode == RESULT_OK) {
                // Missing extras read as 0. For example, a reply of comment_count 4 and
                // is_you_commented 1 shows "4" and switches to the selected comment icon.
                int commentCount = data.getIntExtra("comment_count", 0);
                int isYouCommentedIn = data.getIntExtra("is_you_commented", 0);
                this.commentCount = commentCount;
                isYouCommented = isYouCommentedIn;
                // kept in dataLocalObject, so the next comment or like launch starts from it
                dataLocalObject.setCommentCount(commentCount);
                dataLocalObject.setIsYouCommented(isYouCommentedIn);
                commentCountText.setText("" + commentCount);
                // The icon is only ever switched to selected here. A reply of 0 leaves whichever
                // icon is already showing.
                if (isYouCommentedIn == 1) {
                    commentIcon.setImageResource(R.drawable.img_feed_comment_selected_new_boys_for_access_aleb);
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        // A negative count is clamped, so for example -1 is returned as 0. Counts of 0 and above
        // are returned as they are.
        if (commentCount <= 0) {
            commentCount = 0;
        }
        // The result is always RESULT_OK and carries all three extras. The caller uses feed_pos to
        // find the item to update.
        Intent output = new Intent();
        output.putExtra("comment_count", commentCount);
        output.putExtra("is_you_commented", isYouCommented);
        output.putExtra("feed_pos", feedPosition);
        setResult(RESULT_OK, output);
        finish(); // finish the activity
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view. Ids that are not listed, such as the whatsApp
        // icon itself, fall through with no effect.
        switch (view.getId()) {
            case R.id.realtiveFollowView:
                // A tap works only when the user is not yet followed; otherwise it does nothing.
                // The local flag is set to 1 at once, before the request finishes.
                if (dataLocalObject.getIs_following() == 0) {
                    // follow the user
                    UtilsData.FollowUnfollowUser(0, userId, dataLocalObject.getUserId(), accessToken, languageCode, 1, activity, postEventListener);
                    dataLocalObject.setIs_following(1);
                    followText.setVisibility(View.GONE);

                    loadingProgress.setVisibility(View.VISIBLE);


                    try{
                        // Built inside a click, so the handler is on the main looper. After 1500
                        // ms the spinner is hidden and "following" is shown, on a fixed timer
                        // rather than on the request's answer.
                        Handler mainHandler = new Handler();
                        Runnable showFollowing = new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingProgress.setVisibility(View.GONE);
                                        followingText.setVisibility(View.VISIBLE);
                                    }
                                });

                            }
                        };
                        mainHandler.postDelayed(showFollowing, 1500);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;

            // All four comment-related views open the comment screen on tab 1. A guest user is
            // sent to the login screen instead.
            case R.id.imgCommentSend:
            case R.id.edtComment:
            case R.id.linearBottomCommnetView:
            case R.id.linearComment:
                // The user is sent to login when isGuestUser returns true. The comment,
                // like-list and like-toggle branches return early in that case.
                if (UtilsData.isGuestUser(userId)) {
                    Intent intent = new Intent(activity, NewLoginSignUpShareGifAlan.class); // start the activity
                    startActivity(intent);
                    return;
                } else {
                    likeModel = toLikeModel(dataLocalObject);
                    Intent intent = new Intent(activity, ActivityCommentHomeJesus.class); // start the activity
                    intent.putExtra("like_model", likeModel);
                    intent.putExtra("feed_pos", feedPosition);
                    intent.putExtra("tab_pos", 1); // for comment 1 and 0 for like
                    startActivityForResult(intent, 58956);
                }
                break;

            // Tapping the like count opens the same screen on tab 0, under the same request code,
            // so its result goes through the same comment-count path.
            case R.id.txtLike:
                if (UtilsData.isGuestUser(userId)) {
                    Intent intent = new Intent(activity, NewLoginSignUpShareGifAlan.class); // start the activity
                    startActivity(intent);
                    return;
                } else {
                    likeModel = toLikeModel(dataLocalObject);
                    Intent intent = new Intent(activity, ActivityCommentHomeJesus.class); // start the activity
                    intent.putExtra("like_model", likeModel);
                    intent.putExtra("feed_pos", feedPosition);
                    intent.putExtra("tab_pos", 0); // for comment 1 and 0 for like
                    startActivityForResult(intent, 58956);
                }
                break;

            case R.id.imgLike:
                if (UtilsData.isGuestUser(userId)) {
                    Intent intent = new Intent(activity, NewLoginSignUpShareGifAlan.class); // start the activity
                    startActivity(intent);
                    return;
                } else {

                    // The bounce animation uses an interpolator built from 0.2 and 20, and the
                    // icon animates whether the like is being added or removed.
                    Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce); // load the animation
                    double animationValue = 0.2;
                    double dampingValue = 20;

                    MyBounceInterpolatorJko interpolator = new MyBounceInterpolatorJko(animationValue, dampingValue); // pass the value
                    bounceAnim.setInterpolator(interpolator);
                    likeIcon.startAnimation(bounceAnim);

                    // Toggles the like on likeModel and keeps it in dataLocalObject, from which the
                    // comment launches rebuild likeModel. Example: liked with 10 likes becomes
                    // unliked with 9.
                    if (likeModel.getIsYouLiked() == 1) {
                        likeModel.setIsYouLiked(0);
                        likeModel.setLikeCount(likeModel.getLikeCount() - 1);
                        likeIcon.setImageResource(R.drawable.img_feed_like_normal_hack_male_security_img_teven);
                        likeCountText.setText("" + likeModel.getLikeCount());
                    } else {
                        likeModel.setIsYouLiked(1);
                        likeModel.setLikeCount(likeModel.getLikeCount() + 1);
                        likeIcon.setImageResource(R.drawable.img_feed_like_selected_female_user_profilke_raham);
                        likeCountText.setText("" + likeModel.getLikeCount());
                    }
                    dataLocalObject.setIsYouLiked(likeModel.getIsYouLiked());
                    dataLocalObject.setLikeCount(likeModel.getLikeCount());

                    //send like dislike api
                    UtilsData.sendLikeDislikePOST(activity, userId, accessToken, languageCode, dataLocalObject.getUserId(),
                            dataLocalObject.getModuleDataId(), likeModel.getIsYouLiked());
                }
                break;

            case R.id.imgMainImage:
                // Opens the full-screen image viewer with the image url and the author's name, but
                // only when an image url exists. Video and text posts with an empty image do
                // nothing.
                String url = dataLocalObject.getImage(); // get the image url
                if (!url.equalsIgnoreCase("")) {
                    DataLocalForImageShareFly object = new DataLocalForImageShareFly(dataLocalObject.getImage(), dataLocalObject.getUserName(), "");
                    Intent intent = new Intent(activity, ActivityImgViewerForDataVidSufiDostKaiden.class); // start the activity
                    intent.putExtra("model", object);
                    startActivity(intent);
                }
                break;

            case R.id.imgShare:
                //check the content type
                if (dataLocalObject.getPostTypeId() == 3) {
                    //vido
                    UtilsData.shareWithAllApps(activity, dataLocalObject.getUserName() + "\n" + dataLocalObject.getTitle() + "\n\n" + getString(R.string.appsharelink), dataLocalObject.getUrl());
                } else if (dataLocalObject.getPostTypeId() == 4 || dataLocalObject.getPostTypeId() == 5) {
                    //gif, image
                    UtilsData.shareWithAllApps(activity, dataLocalObject.getUserName() + "\n" + dataLocalObject.getTitle() + "\n\n" + getString(R.string.appsharelink), dataLocalObject.getImage());
                } else {
                    //text, bg
                    UtilsData.shareWithAllApps(activity, dataLocalObject.getUserName() + "\n" + dataLocalObject.getTextOne() + "\n\n" + getString(R.string.appsharelink), dataLocalObject.getImage());
                }
                break;

            // The WhatsApp share is reported first, with the feed position and postEventListener,
            // and then shared with the same text and attachment rules as the general share button.
            case R.id.linearWhatsApp:
                //report the whatsapp share
                UtilsData.sendWhatsAppView(feedPosition, activity, userId, accessToken, languageCode,
                        dataLocalObject.getUserId(), dataLocalObject.getModuleDataId(), postEventListener);
                //check the content type
                if (dataLocalObject.getPostTypeId() == 3) {
                    //vido
                    UtilsData.shareWithWhatsApp(activity, dataLocalObject.getUserName() + "\n" + dataLocalObject.getTitle() + "\n\n" + getString(R.string.appsharelink), dataLocalObject.getUrl());
                } else if (dataLocalObject.getPostTypeId() == 4 || dataLocalObject.getPostTypeId() == 5) {
                    //gif, image
                    UtilsData.shareWithWhatsApp(activity, dataLocalObject.getUserName() + "\n" + dataLocalObject.getTitle() + "\n\n" + getString(R.string.appsharelink), dataLocalObject.getImage());
                } else {
                    //text, bg
                    UtilsData.shareWithWhatsApp(activity, dataLocalObject.getUserName() + "\n" + dataLocalObject.getTextOne() + "\n\n" + getString(R.string.appsharelink), dataLocalObject.getImage());
                }
                break;

            // The same path the ad callback takes, here started directly by the user.
            case R.id.linearDownload:
                downloadMedia();
                break;

            case R.id.imgUser:
                // Opens the author's post list, passing the author's id as other_user_id.
                Intent findIntent = new Intent(activity, ActivityUserAddedPostSufiDostJonah.class);
                findIntent.putExtra("other_user_id", dataLocalObject.getUserId());
                startActivity(findIntent);
                break;

            case R.id.imgClose:
                // Closing goes through onBackPressed, so the caller still gets the comment result.
                onBackPressed();
                break;
        }
    }


    @Override
    public void onDestroy() {
        // The player is stopped, released and nulled before super.onDestroy. Any late onPause or
        // onResume guard then sees null.
        if (player != null) {
            player.stop();
            player.clearVideoSurface();
            player.release();
            player = null;
        }
        super.onDestroy();
        // The banner view exists only if a Facebook load was started. It is destroyed after
        // super.onDestroy.
        if (facebookAdView != null) {
            facebookAdView.destroy();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button takes the same result-and-finish path as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // The pause keeps the prepared source and position, and onResume starts playback again
            // from there.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            // For posts that never prepared a source, the player stays idle, and setting
            // play-when-ready plays nothing.
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Required by PostEventListner. The body is empty, so any callback through postEventListener
     * leaves the screen unchanged.
     */
    @Override
    public void PostActionReciver(int action, String type, boolean status, String response) {

    }
}
