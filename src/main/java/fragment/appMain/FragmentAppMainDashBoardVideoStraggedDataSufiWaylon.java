/*
 * Shows one category's posts in a two-column staggered grid, loads them page by page from the
 * dashboard API, and routes taps on rows to viewing, liking, commenting, sharing, downloading and
 * other screens. requestFeedPage is the single loader. startInitialLoad, refreshFeed and the
 * scroll listener set pageCode, lastUnixDate and hasMore before calling it, and its Retrofit
 * callback reads pageCode to decide whether the reply replaces the list or extends it.
 * dashboardItems is the same list instance the adapter holds and is changed in place, so each
 * change is followed by an adapter notify call. Opening a post can first show a full-screen ad
 * from ZoneVidAppDataShareKing, whose result returns through AdEventListener, and a
 * NativeAdsManager is handed to the adapter.
 */
package fragment.appMain;

import adapter.mainApp.AdapterMainDashBoardVideoFeedSnapSecurityMaxwell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.dradario.app.R;
import com.dradario.app.allother.ZoneVidAppDataShareKing;
import com.dradario.app.appMain.ActivityAllCategoryDataByPostTakenGiovanni;
import com.dradario.app.appMain.ActivityCommentHomeJesus;
import com.dradario.app.appMain.ActivityFullItemVideoPlayerUserPostAsdfKing;
import com.dradario.app.appMain.ActivityUserAddedPostSufiDostJonah;
import com.dradario.app.appMain.NewLoginSignUpShareGifAlan;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

import database.SqliteDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import listener.AdCustomListenerData;
import listener.PostActionListenerNewData;
import listener.PostEventListner;

import model.appDashboard.DadaDashboardCategoryMixFlyImage;
import model.localModelData.DataLocalForLikeCommentViewVidFly;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.UtilsData;

/**
 * Serves as its own listener for adapter post events, clicks on the error and top views,
 * full-screen ad results and native ad loading.
 */
public class FragmentAppMainDashBoardVideoStraggedDataSufiWaylon extends Fragment implements PostActionListenerNewData, View.OnClickListener, AdCustomListenerData, PostEventListner, NativeAdsManager.Listener {

    SharedPreferences prefs;
    StaggeredGridLayoutManager layoutManager;
    SwipeRefreshLayout swipeRefresh;
    public RecyclerView postsRecyclerView;
    public AdapterMainDashBoardVideoFeedSnapSecurityMaxwell feedAdapter;
    RelativeLayout topBackLayout;
    View loaderView;

    /**
     * Latest feed request, kept so refreshFeed can cancel a page request that is still in flight.
     */
    Call<DadaDashboardCategoryMixFlyImage> dashboardCall;

    /**
     * Seed sent with every request; it is drawn again only when pageCode is 0, so every later page
     * of one feed reuses the seed of its first page.
     */
    long randomValue = 0;

    /**
     * Row last tapped; openFullPostActivity reads it after a possible ad, so it must be set before
     * the ad is shown.
     */
    int selectedPos = 0;
    String userId = "";
    String accessToken = "";
    String langCode = "";
    /**
     * Paging cursor: 0 for a first page, otherwise the smallest updated date among the loaded
     * items.
     */
    long lastUnixDate = 0;
    /**
     * Updated dates of every loaded item in load order; it is cleared with the list on a first
     * page and also handed to the full player.
     */
    ArrayList<Long> paginateDates;
    /**
     * True while a next page may be requested; the scroll listener sends a request only when it is
     * set.
     */
    boolean hasMore;
    /**
     * Adapter item count recorded just before the loading placeholder is appended; every handler
     * that removes the placeholder uses this index.
     */
    public int lastItemPos = 0;

    /**
     * Snapshot of the tapped post's ids, flags and counts, sent to the comment screen.
     */
    DataLocalForLikeCommentViewVidFly likeModel = null;

    View errorView;
    ImageView errorImage;
    TextView headerText, descText, retryText;
    /**
     * Backing list of the adapter, which receives this same instance; a null entry marks the
     * loading row.
     */
    public final ArrayList<DadaDashboardCategoryMixFlyImage.DashboardList> dashboardItems = new ArrayList<>();

