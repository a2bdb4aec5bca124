/*
 * Loads one category's feed of posts into a two-column staggered grid, one page at a time, and
 * opens other screens when a row is tapped. startInitialLoad and swipe refresh both reset to page
 * 0 and call requestFeedPage. Scrolling to the bottom while hasMore is set appends a null loading
 * row, increments pageCode and calls requestFeedPage for the next page. The Retrofit callback
 * reads pageCode and pendingPosition when the reply arrives, so these fields describe the request
 * in flight; a new page-0 request cancels the previous call. Only the fragment at position 0 loads
 * at once; the others load the first time they become visible.
 */
package fragment.appMain;

import adapter.mainApp.AdapterMainDashBoardImageStragedGeorgeRyker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.ImageGridInsertRunnable;

import com.dradario.app.R;
import com.dradario.app.appMain.ActivityAllCategoryDataByPostTakenGiovanni;
import com.dradario.app.appMain.ActivityPostDetailsViewDisplayAsBlake;
import com.dradario.app.appMain.ActivityUserAddedPostSufiDostJonah;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import listener.PostEventListner;

import model.appDashboard.DadaDashboardCategoryMixFlyImage;
import model.localModelData.DataLocalCategoryModuleFlyImage;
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
 * Two-column staggered grid of image posts. A null entry at the end of items is the loading row
 * of the next page.
 */
public class FragmentAppMainImageStragedXander extends Fragment implements View.OnClickListener, PostEventListner {

    SharedPreferences prefs;
    StaggeredGridLayoutManager layoutManager;
    SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public AdapterMainDashBoardImageStragedGeorgeRyker feedAdapter;
    View loaderView;

    View errorView;
    ImageView errorImage;
    TextView headerText, descText, retryText;

    /**
     * Shared by reference with the adapter, so every add, remove or clear here needs a matching
     * notify call on feedAdapter.
     */
    public final List<Object> items = new ArrayList<>();
    /**
     * The updated timestamp of every loaded post, cleared together with items on page 0; its
     * minimum is the cursor for the next page.
     */
    final ArrayList<Long> paginateDates = new ArrayList<>();

    String userId = "";
    String accessToken = "";
    String langCode = "";
    String otherUserId = "";
    /**
     * 0 asks for the first page; after that it holds the oldest updated timestamp seen so far.
     */
    long lastUnixDate = 0;
    /**
     * A seed sent with every request and mixed into the header token; nextInt(900000000) gives 0
     * to 899999999, so the seed falls between -100000000 and 799999999.
     */
    long randomValue = 0;
    boolean hasMore = false;
    /**
     * Index of the loading row: with 20 posts loaded it is 20, the null goes to index 20, and the
     * reply removes index 20.
     */
    public int pendingPosition = 0;
    /**
     * Kept in a field so a later page-0 request can cancel it.
     */
    Call<DadaDashboardCategoryMixFlyImage> dashboardCall;

    /**
     * 0 for the first page and incremented for each scrolled page; the callback uses it to choose
     * between replacing and appending.
     */
    int pageCode = 0;
    int fragPos = 0;
    int catId = 0;
    int postTypeId = 0;

    /**
     * Set by startInitialLoad so that setUserVisibleHint starts loading only once; later retries
     * come from a tap on the error view.
     */
    boolean initialLoaded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must be created with arguments; a missing int key reads as 0 and a missing
        // other user id reads as "".
        fragPos = getArguments().getInt("frag_pos");
        catId = getArguments().getInt("cat_id");
        postTypeId = getArguments().getInt("post_type_id");
        otherUserId = getArguments().getString("other_user_id", "");

        prefs = getActivity().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        // "x" is used when nothing is stored; these values go into every request and into the
        // header token.
        userId = prefs.getString("extra_user_id", "x");
        accessToken = prefs.getString("extra_access_token", "x");
        langCode = prefs.getString("extra_lng_code", "en");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_app_main_image_stragged_for_image_esse, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefresh = view.findViewById (R.id.mSwipeRefreshLayout);
        loaderView = view.findViewById (R.id.relative_loader);
        errorView = view.findViewById (R.id.relative_error);
        errorImage = view.findViewById (R.id.imgErrorImage);
        headerText = view.findViewById (R.id.txtHeadetText);
        descText = view.findViewById (R.id.txtDesc);
        retryText = view.findViewById (R.id.txtTapToRetry);
        recyclerView = view.findViewById (R.id.postsRecyclerView);

