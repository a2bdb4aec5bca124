/*
 * Shows feed posts one per screen in a vertical snapping list and plays the video of the post
 * currently on screen. onCreate takes the first posts, paging dates, seed, page number and start
 * position from the intent extras. From then on the scroll listener works out the visible page,
 * frees the previous ExoPlayer and builds a new one for that item through preparePlayer, and
 * onPlayerStateChanged swaps the thumbnail, spinner and player view to match playback. Near the
 * end of the list, CallApiForFillDataVideo asks fetchDashboardData for the next page, using
 * pageCode, lastPaginateDate and randomSeed, and the response reopens or closes pagination through
 * canLoadMore. Item clicks, post-action callbacks and returned activity results change posts
 * inside the shared items list in place and refresh their rows.
 */
package com.dradario.app.appMain;

import adapter.mainApp.AdapterFullItemVideoPlayerHomeRyder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.dradario.app.R;
import com.dradario.app.allother.ZoneVidAppDataShareKing;

import app.callbacks.VideoTouchListener;

import database.SqliteDB;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.AdCustomListenerData;
import listener.PostActionListenerNewData;
import listener.PostEventListner;

import model.appDashboard.DadaDashboardCategoryMixFlyImage;
import model.localModelData.DataLocalForLikeCommentViewVidFly;
import model.localModelData.DataLocalForStoreModuleAndFeedDetailsFlyData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.UtilsData;

/**
 * Acts as its own click, post-action, ad, post-event and player listener, so the adapter, the
 * network helpers and the player all report back into the same items list and view fields.
 */