    /**
     * 0 for a first page; incremented once per next-page request and reset to 0 by refreshFeed.
     */
    int pageCode = 0;
    int catId = 0;
    int fragPos = 0;

    PostEventListner postEventListener;
    AdCustomListenerData adListener;
    private NativeAdsManager nativeAdsManager;
    /**
     * Makes nativeAdsManager.loadAds run at most once per fragment instance, whether onViewCreated
     * or setUserVisibleHint reaches it first.
     */
    boolean adsLoaded = false;

    /**
     * Static, so one value is shared by every instance of this fragment; set when native ads load
     * and cleared on an ad error.
     */
    public static boolean isNativeAdLoaded = false;



    /**
     * paginateDates and hasMore start ready for a first load.
     */
    public FragmentAppMainDashBoardVideoStraggedDataSufiWaylon() {
        paginateDates = new ArrayList<>();
        hasMore = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires an arguments bundle. Bundle.getInt yields 0 for a missing key, so a missing
        // cat_id requests category 0 and a missing frag_pos makes this the tab that loads at once.
        catId = getArguments().getInt("cat_id");
        fragPos = getArguments().getInt("frag_pos");

        prefs = getActivity().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        // The defaults, "x" for id and token and "en" for language, apply when nothing has been
        // saved under these keys.
        userId = prefs.getString("extra_user_id", "x");
        accessToken = prefs.getString("extra_access_token", "x");
        langCode = prefs.getString("extra_lng_code", "en");

        // Ad pacing values from preferences; adOpenLimit, default 10, decides which post opens
        // show a full-screen ad first.
        adScrollCount = prefs.getInt("ad_scroll_count", 3);
        adOpenLimit = prefs.getInt("ad_activity_open_limit", 10);

        // Requests one native ad; the listener is set here, but loading waits until this tab loads
        // its feed.
        nativeAdsManager = new NativeAdsManager(getActivity(), getString(R.string.fan_native_id), 1);
        nativeAdsManager.setListener(this);

        // Loads a full-screen ad ahead of time so it can be shown on a later post open.
        ZoneVidAppDataShareKing.getAppInstance().loadFullAd(getActivity());

        // Kept as a field because the click lambda passes it to the UtilsData helpers as their
        // callback target.
        postEventListener = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_app_main_dashboard_only_video_secure_secure_atteo, container, false);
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getInstance is called only for its side effect; the result is not kept.
        SqliteDB.getInstance(getActivity());

        topBackLayout = view.findViewById (R.id.relativeTopBackTopMsg);
        swipeRefresh = view.findViewById (R.id.mSwipeRefreshLayout);
        loaderView = view.findViewById (R.id.relative_loader);
        errorView = view.findViewById (R.id.relative_error);
        errorImage = view.findViewById (R.id.imgErrorImage);
        headerText = view.findViewById (R.id.txtHeadetText);
        descText = view.findViewById (R.id.txtDesc);
        retryText = view.findViewById (R.id.txtTapToRetry);
        postsRecyclerView = view.findViewById (R.id.postsRecyclerView);

        swipeRefresh.setColorSchemeResources(R.color.solid_one, R.color.color_registered, R.color.color_completed);
        adListener = this;

        // Two spans laid out vertically; the scroll listener reads this manager to decide when to
        // page.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        postsRecyclerView.setLayoutManager(layoutManager);
        // No item animator, so the inserts and removals made by paging are applied without
        // animation.
        postsRecyclerView.setItemAnimator(null);

        feedAdapter = new AdapterMainDashBoardVideoFeedSnapSecurityMaxwell(getActivity(), dashboardItems, userId, nativeAdsManager);
        postsRecyclerView.setAdapter(feedAdapter);
        postsRecyclerView.setHasFixedSize(true);
        postsRecyclerView.setItemAnimator(null);

        feedAdapter.notifyDataSetChanged();