        swipeRefresh.setColorSchemeResources(R.color.solid_one, R.color.color_registered, R.color.color_completed);

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);

        // The adapter receives the same list object, so it sees every change made to items.
        feedAdapter = new AdapterMainDashBoardImageStragedGeorgeRyker(getActivity(), items, "");
        recyclerView.setAdapter(feedAdapter);

        feedAdapter.setOnItemClickListener((position, viewType, link) -> {
            if (position != RecyclerView.NO_POSITION) {
                // The cast assumes the tapped row is a post and not the null loading row.
                DadaDashboardCategoryMixFlyImage.DashboardList das = (DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position);

                if (viewType == 0) {
                    // sendPostView is given this fragment as its listener, and its result comes
                    // back through PostActionReciver with the same position.
                    UtilsData.sendPostView(position, getActivity(), userId, accessToken, langCode, das.getUserId(), das.getModuleDataId(), this);

                    Intent intent = new Intent(getActivity(), ActivityPostDetailsViewDisplayAsBlake.class);
                    // The created timestamp is narrowed to an int with intValue() before it goes
                    // into the model.
                    intent.putExtra("feed_model", new DataLocalForStoreModuleAndFeedDetailsFlyData(das.getModuleDataId(), das.getCatModuleId(),
                            das.getUserId(), das.getPostTypeId(), das.getTitle(), das.getTextOne(), das.getTextTwo(), das.getTextThree(), das.getImage(), das.getFile(),
                            das.getUrl(), das.getCreatedUnixDate().intValue(), das.getUpdatedUnixDate(), das.getVisitCount(), das.getLikeCount(), das.getCommentCount(), das.getDownloadCount(),
                            das.getIsOnlyMe(), das.getIsYouLiked(), das.getIsYouCommented(), das.getUserProfileImg(), das.getUserName(), das.getIsDisable(),
                            das.getIs_following()));
                    intent.putExtra("like_model", new DataLocalForLikeCommentViewVidFly(das.getModuleDataId(), das.getPostTypeId(),
                            das.getUserId(), das.getIsYouLiked(), das.getIsYouCommented(), das.getVisitCount(), das.getLikeCount(), das.getCommentCount()));
                    intent.putExtra("feed_pos", position);
                    startActivity(intent);
                } else if (viewType == 9981) {
                    Intent intent = new Intent(getActivity(), ActivityUserAddedPostSufiDostJonah.class);
                    intent.putExtra("other_user_id", das.getUserId());
                    startActivity(intent);
                } else if (viewType == 375) {
                    Intent intent = new Intent(getActivity(), ActivityAllCategoryDataByPostTakenGiovanni.class);
                    intent.putExtra("cat_id", das.getCatModuleId());
                    intent.putExtra("cat_name", das.getCatName());
                    // Sends an empty category module list together with the category id and name.
                    intent.putExtra("ArrCatModuleList", new ArrayList<DataLocalCategoryModuleFlyImage>());
                    startActivity(intent);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // hasMore is true only after a page with items, and cleared while the next page
                // is in flight.
                if (dy > 0 && hasMore && !recyclerView.canScrollVertically(1)) {
                    // Collections.min would throw on an empty list, but hasMore is set only after
                    // a page has added dates, and a failed later page leaves those dates in place.
                    if (UtilsData.isNetworkAvailable(getActivity())) {
                        // Paging keys on the oldest updated timestamp seen so far.
                        lastUnixDate = Collections.min(paginateDates);
                        hasMore = false;

                        // null entry acts as the loading-more placeholder
                        pendingPosition = feedAdapter.getItemCount();
                        // The list gains the row now; ImageGridInsertRunnable gets this fragment
                        // and runs after the current scroll callback has returned.
                        items.add(null);
                        recyclerView.post(new ImageGridInsertRunnable(FragmentAppMainImageStragedXander.this));

                        // Incremented before the request so that the callback treats the reply as
                        // an appended page.
                        pageCode++;
                        requestFeedPage();
                    } else {
                        // Type 1 is the snackbar shown when there is no network.
                        showSnack(1);
                    }
                }
            }
        });

        // A refresh keeps the current rows on screen until the page-0 reply clears them; the
        // full-screen loader is not shown.
        swipeRefresh.setOnRefreshListener(() -> refreshFeed());
        errorView.setOnClickListener(this);

        // Only the first page loads at once. Other pages wait until they become visible.
        if (fragPos == 0) {
            startInitialLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(true);

        // isVisible() is false until the view has been created and attached, so the views found in
        // onViewCreated exist before the load starts.
        if (this.isVisible() && isVisibleToUser && !initialLoaded) {
            startInitialLoad();
        }
    }

    /**
     * Resets the cursor and page number without touching the list; when offline it stops the
     * spinner so the gesture does not hang.
     */
    private void refreshFeed() {
        if (UtilsData.isNetworkAvailable(getActivity())) {
            lastUnixDate = 0;
            pageCode = 0;
            requestFeedPage();
        } else {
            swipeRefresh.setRefreshing(false);
            showSnack(1);
        }
    }

    private void startInitialLoad() {
        // Set before the network check, so an offline first attempt is not repeated by later
        // visibility changes.
        initialLoaded = true;
        if (UtilsData.isNetworkAvailable(getActivity())) {
            hideErrorView();
            loaderView.setVisibility(View.VISIBLE);
            // The list is hidden behind the loader until the reply arrives; onResponse and
            // onFailure both make it visible again.
            swipeRefresh.setVisibility(View.GONE);
            lastUnixDate = 0;
            pageCode = 0;
            requestFeedPage();
        } else {
            showErrorState(1);
        }
    }

    private void requestFeedPage() {

        // A new seed is drawn only for the first page, so later pages keep the same order. A
        // first page cancels a request still in flight, or its reply would be taken for this one.
        if (pageCode == 0)
            randomValue = new Random().nextInt(900000000) - 100000000;
        if (pageCode == 0 && dashboardCall != null)
            dashboardCall.cancel();

        // The fields are joined as strings: token "t", catId 5, userId "u", date 0 and seed 42
        // give "t5u042", which is passed through findheader.
        String headerToken = accessToken + catId + userId + lastUnixDate + randomValue;

        dashboardCall = APIclientData.getClient().create(DataZoneAPI.class)
                .getdashBoardTextFeedData(UtilsData.findheader(headerToken), userId, langCode, accessToken, lastUnixDate, randomValue, postTypeId, "", catId, otherUserId, pageCode, "");

        dashboardCall.enqueue(new Callback<DadaDashboardCategoryMixFlyImage>() {
            @Override
            public void onResponse(Call<DadaDashboardCategoryMixFlyImage> call, Response<DadaDashboardCategoryMixFlyImage> response) {
                try {
                    // The first page replaces the list; a later page first drops its loading row.
                    if (pageCode == 0) {
                        loaderView.setVisibility(View.GONE);
                        // Old dates are dropped as well, or the minimum would still point at the
                        // previous feed's oldest post.
                        items.clear();
                        paginateDates.clear();
                        feedAdapter.notifyDataSetChanged();
                    } else {
                        // Removes the loading row added by the scroll listener before any new rows
                        // are appended behind it.
                        items.remove(pendingPosition);
                        feedAdapter.notifyItemRemoved(pendingPosition);
                    }

                    if (response.isSuccessful()) {
                        DadaDashboardCategoryMixFlyImage body = response.body();

                        // A null body throws here, and the catch shows it as a page error.
                        if (body.getMsgcode() == 1 && body.getDashboardList().size() > 0) {
                            // Taken after the loading row is removed: with 20 posts and 10 new
                            // ones, this notifies the range starting at 20 with count 10.
                            int firstNew = items.size();
                            items.addAll(body.getDashboardList());
                            for (DadaDashboardCategoryMixFlyImage.DashboardList das : body.getDashboardList()) {
                                paginateDates.add(das.getUpdatedUnixDate());
                            }

                            if (pageCode == 0)
                                feedAdapter.notifyDataSetChanged();
                            else
                                feedAdapter.notifyItemRangeInserted(firstNew, body.getDashboardList().size());

                            hasMore = true;
                            hideErrorView();
                        } else if (body.getMsgcode() == 1 || body.getMsgcode() == 0) {
                            // No (more) posts: the end of the feed.
                            hasMore = false;
                            // An empty first page shows the no-data state (type 3); an empty later
                            // page only stops paging.
                            if (pageCode == 0)
                                showErrorState(3);
                        } else if (body.getMsgcode() == 99) {
                            // Code 99 logs the user out; any other code changes nothing but the
                            // refresh indicator below.
                            UtilsData.UserPrefLogout(getActivity().getApplicationContext());
                        }
                    } else {
                        showPageError();
                    }
                } catch (Exception e) {
                    showPageError();
                    e.printStackTrace();
                }

                // Runs after every outcome, including exceptions caught above.
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<DadaDashboardCategoryMixFlyImage> call, Throwable t) {
                // A call cancelled by a newer page-0 request exits here, so it removes no rows and
                // shows no error.
                if (call.isCanceled())
                    return;
                t.printStackTrace();
                // Only a later page has a loading row to remove; page 0 has none.
                if (pageCode > 0) {
                    items.remove(pendingPosition);
                    feedAdapter.notifyItemRemoved(pendingPosition);
                }
                showPageError();
                loaderView.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A failed later page keeps its rows, while a failed first page clears the list and shows the
     * full error view.
     */
    private void showPageError() {
        if (pageCode > 0) {
            // Scrolling asks for the failed page again.
            hasMore = true;
            showSnack(2);
        } else {
            items.clear();
            feedAdapter.notifyDataSetChanged();
            showErrorState(2);
        }
    }

    /**
     * Callers pass 1 when offline, 2 after a failed request and 3 for an empty first page; any
     * other value only sets the retry text and shows the view. Texts are read from
     * localLanguageList by index, with "" as the default.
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

    private void showSnack(int type) {
        UtilsData.ShowLongSnackbarForFeedList(getActivity(), type);
    }

    @Override
    public void PostActionReciver(int postPos, String actionCode, boolean success, String msg) {
        // The view count of the opened post goes up once the server has counted it.
        if (postPos < items.size() && items.get(postPos) != null && actionCode.equalsIgnoreCase("view") && success) {
            DadaDashboardCategoryMixFlyImage.DashboardList das = (DadaDashboardCategoryMixFlyImage.DashboardList) items.get(postPos);
            das.setVisitCount(das.getVisitCount() + 1);
            feedAdapter.notifyItemChanged(postPos);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the error view repeats the whole first-page load.
        switch (v.getId()) {
            case R.id.relative_error:
                startInitialLoad();
                break;
        }
    }
}