public class ActivityFullItemVideoPlayerUserPostAsdfKing extends AppCompatActivity implements View.OnClickListener, PostActionListenerNewData,
        AdCustomListenerData, PostEventListner, Player.EventListener {

    /**
     * The most recent feed request; onFailure ignores it once it has been cancelled.
     */
    public Call<DadaDashboardCategoryMixFlyImage> dashboardCall;


    public RecyclerView recyclerView;

    public SqliteDB db;

    public View loaderView, errorView;

    public TextView headerText, descText, retryText;
    public ImageView errorImage;

    public AdCustomListenerData adListener;
    public PostEventListner postEventListener;
    //Adapter
    public AdapterFullItemVideoPlayerHomeRyder adapter;
    public LinearLayoutManager layoutManager;

    /**
     * The list's layout manager; preparePlayer also asks it for the laid-out view at
     * currentPosition, and it returns null for a row that is not on screen.
     */
    public class NoCrashLayoutManager extends LinearLayoutManager {
        public NoCrashLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                // If the adapter reports a different count from what the list holds, this pass
                // throws and is dropped, and the next layout pass tries again.
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                // layout errors from an inconsistent adapter are ignored
            }
        }
    }


    /**
     * Gate for pagination: only while true can CallApiForFillDataVideo start another page. Empty
     * pages and a pageCode above 0 with msgcode 0 set it false, which ends paging for this screen.
     */
    public boolean canLoadMore = true;

    /**
     * currentPosition is the page index that has, or is getting, the player; it is compared with
     * the scroll-derived index to detect a page change.
     */
    public int scrollCount = 0, currentPosition = 0;
    public String userId = "", accessToken = "", langCode = "";

    /**
     * Sent with every request and part of the header key; a new value is drawn only when pageCode
     * is 0, so later pages of one feed share the seed passed in or drawn at reload.
     */
    public long randomSeed = 0;

    /**
     * Number of the last page requested; it goes up before a request and back down when a later
     * page fails, so a retry asks for the same page again.
     */
    public int pageCode = 0;
    public int categoryId = 0;

    public static void showFeedSnackBar(ActivityFullItemVideoPlayerUserPostAsdfKing activity, int code) {
        // Code 1 is used when the device is offline and code 2 when a page request fails.
        UtilsData.ShowLongSnackbarForFeedList(activity, code);
    }


    public long lastPaginateDate = 0;
    public SharedPreferences prefs;

    /**
     * Loads the next page when the user nears the end of the list.
     */
    public void CallApiForFillDataVideo() {
        if (canLoadMore) {

            if (UtilsData.isNetworkAvailable(ActivityFullItemVideoPlayerUserPostAsdfKing.this) == true) {
                pageCode = pageCode + 1;
                // The oldest updated date seen so far becomes the paging cursor. For example,
                // dates 1700, 1500 and 1600 give 1500. Collections.min throws on an empty list, so
                // paginateDates must hold at least one date here.
                lastPaginateDate = Collections.min(paginateDates);
                // Pagination is closed until a response reopens it, so further scroll events
                // cannot send a duplicate request for the same page. A failed page gives its
                // number back and reopens it.
                canLoadMore = false;
                fetchDashboardData();
            } else {
                showFeedSnackBar(ActivityFullItemVideoPlayerUserPostAsdfKing.this, 1);
            }
        }

    }

    public int startPosition = 0;


    /**
     * Rows shown by the adapter, holding DashboardList posts and possibly UnifiedNativeAd entries.
     * The adapter holds this same list, so every change here must be followed by a notify call.
     */
    public List<Object> items = new ArrayList<>();
    public ArrayList<DadaDashboardCategoryMixFlyImage.DashboardList> dataList = new ArrayList<>();
    /**
     * One updated date per loaded post, added in the order posts arrive; it is cleared with items
     * when pageCode is 0.
     */
    public ArrayList<Long> paginateDates = new ArrayList<>();

    public DataLocalForLikeCommentViewVidFly likeModel = null;
    public DataLocalForStoreModuleAndFeedDetailsFlyData feedModel = null;


    /**
     * May be called off the UI thread, so the work is moved onto it. An adType of 3
     * downloads the last clicked post after the full ad.
     */
    @Override
    public void AdEventListener(int adType, final int result) {

        // A finishing screen neither reloads the ad nor starts a download.
        if (isFinishing()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The full ad is reloaded on every ad event, whatever the type, so a fresh ad is
                // ready for the next time.
                ZoneVidAppDataShareKing.getAppInstance().loadFullAd(ActivityFullItemVideoPlayerUserPostAsdfKing.this);

                if (adType == 3) {
                    // Uses the row stored by the last item click. Post type 3 downloads the url,
                    // and types 4 and 5 download the image.
                    DadaDashboardCategoryMixFlyImage.DashboardList dashboardList = (DadaDashboardCategoryMixFlyImage.DashboardList) items.get(clickedPosition);
                    if (dashboardList.getPostTypeId() == 3) {
                        UtilsData.CheckFileInLocalForDownload(ActivityFullItemVideoPlayerUserPostAsdfKing.this, dashboardList.getUrl());
                    } else if (dashboardList.getPostTypeId() == 4 || dashboardList.getPostTypeId() == 5) {
                        UtilsData.CheckFileInLocalForDownload(ActivityFullItemVideoPlayerUserPostAsdfKing.this, dashboardList.getImage());
                    }
                }
            }
        });

    }

    //position of the last clicked item
    public int clickedPosition = 0;

    @Override
    public void DeleteAction(int position, boolean isDeleted) {
        if (isDeleted) {
            UtilsData.showToastShort("Post Deleted", this);
        } else {
            UtilsData.showToastShort("Unable to Delete post", this);
        }
    }

    @Override
    public void PostActionReciver(int position, String action, boolean isSuccess, String errorMsg) {

        // Stale positions, for example after a row was removed, are ignored rather than indexing
        // past the list.
        if (position < items.size()) {
            if (action.equalsIgnoreCase("follow")) {
                //Follow user
                markFollowed(position, isSuccess);
            } else if (action.equalsIgnoreCase("whatsapp")) {
                //share on whatsapp
                incrementDownloadCount(position, isSuccess);
            } else if (action.equalsIgnoreCase("view")) {
                incrementVisitCount(position, isSuccess);
            } else if (action.equalsIgnoreCase("Deleted")) {
                if (isSuccess) {
                    // Removing the row shifts every later position down by one, so positions that
                    // callbacks hand back afterwards refer to the new order.
                    items.remove(position);
                    adapter.notifyItemRemoved(position);
                } else {
                    UtilsData.showToastShort(errorMsg, this);
                }
            }
        }


    }

    @Override
    public void PostViewAction(int position, boolean isSuccess) {
        if (isSuccess) {
            // Ad rows have no counters, so nothing is changed for them.
            if (items.get(position) instanceof UnifiedNativeAd) {
                return;
            }
            // Unlike incrementVisitCount, this changes the stored count only, without refreshing
            // the row; the new number shows the next time the row is bound.
            int visitCountNew = ((DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position)).getVisitCount() + 1;
            ((DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position)).setVisitCount(visitCountNew);
        }
    }


    public void clearVideoPlay() {
        if (player != null) {
            // Pauses playback but keeps the player, so the same video can continue without being
            // prepared again.
            player.setPlayWhenReady(false);
        }
    }

    /**
     * The single active player. releasePlayer clears it, and preparePlayer sets it only when the
     * item has a player view.
     */
    public SimpleExoPlayer player = null;

    public String otherUserId = "";

    @Override
    public void onBackPressed() {
        // Finishes directly, without running the default back handling.
        finish();

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgBack) {
            onBackPressed();
        } else if (id == R.id.relative_error) {
            // The retry tap repeats the request for the current pageCode, and with it the same
            // page number and cursor.
            if (UtilsData.isNetworkAvailable(ActivityFullItemVideoPlayerUserPostAsdfKing.this)) {
                hideErrorView();
                loaderView.setVisibility(View.VISIBLE);
                fetchDashboardData();
            } else {
                showErrorState(1);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_full_player_status_secure_atteo);


        db = SqliteDB.getInstance(this);
        // The localized texts are read from the database only once, when the shared table is still
        // empty; key column 0 and text column 1 fill it, and showErrorState reads from it later.
        if (AppconstantFtg.localLanguageList.size() < 1) {
            AppconstantFtg.localLanguageList.clear();
            try {
                Cursor lngStrCursor = db.ShowTableLngStrList();
                if (lngStrCursor.getCount() > 0) {
                    lngStrCursor.moveToFirst();
                    while (!lngStrCursor.isAfterLast()) {
                        AppconstantFtg.localLanguageList.put(lngStrCursor.getInt(0), lngStrCursor.getString(1));
                        lngStrCursor.moveToNext();
                    }
                }
                // If a read throws, the catch skips this close, leaving the cursor open.
                lngStrCursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        recyclerView = findViewById(R.id.postsRecyclerView);

        loaderView = findViewById(R.id.relative_loader);
        errorView = findViewById(R.id.relative_error);
        errorImage = findViewById(R.id.imgErrorImage);
        headerText = findViewById(R.id.txtHeadetText);
        descText = findViewById(R.id.txtDesc);
        retryText = findViewById(R.id.txtTapToRetry);

        adListener = this;
        postEventListener = this;

        // Without extras nothing can be shown, so the else branch shows an error toast and
        // finishes.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            dataList = (ArrayList<DadaDashboardCategoryMixFlyImage.DashboardList>) extras.getSerializable("arr_data_list");
            paginateDates = (ArrayList<Long>) extras.getSerializable("arr_paginate");
            randomSeed = extras.getLong("random", 0);
            pageCode = extras.getInt("pagecode", 0);
            startPosition = extras.getInt("pos", 0);
            categoryId = extras.getInt("cat_id", 0);
            otherUserId = extras.getString("other_user_id", "0");
            // addAll copies the passed posts into items, so the adapter works on items and not on
            // dataList. A null items can't reach the check below, because items is set when the
            // field is declared.
            items.addAll(dataList);
            if (items == null) {
                UtilsData.showToastShortForErrorOccured(this);
                finish();
                return;
            }
            prefs = getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
            // The defaults "x", "x" and "en" are used when no stored user, token or language
            // exists.
            userId = prefs.getString("extra_user_id", "x");
            accessToken = prefs.getString("extra_access_token", "x");
            langCode = prefs.getString("extra_lng_code", "en");


            /**Set Adapter*/
            layoutManager = new ActivityFullItemVideoPlayerUserPostAsdfKing.NoCrashLayoutManager(ActivityFullItemVideoPlayerUserPostAsdfKing.this, LinearLayoutManager.VERTICAL, false);
            // With no item animator, notifyItemChanged redraws a row in place and does not
            // cross-fade it during paging.
            recyclerView.setItemAnimator(null);
            recyclerView.setLayoutManager(layoutManager);

            adapter = new AdapterFullItemVideoPlayerHomeRyder(ActivityFullItemVideoPlayerUserPostAsdfKing.this, items, userId);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(false);

            // The snap helper settles the list on one item per fling, so the offset-derived page
            // index lines up with the visible post.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);

            adapter.notifyDataSetChanged();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);


                    // Treats the list as pages one RecyclerView height tall, using integer
                    // division. For example, with a height of 1920 and an offset of 3840, pos is
                    // 2, and it stays 2 until the offset passes 5760.
                    int pos = recyclerView.computeVerticalScrollOffset() / recyclerView.getHeight();
                    if (pos != currentPosition) {
                        scrollCount++;
                        currentPosition = pos;
                        // Ad pages get no player, and the earlier video stops when one comes into
                        // view.
                        if (items.get(pos) instanceof UnifiedNativeAd) {

                            releasePlayer(ActivityFullItemVideoPlayerUserPostAsdfKing.this);

                            return;
                        }

                        if (items.get(currentPosition) instanceof DadaDashboardCategoryMixFlyImage.DashboardList) {

                            // Freeing before building keeps at most one player held in the player
                            // field, the one for the page now on screen.
                            releasePlayer(ActivityFullItemVideoPlayerUserPostAsdfKing.this);
                            preparePlayer(ActivityFullItemVideoPlayerUserPostAsdfKing.this);

                            // Loading starts when the second-to-last row comes into view. For
                            // example, with 10 items, reaching position 8 requests the next page.
                            if (currentPosition == items.size() - 2) {
                                if (layoutManager != null) {
                                    CallApiForFillDataVideo();
                                }
                            }

                        } else {
                            releasePlayer(ActivityFullItemVideoPlayerUserPostAsdfKing.this);
                        }

                    }
                }
            });


            adapter.setOnItemClickListener(new AdapterFullItemVideoPlayerHomeRyder.OnItemClickListener() {
                @Override
                public void onItemClick(int position, int viewId, String which) {

                    // -1 means the row no longer has an adapter position, so the click is dropped.
                    if (position != -1) {

                        // The cast assumes clicks only come from post rows; a click passed from an
                        // ad row would throw here.
                        DadaDashboardCategoryMixFlyImage.DashboardList currentData = (DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position);

                        clickedPosition = position;
                        if (viewId == 0) {
                            //view Post
                            UtilsData.sendPostView(position, ActivityFullItemVideoPlayerUserPostAsdfKing.this, userId, accessToken, langCode, currentData.getUserId(), currentData.getModuleDataId(), postEventListener);
                            // Both models are rebuilt from the current row so the details screen
                            // gets present counts. The result for request 1785 comes back to
                            // onActivityResult with feed_pos.
                            likeModel = buildLikeModel(currentData);
                            feedModel = new DataLocalForStoreModuleAndFeedDetailsFlyData(currentData.getModuleDataId(), currentData.getCatModuleId(),
                                    currentData.getUserId(), currentData.getPostTypeId(), currentData.getTitle(), currentData.getTextOne(), currentData.getTextTwo(), currentData.getTextThree(), currentData.getImage(), currentData.getFile(),
                                    currentData.getUrl(), currentData.getCreatedUnixDate().intValue(), currentData.getUpdatedUnixDate(), currentData.getVisitCount(), currentData.getLikeCount(), currentData.getCommentCount(), currentData.getDownloadCount(),
                                    currentData.getIsOnlyMe(), currentData.getIsYouLiked(), currentData.getIsYouCommented(), currentData.getUserProfileImg(), currentData.getUserName(), currentData.getIsDisable(),
                                    currentData.getIs_following());
                            Intent detailsIntent = new Intent(ActivityFullItemVideoPlayerUserPostAsdfKing.this, ActivityPostDetailsViewDisplayAsBlake.class);
                            detailsIntent.putExtra("feed_model", feedModel);
                            detailsIntent.putExtra("like_model", likeModel);
                            detailsIntent.putExtra("feed_pos", position);
                            startActivityForResult(detailsIntent, 1785);

                        } else if (viewId == 36258) {
                            // This exits the screen, because onBackPressed finishes it.
                            onBackPressed();
                            onBackPressed();
                        } else if (viewId == 36987001) {
                            //follow unfollow

                            UtilsData.FollowUnfollowUser(position, userId, currentData.getUserId(), accessToken, langCode, 1, ActivityFullItemVideoPlayerUserPostAsdfKing.this, postEventListener);
                        } else if (viewId == 1) {
                            //like post
                            if (UtilsData.isGuestUser(userId) == false) {
                                // Sends the current isYouLiked value, and no local counter is
                                // changed here.
                                UtilsData.sendLikeDislikePOST(ActivityFullItemVideoPlayerUserPostAsdfKing.this, userId, accessToken, langCode, currentData.getUserId(), currentData.getModuleDataId(),
                                        currentData.getIsYouLiked());
                            } else {
                                Intent intent = new Intent(ActivityFullItemVideoPlayerUserPostAsdfKing.this, NewLoginSignUpShareGifAlan.class);
                                startActivity(intent);
                            }

                        } else if (viewId == 11) {
                            //comment click

                            if (UtilsData.isGuestUser(userId) == false) {
                                likeModel = buildLikeModel(currentData);
                                Intent intentNow = new Intent(ActivityFullItemVideoPlayerUserPostAsdfKing.this, ActivityCommentHomeJesus.class);
                                intentNow.putExtra("like_model", likeModel);
                                intentNow.putExtra("feed_pos", position);
                                intentNow.putExtra("tab_pos", 0);
                                // Tab 0 of the comment screen is opened for this click; the
                                // like-count click below opens tab 1 with the same request code.
                                startActivityForResult(intentNow, 1785);
                            } else {
                                Intent intent = new Intent(ActivityFullItemVideoPlayerUserPostAsdfKing.this, NewLoginSignUpShareGifAlan.class);
                                startActivity(intent);
                            }

                        } else if (viewId == 2) {
                            //like click

                            if (UtilsData.isGuestUser(userId) == false) {
                                likeModel = buildLikeModel(currentData);
                                Intent intentNow = new Intent(ActivityFullItemVideoPlayerUserPostAsdfKing.this, ActivityCommentHomeJesus.class);
                                intentNow.putExtra("like_model", likeModel);
                                intentNow.putExtra("feed_pos", position);
                                intentNow.putExtra("tab_pos", 1);
                                startActivityForResult(intentNow, 1785);
                            } else {
                                Intent intent = new Intent(ActivityFullItemVideoPlayerUserPostAsdfKing.this, NewLoginSignUpShareGifAlan.class);
                                startActivity(intent);
                            }

                        } else if (viewId == 9981) {
                            //view Pofile
                            Intent intent2 = new Intent(ActivityFullItemVideoPlayerUserPostAsdfKing.this, ActivityUserAddedPostSufiDostJonah.class);
                            intent2.putExtra("other_user_id", currentData.getUserId());
                            startActivity(intent2);


                        } else if (viewId == 3) {
                            //share on WhatsApp
                            UtilsData.sendWhatsAppView(position, ActivityFullItemVideoPlayerUserPostAsdfKing.this, userId, accessToken, langCode, currentData.getUserId(), currentData.getModuleDataId(), postEventListener);

                            // The shared title and link depend on the post type: type 3 shares its
                            // url, types 4 and 5 share the image with the title, and the rest
                            // share the image with the first text line.
                            if (currentData.getPostTypeId() == 3) {
                                String title = currentData.getUserName() + "\n" + currentData.getTitle() + "\n\n" + getString(R.string.appsharelink);
                                UtilsData.shareWithAllApps(ActivityFullItemVideoPlayerUserPostAsdfKing.this, title, currentData.getUrl());
                            } else if (currentData.getPostTypeId() == 4 || currentData.getPostTypeId() == 5) {
                                String title = currentData.getUserName() + "\n" + currentData.getTitle() + "\n\n" + getString(R.string.appsharelink);
                                UtilsData.shareWithAllApps(ActivityFullItemVideoPlayerUserPostAsdfKing.this, title, currentData.getImage());
                            } else {
                                String title = currentData.getUserName() + "\n" + currentData.getTextOne() + "\n\n" + getString(R.string.appsharelink);
                                UtilsData.shareWithAllApps(ActivityFullItemVideoPlayerUserPostAsdfKing.this, title, currentData.getImage());
                            }
                        } else if (viewId == 4) {
                            // Downloads only types 3 (url), 4 and 5 (image); other types do
                            // nothing.
                            DadaDashboardCategoryMixFlyImage.DashboardList dashModel = (DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position);
                            if (dashModel.getPostTypeId() == 3) {
                                UtilsData.CheckFileInLocalForDownload(ActivityFullItemVideoPlayerUserPostAsdfKing.this, dashModel.getUrl());
                            } else if (dashModel.getPostTypeId() == 4 || dashModel.getPostTypeId() == 5) {
                                UtilsData.CheckFileInLocalForDownload(ActivityFullItemVideoPlayerUserPostAsdfKing.this, dashModel.getImage());
                            }
                        } else if (viewId == 9982) {

                            UtilsData.DialogForThreeDotAction(ActivityFullItemVideoPlayerUserPostAsdfKing.this, position, currentData.getUserId(), currentData.getModuleDataId(), userId, accessToken, langCode, currentData.getPostTypeId(), currentData.getUserName(),
                                    currentData.getTitle(), currentData.getTextOne(), currentData.getImage(), currentData.getUrl(), postEventListener);

                        } else if (viewId == 85249) {

                            if (UtilsData.isGuestUser(userId) == false) {
                                Intent intentReport = new Intent(ActivityFullItemVideoPlayerUserPostAsdfKing.this, ActivitySpamForFeedSufiEmmanuel.class);
                                intentReport.putExtra("data_id", currentData.getModuleDataId());
                                startActivity(intentReport);
                            } else {
                                Intent intent = new Intent(ActivityFullItemVideoPlayerUserPostAsdfKing.this, NewLoginSignUpShareGifAlan.class);
                                startActivity(intent);
                            }
                        }
                    }


                }
            });

            prefs = getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);

            // Starts loading a full ad as soon as the screen opens; AdEventListener reloads it
            // after each ad event.
            ZoneVidAppDataShareKing.getAppInstance().loadFullAd(ActivityFullItemVideoPlayerUserPostAsdfKing.this);

            errorView.setOnClickListener(this);

            // A start position past the end of the list opens the screen with no player prepared.
            if (items.size() > startPosition) {

                adapter.notifyItemChanged(startPosition);
                recyclerView.scrollToPosition(startPosition);
                // Scrolling only requests a layout, and preparePlayer needs findViewByPosition to
                // return the laid-out row. Posting the start delays player setup until after that
                // layout has a chance to run.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // postDelayed already runs on the main thread, so this block runs at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                scrollCount++;
                                // Set directly because the scroll listener may not fire for a jump
                                // done by scrollToPosition.
                                currentPosition = startPosition;
                                releasePlayer(ActivityFullItemVideoPlayerUserPostAsdfKing.this);
                                preparePlayer(ActivityFullItemVideoPlayerUserPostAsdfKing.this);

                            }
                        });


                    }
                }, 1);
            }


        } else {

            UtilsData.showToastShortForErrorOccured(this);
            finish();

        }

    }


    public final void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    public final void markFollowed(int position, boolean isSuccess) {
        if (isSuccess && items.get(position) instanceof UnifiedNativeAd == false) {
            ((DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position)).setIs_following(2);
            adapter.notifyItemChanged(position);
        }
    }

    public final void incrementVisitCount(int position, boolean isSuccess) {
        if (isSuccess && items.get(position) instanceof UnifiedNativeAd == false) {
            int visitCountNew = ((DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position)).getVisitCount() + 1;
            ((DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position)).setVisitCount(visitCountNew);
            adapter.notifyItemChanged(position);
        }
    }

    public final void incrementDownloadCount(int position, boolean isSuccess) {
        if (isSuccess && items.get(position) instanceof UnifiedNativeAd == false) {
            int downloadCountNew = ((DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position)).getDownloadCount() + 1;
            ((DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position)).setDownloadCount(downloadCountNew);

            adapter.notifyItemChanged(position);
        }
    }

    public final void showErrorState(int errorCode) {

        // Texts are looked up in the table filled in onCreate with "" as the fallback. The retry
        // text is always set, but the header, description and image change only for codes 1, 2 and
        // 3.
        retryText.setText(AppconstantFtg.localLanguageList.get(73, ""));

        if (errorCode == 1) {
            //No internet Available
            headerText.setText(AppconstantFtg.localLanguageList.get(67, ""));
            descText.setText(AppconstantFtg.localLanguageList.get(68, ""));
            errorImage.setImageResource(R.drawable.img_app_no_internet_conncted_secure_user_profilke_ichard);
        } else if (errorCode == 2) {
            //Something went wrong
            headerText.setText(AppconstantFtg.localLanguageList.get(69, ""));
            descText.setText(AppconstantFtg.localLanguageList.get(70, ""));
            errorImage.setImageResource(R.drawable.img_app_something_went_wrong_for_tag_for_access_iguel);

        } else if (errorCode == 3) {
            //No Data
            headerText.setText(AppconstantFtg.localLanguageList.get(71, ""));
            descText.setText(AppconstantFtg.localLanguageList.get(72, ""));
            errorImage.setImageResource(R.drawable.img_app_no_data_found_text_security_img_arter);
        }

        // The whole error view is the retry button wired in onCreate, so showing it lets the user
        // start the request again.
        errorView.setVisibility(View.VISIBLE);

    }

    public final void fetchDashboardData() {

        // Page 0 means a fresh feed, so a new seed is drawn from -100000000 up to 799999999. For
        // example, nextInt returning 0 gives -100000000.
        if (pageCode == 0) {
            randomSeed = new java.util.Random().nextInt(900000000) - 100000000;
        }

        // Built by plain string joining of the listed values in this order. For example, "0", "t",
        // 0, "7", 0 and 5 join into "0t07005"; it is passed to findheader to build the request
        // header.
        String headerKey = otherUserId + accessToken + categoryId + userId + lastPaginateDate + randomSeed;

        dashboardCall = APIclientData.getClient().create(DataZoneAPI.class).getdashBoardTextFeedData(
                UtilsData.findheader(headerKey), userId, langCode, accessToken, lastPaginateDate, randomSeed, 3,
                "", categoryId, otherUserId, pageCode, "");

        dashboardCall.enqueue(new Callback<DadaDashboardCategoryMixFlyImage>() {
            @Override
            public void onResponse(Call<DadaDashboardCategoryMixFlyImage> call, Response<DadaDashboardCategoryMixFlyImage> response) {

                try {

                    // A fresh feed replaces everything, including the paging dates, before the new
                    // posts are appended.
                    if (pageCode == 0) {
                        loaderView.setVisibility(View.GONE);
                        items.clear();
                        paginateDates.clear();
                    }

                    if (response.isSuccessful()) {


                        if (response.body().getMsgcode() == 1) {
                            if (response.body().getDashboardList().size() > 0) {

                                // Posts go to the end of items, and their updated dates go into
                                // paginateDates in the same order, so the next cursor is the
                                // oldest date among all loaded posts.
                                items.addAll(response.body().getDashboardList());
                                for (int i = 0; i < response.body().getDashboardList().size(); i++) {
                                    paginateDates.add(response.body().getDashboardList().get(i).getUpdatedUnixDate());
                                }

                                if (pageCode == 0) {

                                    // After a replace, the player is rebuilt on position 0 once
                                    // the new rows have a chance to lay out.
                                    adapter.notifyDataSetChanged();
                                    if (!isFinishing()) {
                                        recyclerView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        scrollCount++;
                                                        currentPosition = 0;
                                                        releasePlayer(ActivityFullItemVideoPlayerUserPostAsdfKing.this);
                                                        preparePlayer(ActivityFullItemVideoPlayerUserPostAsdfKing.this);

                                                    }
                                                });


                                            }
                                        }, 1);

                                    }
                                } else {
                                    // After an appended page, currentPosition is kept, and the
                                    // player for the page on screen is rebuilt.
                                    adapter.notifyDataSetChanged();
                                    if (!isFinishing()) {
                                        recyclerView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        scrollCount++;
                                                        releasePlayer(ActivityFullItemVideoPlayerUserPostAsdfKing.this);
                                                        preparePlayer(ActivityFullItemVideoPlayerUserPostAsdfKing.this);

                                                    }
                                                });


                                            }
                                        }, 1);

                                    }
                                }

                                // Pagination reopens after a page that is successful and not
                                // empty, or after a failed page; an empty page closes it.
                                canLoadMore = true;
                                hideErrorView();

                            } else {
                                //No List Available
                                if (items.size() == 0) {
                                    canLoadMore = false;
                                } else {
                                    canLoadMore = false;
                                }
                            }
                        } else if (response.body().getMsgcode() == 0) {
                            // A page beyond the first with no data ends paging quietly, while an
                            // empty first page shows the no-data state and leaves paging open.
                            if (pageCode > 0) {
                                canLoadMore = false;
                                hideErrorView();
                            } else {
                                //No Data Found
                                canLoadMore = true;
                                showErrorState(3);
                            }
                        } else if (response.body().getMsgcode() == 99) {

                            // Only UserPrefLogout runs for this code; the screen stays open.
                            UtilsData.UserPrefLogout(getApplicationContext());
                        } else if (response.body().getMsgcode() == 100) {
                            UtilsData.showToastShort(response.body().getMessage(), ActivityFullItemVideoPlayerUserPostAsdfKing.this);

                            // The stored user, token and language are cleared first. Then the
                            // screen finishes, and the splash screen starts in a fresh task that
                            // replaces the existing back stack.
                            prefs.edit().clear().apply();

                            finish();

                            Intent loginIntent = new Intent(ActivityFullItemVideoPlayerUserPostAsdfKing.this, SplashScreenActivityDataShareElliott.class);
                            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(loginIntent);

                        }
                    } else {
                        //Service Not response
                        if (pageCode > 0) {
                            // The failed page's number is given back so that the next scroll
                            // trigger asks for it again.
                            pageCode = pageCode - 1;
                            canLoadMore = true;
                            showFeedSnackBar(ActivityFullItemVideoPlayerUserPostAsdfKing.this, 2);
                        } else {
                            showErrorState(2);
                        }
                    }
                } catch (Exception ex) {
                    // Any throw while handling the response, for example a null body, is treated
                    // like a failed response and follows the same page rollback or error state.
                    if (pageCode > 0) {
                        pageCode = pageCode - 1;
                        canLoadMore = true;
                        showFeedSnackBar(ActivityFullItemVideoPlayerUserPostAsdfKing.this, 2);
                    } else {
                        showErrorState(2);
                    }
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DadaDashboardCategoryMixFlyImage> call, Throwable t) {
                // A cancelled request is not an error, so it changes no page number or view.
                if (!call.isCanceled()) {
                    t.printStackTrace();
                    if (pageCode > 0) {
                        pageCode = pageCode - 1;
                        canLoadMore = true;
                        showFeedSnackBar(ActivityFullItemVideoPlayerUserPostAsdfKing.this, 2);
                    } else {
                        showErrorState(2);
                    }
                    if (loaderView != null)
                        loaderView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the screen is not in front, but the player stays until the next
        // page change or onDestroy.
        clearVideoPlay();

    }

    @Override
    public void onResume() {
        super.onResume();


    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context makes views inflated by this screen pass through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public final DataLocalForLikeCommentViewVidFly buildLikeModel(DadaDashboardCategoryMixFlyImage.DashboardList dashboardList) {
        // Copies the ids, like and comment flags and the three counters that the comment and
        // details screens receive as like_model.
        return new DataLocalForLikeCommentViewVidFly(dashboardList.getModuleDataId(), dashboardList.getPostTypeId(), dashboardList.getUserId(), dashboardList.getIsYouLiked(), dashboardList.getIsYouCommented(), dashboardList.getVisitCount(), dashboardList.getLikeCount(), dashboardList.getCommentCount());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1484) {
            if (resultCode == Activity.RESULT_OK) {
                //refresh Feed
                reloadFeed();
            }
        } else if (requestCode == 1785) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned feed_pos is trusted only if it is still inside the list. If the row
                // there is an ad, the cast throws ClassCastException, which this catch doesn't
                // handle.
                int commentCount = data.getIntExtra("comment_count", 0);
                int pos = data.getIntExtra("feed_pos", 0);
                int isYouCommented = data.getIntExtra("is_you_commented", 0);

                try {
                    if (pos < items.size()) {
                        DadaDashboardCategoryMixFlyImage.DashboardList item = (DadaDashboardCategoryMixFlyImage.DashboardList) items.get(pos);
                        item.setCommentCount(commentCount);
                        item.setIsYouCommented(isYouCommented);
                        adapter.notifyItemChanged(pos);
                    }

                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }

            }
        } else if (requestCode == 5071) {
            //Refresh Feed
            if (resultCode == Activity.RESULT_OK) {
                // Reloads only when the returning screen asks for it with is_refresh.
                if (data.getBooleanExtra("is_refresh", false)) {
                    try {
                        reloadFeed();
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }

                }
            }
        }
    }

    public final void reloadFeed() {

        // Offline shows the snackbar here, and the posted block checks again, so two snackbars can
        // appear for one reload.
        if (UtilsData.isNetworkAvailable(ActivityFullItemVideoPlayerUserPostAsdfKing.this) == false) {
            showFeedSnackBar(ActivityFullItemVideoPlayerUserPostAsdfKing.this, 1);
        }

        // Runs after the current main-thread work is done.
        new Handler().post(new Runnable() {
            @Override
            public void run() {

                if (UtilsData.isNetworkAvailable(ActivityFullItemVideoPlayerUserPostAsdfKing.this) == true) {
                    // Resetting the cursor and page makes fetchDashboardData draw a new seed and
                    // replace the whole list.
                    lastPaginateDate = 0;
                    pageCode = 0;
                    fetchDashboardData();
                } else {
                    showFeedSnackBar(ActivityFullItemVideoPlayerUserPostAsdfKing.this, 1);
                }
            }
        });

    }

    @Override
    public void FollowAction(int i, boolean b) {
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Releasing is skipped while finishing; onDestroy does the final teardown. The listener is
     * removed first so a released player sends no more state callbacks here, and the field is
     * cleared so pause, stop and destroy never act on the released player.
     */
    public static void releasePlayer(ActivityFullItemVideoPlayerUserPostAsdfKing activity) {
        // The check also skips the call when there is no player, so releasing twice in a row is
        // harmless.
        if (!activity.isFinishing() && activity.player != null) {
            activity.player.removeListener(activity);
            activity.player.release();
            activity.player = null;
        }

    }


    public static void preparePlayer(ActivityFullItemVideoPlayerUserPostAsdfKing activity) {
        // The item at currentPosition must exist, since a position outside items throws here.
        if (activity.isFinishing() == false) {

            if (activity.items.get(activity.currentPosition) instanceof UnifiedNativeAd == false) {

                // Null when the row isn't laid out yet; then no player is built, and the caller's
                // later scroll or posted runnable tries again.
                View mainView = activity.layoutManager.findViewByPosition(activity.currentPosition);

                if (mainView != null) {
                    // These views are saved on the activity so that onPlayerStateChanged, which
                    // fires for the player, can change the same row.
                    activity.loadProgress = mainView.findViewById(R.id.videoloadProgress);
                    activity.mainImage = mainView.findViewById(R.id.imgMainImage);
                    activity.playerView = mainView.findViewById(R.id.playerview);
                    if (activity.playerView != null) {
                        activity.playerView.hideController();

                    }

                    // Now create a VideoPlayer
                    if (activity.loadProgress != null) {
                        activity.loadProgress.setVisibility(View.VISIBLE);
                    }

                    if (activity.items != null) {
                        if (activity.items.get(activity.currentPosition) != null) {

                            TrackSelector trackSelector = new DefaultTrackSelector();


                            SimpleExoPlayer newPlayer = null;

                            // The player is built before the item type is checked again; the field
                            // keeps it only when the row has a player view.
                            newPlayer = ExoPlayerFactory.newSimpleInstance(activity, trackSelector);
                            if (activity.items.get(activity.currentPosition) instanceof UnifiedNativeAd == false) {
                                if (activity.items.get(activity.currentPosition) instanceof DadaDashboardCategoryMixFlyImage.DashboardList) {

                                    DadaDashboardCategoryMixFlyImage.DashboardList homeData = (DadaDashboardCategoryMixFlyImage.DashboardList) activity.items.get(activity.currentPosition);

                                    // The url is passed through originalURL, and spaces are then
                                    // escaped. For example, "my clip.mp4" becomes "my%20clip.mp4".
                                    String originPathNew = UtilsData.originalURL(homeData.getUrl());
                                    originPathNew = originPathNew.replaceAll(" ", "%20");

                                    ExtractorMediaSource videoSource;

                                    // The media source reads through the CacheDataSourceFactory
                                    // from UtilsData.
                                    videoSource = new ExtractorMediaSource(Uri.parse(originPathNew), new UtilsData.CacheDataSourceFactory(activity), new DefaultExtractorsFactory(), null, null);
                                    if (newPlayer != null) {
                                        // The listener is added after prepare. Its state callbacks
                                        // update the loadProgress, mainImage and playerView saved
                                        // above.
                                        newPlayer.prepare(videoSource);
                                        newPlayer.addListener(activity);
                                    }
                                    if (activity.playerView != null) {

                                        activity.playerView.setPlayer(newPlayer);
                                        activity.playerView.hideController();

                                        // Playback starts as soon as the player is buffered;
                                        // onPlayerStateChanged then shows the video.
                                        newPlayer.setPlayWhenReady(true);

                                        activity.player = newPlayer;

                                        // The touch listener gets the player just stored, so a
                                        // later releasePlayer leaves that listener holding a
                                        // released player until the row is set up again.
                                        activity.playerView.setOnTouchListener(new VideoTouchListener(activity, activity.player));

                                    }

                                }
                            }

                        }
                    }
                }
            }

        }

    }


    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // While buffering, the thumbnail and spinner cover the video area.
        if (playbackState == Player.STATE_BUFFERING) {
            //visible thumbnailImage and progress bar
            if (loadProgress != null)
                loadProgress.setVisibility(View.VISIBLE);
            if (mainImage != null)
                mainImage.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_IDLE) {
            //visible thumbnailImage
            if (loadProgress != null)
                loadProgress.setVisibility(View.GONE);
            if (mainImage != null)
                mainImage.setVisibility(View.VISIBLE);
            if (playerView != null) {
                playerView.setVisibility(View.GONE);
            }
        } else if (playbackState == Player.STATE_READY) {


            if (playerView != null) {
                // Posted to the player view's queue, so the swap from thumbnail to video happens
                // on the main thread after the current frame work.
                playerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (playerView != null) {
                            if (mainImage != null) {
                                mainImage.setVisibility(View.GONE);
                            }
                            playerView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            // The spinner hides right away, without waiting for the posted swap.
            if (loadProgress != null)
                loadProgress.setVisibility(View.GONE);


        } else if (playbackState == Player.STATE_ENDED) {
            // At the end, the thumbnail covers the last frame; the spinner and player view keep
            // their state.
            if (mainImage != null)
                mainImage.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    public ImageView mainImage;

    public SpinKitView loadProgress;
    public PlayerView playerView = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Full teardown, in order: detach the listener, stop playback, drop the surface, then free
        // the player, and the one the adapter holds.
        if (player != null) {
            player.removeListener(this);
            player.stop();
            player.clearVideoSurface();
            player.release();
        }
        if (adapter != null) {
            // The adapter's own player is released too, whether this screen's player existed or
            // not.
            adapter.player.release();
        }
    }
}