        // The adapter reports a position and a viewType code that picks the action; each branch
        // below handles one code, and NO_POSITION is ignored.
        feedAdapter.setOnItemClickListener((position, viewType, url) -> {
            if (position != RecyclerView.NO_POSITION) {
                DadaDashboardCategoryMixFlyImage.DashboardList das = dashboardItems.get(position);
                selectedPos = position;

                if (viewType == 0) {


                    // Sends the view for this post together with its position and this fragment as
                    // the callback.
                    UtilsData.sendPostView(position, getActivity(), userId, accessToken, langCode, das.getUserId(), das.getModuleDataId(), postEventListener);

                    // A full-screen ad comes first when the shared open counter is a multiple of
                    // adOpenLimit, and AdEventListener then opens the post; otherwise the post
                    // opens at once. With the default of 10, a counter of 10 shows the ad, the
                    // open raises it to 11, and opens at 11 to 19 skip the ad.
                    if (ZoneVidAppDataShareKing.openActCount % adOpenLimit == 0)
                        ZoneVidAppDataShareKing.getAppInstance().showFullAd((AppCompatActivity) getActivity(), 4, adListener);
                    else openFullPostActivity();

                } else if (viewType == 1) {
                    // Guests are sent to the login screen instead; signed-in users send the post
                    // ids with the current liked flag.
                    if (!UtilsData.isGuestUser(userId)) {
                        UtilsData.sendLikeDislikePOST(getActivity(), userId, accessToken, langCode, das.getUserId(), das.getModuleDataId(), das.getIsYouLiked());
                    } else {
                        startActivity(new Intent(getActivity(), NewLoginSignUpShareGifAlan.class));
                    }
                } else if (viewType == 11) {
                    if (!UtilsData.isGuestUser(userId)) {

                        // Branches 11 and 2 differ only in tab_pos, 0 or 1. The comment screen's
                        // reply comes back to onActivityResult under request code 1785.
                        likeModel = buildLikeModel(das);
                        Intent commentIntent = new Intent(getActivity(), ActivityCommentHomeJesus.class);
                        commentIntent.putExtra("like_model", likeModel);
                        commentIntent.putExtra("feed_pos", position);
                        commentIntent.putExtra("tab_pos", 0);
                        startActivityForResult(commentIntent,1785);

                    } else {
                        startActivity(new Intent(getActivity(), NewLoginSignUpShareGifAlan.class));
                    }
                } else if (viewType == 2) {
                    if (!UtilsData.isGuestUser(userId)) {

                        likeModel = buildLikeModel(das);
                        Intent commentIntent = new Intent(getActivity(), ActivityCommentHomeJesus.class);
                        commentIntent.putExtra("like_model", likeModel);
                        commentIntent.putExtra("feed_pos", position);
                        commentIntent.putExtra("tab_pos", 1);
                        startActivityForResult(commentIntent,1785);

                    } else {
                        startActivity(new Intent(getActivity(), NewLoginSignUpShareGifAlan.class));
                    }
                } else if (viewType == 9981) {
                    // Opens ActivityUserAddedPostSufiDostJonah with the post owner's id as
                    // other_user_id.
                    Intent intent = new Intent(getActivity(), ActivityUserAddedPostSufiDostJonah.class);
                    intent.putExtra("other_user_id", das.getUserId());
                    startActivity(intent);
                } else if (viewType == 3) {

                    // Sends the share event, then builds the text. Post type 3 shares its url with
                    // the title, types 4 and 5 share the image with the title, and every other
                    // type shares the image with textOne in place of the title.
                    UtilsData.sendWhatsAppView(position, getActivity(), userId, accessToken, langCode, das.getUserId(), das.getModuleDataId(), postEventListener);

                    if (das.getPostTypeId() == 3) {
                        String sharedText = das.getUserName() + "\n" + das.getTitle() + "\n\n"
                                + getString(R.string.appsharelink);

                        UtilsData.shareWithWhatsApp(getActivity(), sharedText, das.getUrl());

                    } else if (das.getPostTypeId() == 4 || das.getPostTypeId() == 5) {
                        String sharedText = das.getUserName() + "\n" + das.getTitle() + "\n\n"
                                + getString(R.string.appsharelink);

                        UtilsData.shareWithWhatsApp(getActivity(), sharedText, das.getImage());
                    } else {
                        String sharedText = das.getUserName() + "\n" + das.getTextOne() + "\n\n"
                                + getString(R.string.appsharelink);

                        UtilsData.shareWithWhatsApp(getActivity(), sharedText, das.getImage());
                    }
                } else if (viewType == 4) {
                    // Downloads the url for type 3 or the image for types 4 and 5; any other post
                    // type does nothing here.
                    if (das.getPostTypeId() == 3) {
                        UtilsData.CheckFileInLocalForDownload(getActivity(),
                                das.getUrl());
                    } else if (das.getPostTypeId() == 4 || das.getPostTypeId() == 5) {
                        UtilsData.CheckFileInLocalForDownload(getActivity(),
                                das.getImage());
                    }
                } else if (viewType == 9982) {
                    // Opens the three-dot dialog with every field it may need and this fragment as
                    // callback.
                    UtilsData.DialogForThreeDotAction(getActivity(), position, das.getUserId(), das.getModuleDataId(),
                            userId, accessToken, langCode, das.getPostTypeId(), das.getUserName()
                            , das.getTitle(), das.getTextOne(), das.getImage(), das.getUrl(), postEventListener);
                } else if (viewType == 375) {
                    // Opens the category screen for the post's category; the module list is sent
                    // empty.
                    ArrayList<Integer> moduleList = new ArrayList<>();
                    Intent intent = new Intent(getActivity(), ActivityAllCategoryDataByPostTakenGiovanni.class);
                    intent.putExtra("cat_id", das.getCatModuleId());
                    intent.putExtra("cat_name", das.getCatName());
                    intent.putExtra("ArrCatModuleList", moduleList);
                    startActivity(intent);
                }
            }
        });

        postsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can start a next page.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisiblesItems = 0;
                    int[] firstVisibleItems = null;
                    // A staggered grid has one first visible position per span, and the first
                    // span's value is used.
                    firstVisibleItems = layoutManager.findFirstVisibleItemPositions(firstVisibleItems);
                    if (firstVisibleItems != null && firstVisibleItems.length > 0) {
                        pastVisiblesItems = firstVisibleItems[0];
                    }

                    // The end is near when the visible count plus the first visible position
                    // reaches the item count: 6 visible from position 14 of 20 items gives 20 >=
                    // 20. The bottom check then requires the last attached child to be fully on
                    // screen.
                    if (hasMore && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        boolean isScrollEndReached = recyclerView.getChildAt(recyclerView.getChildCount() - 1).getBottom() <= recyclerView.getHeight();

                        if (isScrollEndReached) {
                            // pageCode becomes non-zero here, which tells requestFeedPage and its
                            // callback that this is a next page.
                            pageCode++;

                            int lastAdCount = pageCode % adScrollCount;
                            if (UtilsData.isNetworkAvailable(getActivity())) {

                                // The cursor for the next page is the oldest updated date loaded
                                // so far.
                                lastUnixDate = Collections.min(paginateDates);
                                // hasMore is cleared before the request goes out so further scroll
                                // events cannot start a second page request while this one is in
                                // flight; the response handler sets it back to true when a page
                                // arrives with items or the request fails.
                                hasMore = false;

                                // Taken before the placeholder is added, so it is the
                                // placeholder's index when the adapter count equals the list size.
                                lastItemPos = feedAdapter.getItemCount();

                                // null entry acts as the loading-more placeholder
                                dashboardItems.add(null);
                                // The notify is posted rather than run inside onScrolled, because
                                // RecyclerView rejects adapter changes made during a scroll
                                // callback.
                                postsRecyclerView.post(() -> {
                                    feedAdapter.notifyItemInserted(dashboardItems.size() - 1);
                                });

                                requestFeedPage();
                            } else {
                                // Offline, only a snackbar is shown; hasMore stays true, so a
                                // later scroll tries again.
                                showSnack(1);
                            }
                        }
                    }
                }
            }
        });

        // Only the tab at position 0 loads during view creation; other tabs load when
        // setUserVisibleHint finds them visible.
        if (fragPos == 0) {
            if (!adsLoaded) {
                adsLoaded = true;
                nativeAdsManager.loadAds();
            }
            startInitialLoad();
        }

        // Pull to refresh reloads the feed from the first page.
        swipeRefresh.setOnRefreshListener(() -> refreshFeed());
        errorView.setOnClickListener(this);
        topBackLayout.setOnClickListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(true);

        // Loads at most once per instance, only while the view is visible and the list is still
        // empty.
        if (this.isVisible()) {
            // we check that the fragment is becoming visible
            if (isVisibleToUser && !initialLoaded) {
                if (dashboardItems.size() == 0) {
                    if (!adsLoaded) {
                        adsLoaded = true;
                        nativeAdsManager.loadAds();
                    }
                    startInitialLoad();
                    initialLoaded = true;
                }
            }
        }
    }

    /**
     * Set once setUserVisibleHint has started a load, so later visibility changes do not load
     * again.
     */
    boolean initialLoaded = false;

    /**
     * Reloads from the first page; the current rows stay until the reply arrives, because the
     * callback clears the list only then.
     */
    private void refreshFeed() {

        swipeRefresh.setRefreshing(true);

        if (!UtilsData.isNetworkAvailable(getActivity())) {
            swipeRefresh.setRefreshing(false);
            showSnack(1);
        }

        // The network is checked again in a posted runnable, so the request runs on a later pass
        // of the main loop, after the spinner is shown.
        new Handler().post(() -> {
            if (UtilsData.isNetworkAvailable(getActivity())) {

                // Resetting lastUnixDate and pageCode to zero makes requestFeedPage treat the call
                // as a first page, which draws a new random seed and clears the list when the
                // response arrives. A next page still in flight is cancelled, or its reply would
                // be taken for this first page.
                if (dashboardCall != null) dashboardCall.cancel();
                lastUnixDate = 0;
                pageCode = 0;
                hasMore = true;
                requestFeedPage();
            } else {
                showSnack(1);
            }
        });
    }

    /**
     * First load behind the full-screen loader; swipeRefresh stays hidden until the callback shows
     * it again. Offline, error type 1 is shown instead.
     */
    private void startInitialLoad() {
        if (UtilsData.isNetworkAvailable(getActivity())) {
            hideErrorView();
            loaderView.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);
            requestFeedPage();
        } else {
            showErrorState(1);
        }
    }

    /**
     * Sends one page request with the current pageCode, lastUnixDate and randomValue, and applies
     * the reply to the shared list.
     */
    private void requestFeedPage() {

        // nextInt(900000000) yields 0 to 899999999, so the seed lies between -100000000 and
        // 799999999.
        if (pageCode == 0)
            randomValue = new Random().nextInt(900000000) - 100000000;

        // The values are joined as text in this order: token "t", catId 5, userId "7", date 0 and
        // seed 42 give "t57042", which is passed to UtilsData.findheader.
        String headerToken = accessToken + catId + userId + lastUnixDate + randomValue;

        dashboardCall = APIclientData.getClient().create(DataZoneAPI.class)
                .getdashBoardTextFeedData(UtilsData.findheader(headerToken), userId, langCode, accessToken, lastUnixDate, randomValue, 3, "", catId, "", pageCode, "");

        // The callback reads pageCode when the reply arrives, not when the request was sent.
        dashboardCall.enqueue(new Callback<DadaDashboardCategoryMixFlyImage>() {
            @Override
            public void onResponse(Call<DadaDashboardCategoryMixFlyImage> call, Response<DadaDashboardCategoryMixFlyImage> response) {
                try {

                    // On a first page the old rows and dates are dropped before the reply is
                    // checked, so a first-page reply that fails its checks leaves an empty list
                    // behind the error view.
                    if (pageCode == 0) {
                        loaderView.setVisibility(View.GONE);
                        dashboardItems.clear();
                        paginateDates.clear();
                        feedAdapter.notifyDataSetChanged();
                    }

                    // With msgcode 1 and a non-empty list, the items are appended and each one's
                    // updated date is recorded for the next cursor.
                    if (response.isSuccessful()) {
                        if (response.body().getMsgcode() == 1) {
                            if (response.body().getDashboardList().size() > 0) {
                                dashboardItems.addAll(response.body().getDashboardList());
                                for (int i = 0; i < response.body().getDashboardList().size(); i++) {
                                    paginateDates.add(response.body().getDashboardList().get(i).getUpdatedUnixDate());
                                }

                                // For a next page with 20 rows, the placeholder sits at 20. Adding
                                // 10 rows makes 31, removing index 20 leaves 30, and rows 20 to 29
                                // are announced as inserted.
                                if (pageCode == 0) {
                                    // A first page also calls clearUrlPreviews on the adapter
                                    // before redrawing every row.
                                    feedAdapter.clearUrlPreviews();
                                    feedAdapter.notifyDataSetChanged();

                                    if (dashboardItems.size() == 0)
                                        showErrorState(3);
                                } else {
                                    dashboardItems.remove(lastItemPos);
                                    feedAdapter.notifyItemRemoved(lastItemPos);
                                    feedAdapter.notifyItemRangeInserted(lastItemPos, (dashboardItems.size() - lastItemPos));
                                }

                                // A page with items turns paging back on.
                                hasMore = true;
                                hideErrorView();
                            } else {
                                // An empty page ends paging; on a next page it also removes the
                                // placeholder.
                                if (dashboardItems.size() == 0) {
                                    hasMore = false;
                                } else {
                                    hasMore = false;

                                    dashboardItems.remove(lastItemPos);
                                    feedAdapter.notifyItemRemoved(lastItemPos);
                                    postsRecyclerView.scrollToPosition(lastItemPos);
                                }
                            }
                        } else if (response.body().getMsgcode() == 0) {
                            // msgcode 0 on a next page ends paging like an empty page; on the
                            // first page it shows error type 3 and leaves hasMore set.
                            if (pageCode > 0) {
                                hasMore = false;
                                dashboardItems.remove(lastItemPos);
                                feedAdapter.notifyItemRemoved(lastItemPos);
                                postsRecyclerView.scrollToPosition(lastItemPos);
                                hideErrorView();
                            } else {
                                hasMore = true;
                                showErrorState(3);
                            }
                        } else if (response.body().getMsgcode() == 99) {
                            // msgcode 99 signs the user out through UtilsData.
                            UtilsData.UserPrefLogout(getActivity().getApplicationContext());
                        } else if (response.body().getMsgcode() == 100) {
                            // msgcode 100 shows the server message, clears every saved preference,
                            // finishes the host activity and starts the splash screen in a new,
                            // cleared task. It returns early if the fragment is detached, which
                            // also skips the spinner reset below.
                            if (getActivity() == null)
                                return;

                            UtilsData.showToastShort(response.body().getMessage(), getActivity());
                            prefs.edit().clear().apply();
                            getActivity().finish();
                            Intent intent = new Intent(getActivity(), SplashScreenActivityDataShareElliott.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    } else {
                        // An HTTP error on a next page keeps hasMore true so scrolling retries,
                        // shows snackbar type 2 and drops the placeholder; on the first page it
                        // shows error type 2.
                        if (pageCode > 0) {
                            hasMore = true;
                            showSnack(2);
                            dashboardItems.remove(lastItemPos);
                            feedAdapter.notifyItemRemoved(lastItemPos);
                            postsRecyclerView.scrollToPosition(lastItemPos);
                        } else {
                            showErrorState(2);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply, such as a missing body, is treated
                    // like an HTTP error.
                    if (pageCode > 0) {
                        hasMore = true;
                        showSnack(2);
                        dashboardItems.remove(lastItemPos);
                        feedAdapter.notifyItemRemoved(lastItemPos);
                        postsRecyclerView.scrollToPosition(lastItemPos);
                    } else {
                        showErrorState(2);
                    }
                    e.printStackTrace();
                }

                // Stops the spinner and shows the list again, which startInitialLoad had hidden.
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<DadaDashboardCategoryMixFlyImage> call, Throwable t) {
                // A cancelled call, such as one cancelled by refreshFeed, changes nothing on
                // screen.
                if (!call.isCanceled()) {
                    t.printStackTrace();

                    if (pageCode > 0) {
                        hasMore = true;
                        showSnack(2);
                        // The placeholder removal is wrapped so that an exception there does not
                        // skip resetting the loader and spinner below.
                        try {
                            dashboardItems.remove(lastItemPos);
                            feedAdapter.notifyItemRemoved(lastItemPos);
                            postsRecyclerView.scrollToPosition(lastItemPos);
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    } else {
                        showErrorState(2);
                    }

                    if (null != loaderView) loaderView.setVisibility(View.GONE);

                    swipeRefresh.setRefreshing(false);
                    swipeRefresh.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Type 1 is used when offline, 2 when a request fails and 3 when a first page has no data.
     * Each type sets its own header, description and image, while the retry text is shared; all
     * texts come from localLanguageList by fixed index.
     */
    private void showErrorState(int type) {

        retryText.setText(AppconstantFtg.localLanguageList.get(73,""));

        if (type == 1) {
            headerText.setText(AppconstantFtg.localLanguageList.get(67,""));
            descText.setText(AppconstantFtg.localLanguageList.get(68,""));
            errorImage.setImageResource(R.drawable.img_app_no_internet_conncted_secure_user_profilke_ichard);
        } else if (type == 2) {
            headerText.setText(AppconstantFtg.localLanguageList.get(69,""));
            descText.setText(AppconstantFtg.localLanguageList.get(70,""));
            errorImage.setImageResource(R.drawable.img_app_something_went_wrong_for_tag_for_access_iguel);
        } else if (type == 3) {
            headerText.setText(AppconstantFtg.localLanguageList.get(71,""));
            descText.setText(AppconstantFtg.localLanguageList.get(72,""));
            errorImage.setImageResource(R.drawable.img_app_no_data_found_text_security_img_arter);
        }

        errorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    /**
     * Type 1 is passed when offline and 2 when a next page fails.
     */
    private void showSnack(int type) {
        UtilsData.ShowLongSnackbarForFeedList(getActivity(), type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An OK result for 1484, or for 5071 with is_refresh set, reloads the feed from the first
        // page.
        if (requestCode == 1484) {
            if (resultCode == Activity.RESULT_OK) {
                refreshFeed();

            }
        } else if (requestCode == 1785) {
            // The comment screen returns the new comment count and commented flag along with the
            // feed_pos it was given; the bounds check skips positions past the end of the current
            // list.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    int commentCount = data.getIntExtra("comment_count", 0);
                    int commentFeedPos = data.getIntExtra("feed_pos", 0);
                    int isYouCommented = data.getIntExtra("is_you_commented", 0);

                    if (commentFeedPos < dashboardItems.size()) {
                        DadaDashboardCategoryMixFlyImage.DashboardList mdl = dashboardItems.get(commentFeedPos);
                        mdl.setCommentCount(commentCount);
                        mdl.setIsYouCommented(isYouCommented);
                        feedAdapter.notifyItemChanged(commentFeedPos);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 5071) {
            if (resultCode == Activity.RESULT_OK) {
                boolean isRefresh = data.getBooleanExtra("is_refresh", false);
                try {
                    if (isRefresh) {
                       refreshFeed();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Listener passed to showFullAd. It is ignored once the activity is gone or finishing, and
     * otherwise runs on the UI thread.
     */
    @Override
    public void AdEventListener(int adType, int result)  {
        if (getActivity() == null)
            return;
        if (getActivity().isFinishing())
            return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Ad type 4 is the one passed from the post-open path, so the post opens once the
                // ad finishes whatever result it reports. Results 11, 21 and 31 start loading the
                // next full-screen ad.
                if (adType == 4)
                    openFullPostActivity();

                switch (result) {
                    case 11:
                        ZoneVidAppDataShareKing.getAppInstance().loadFullAd(getActivity());
                        break;
                    case 21:
                        ZoneVidAppDataShareKing.getAppInstance().loadFullAd(getActivity());
                        break;
                    case 31:
                        ZoneVidAppDataShareKing.getAppInstance().loadFullAd(getActivity());
                        break;
                }
            }
        });
    }

    /**
     * Copies the ids, post type, liked and commented flags, and the visit, like and comment
     * counts.
     */
    DataLocalForLikeCommentViewVidFly buildLikeModel(DadaDashboardCategoryMixFlyImage.DashboardList das) {

        return new DataLocalForLikeCommentViewVidFly(
                das.getModuleDataId(), das.getPostTypeId()
                , das.getUserId(), das.getIsYouLiked()
                , das.getIsYouCommented(), das.getVisitCount()
                , das.getLikeCount(), das.getCommentCount()
        );
    }

    /**
     * Raises the shared open counter that paces full-screen ads, then passes the loaded list,
     * paging dates, seed, pageCode, tapped position and category to the player.
     */
    void openFullPostActivity() {
        ZoneVidAppDataShareKing.openActCount++;
        Intent intent = new Intent(getActivity(), ActivityFullItemVideoPlayerUserPostAsdfKing.class);

        // Both ArrayLists are passed as Serializable extras.
        intent.putExtra("arr_data_list", dashboardItems);
        intent.putExtra("arr_paginate", paginateDates);
        intent.putExtra("random", randomValue);
        intent.putExtra("pagecode", pageCode);
        intent.putExtra("pos", selectedPos);
        intent.putExtra("cat_id", catId);
        intent.putExtra("other_user_id", "0");

        startActivity(intent);
    }

    @Override
    public void FollowAction(int pos, boolean success) {

    }

    @Override
    public void PostActionReciver(int postPos, String actionCode, boolean success, String msg) {

        if (postPos < dashboardItems.size()) {

            if (actionCode.equalsIgnoreCase("follow")) {
                if (success) {
                    dashboardItems.get(postPos).setIs_following(2);
                    feedAdapter.notifyItemChanged(postPos);
                } else {
                    UtilsData.showToastShort(msg, getActivity());
                }
            } else if (actionCode.equalsIgnoreCase("whatsapp")) {
                incrementDownloadCount(postPos, success);
            } else if (actionCode.equalsIgnoreCase("view")) {
                incrementVisitCount(postPos, success);
            } else if (actionCode.equalsIgnoreCase("Deleted")) {
                if (success) {
                    dashboardItems.remove(postPos);
                    feedAdapter.notifyItemRemoved(postPos);
                } else {
                    UtilsData.showToastShort(msg, getActivity());
                }
            }
        }
    }

    @Override
    public void PostViewAction(int pos, boolean success) {

        if (getActivity() == null)
            return;

        if (success) {
            int count = dashboardItems.get(pos).getVisitCount() + 1;
            dashboardItems.get(pos).setVisitCount(count);
        }
    }

    private void incrementVisitCount(int pos, boolean status) {
        if (status) {
            dashboardItems.get(pos).setVisitCount(dashboardItems.get(pos).getVisitCount() + 1);
            feedAdapter.notifyItemChanged(pos);
        }
    }

    private void incrementDownloadCount(int pos, boolean status) {
        if (status) {
            dashboardItems.get(pos).setDownloadCount(dashboardItems.get(pos).getDownloadCount() + 1);
            feedAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * Both values are read from preferences in onCreate, which replaces these zeros.
     */
    int adScrollCount = 0, adOpenLimit = 0;

    @Override
    public void DeleteAction(int pos, boolean success) {
        if (getActivity() == null)
            return;

        if (success) {
            UtilsData.showToastShort("Post Deleted", getActivity());
        } else {
            UtilsData.showToastShort("Unable to Delete post", getActivity());
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the error view retries the first load; a tap on the top bar hides it and
        // refreshes the feed.
        switch (v.getId()) {
            case R.id.relative_error:
                startInitialLoad();
                break;
            case R.id.relativeTopBackTopMsg:
                if (topBackLayout.getVisibility() == View.VISIBLE)
                    topBackLayout.setVisibility(View.GONE);
                refreshFeed();

                break;
        }
    }

    /**
     * Acts only once the adapter exists; it sets the shared flag and redraws every row.
     */
    @Override
    public void onAdsLoaded() {

        if (feedAdapter != null) {
            isNativeAdLoaded = true;
            feedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAdError(AdError adError) {
        isNativeAdLoaded = false;
    }
}
