/*
 * Shows one feed page by page in a RecyclerView and turns row clicks into navigation, sharing and
 * server calls. The first load comes from onViewCreated or the first visible hint and runs
 * startInitialLoad, which resets paging and calls requestFeedPage. Scrolling to the bottom adds a
 * null loading row and asks for the next pageCode, and a swipe refresh asks for page 0 again. The
 * adapter is given the items list itself, so each change to it is followed by a notify call.
 * Actions started from rows report back through PostActionReciver with the row's index in items.
 */
package fragment.appMain;

import adapter.mainApp.AdapterMainDashBoardTextFeedHashDataEmmettCarlos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.DashboardInsertRunnable;

import com.dradario.app.R;
import com.dradario.app.appMain.ActivityAllCategoryDataByPostTakenGiovanni;
import com.dradario.app.appMain.ActivityCommentHomeJesus;
import com.dradario.app.appMain.ActivityPostDetailsViewDisplayAsBlake;
import com.dradario.app.appMain.ActivityUserAddedPostSufiDostJonah;
import com.dradario.app.appMain.NewLoginSignUpShareGifAlan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import listener.PostEventListner;

import model.allOther.DataTrendingCategory;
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
 * Mixed feed (video, image, GIF and text rows) of one cat_id / post_type_id, optionally of one
 * user (other_user_id) or one search keyword. With is_dashboard 1 a trending-category row heads
 * the first page. A null entry at the end of items is the loading row of the next page.
 */
public class FragmentAppMainDashBoardDataElliot extends Fragment implements View.OnClickListener, PostEventListner {

    SharedPreferences prefs;
    LinearLayoutManager layoutManager;
    SwipeRefreshLayout swipeRefresh;
    public RecyclerView postsRecycler;
    public AdapterMainDashBoardTextFeedHashDataEmmettCarlos feedAdapter;
    View loaderView;

    View errorView;
    ImageView errorImage;
    TextView headerText, descText, retryText;

    /**
     * Shared with the adapter. It holds feed rows (DashboardList), the trending placeholder row
     * and at most one null loading row.
     */
    public final List<Object> items = new ArrayList<>();
    /**
     * The updated timestamp of every loaded post, cleared along with items when page 0 arrives;
     * its smallest value keys the next page.
     */
    final ArrayList<Long> paginateDates = new ArrayList<>();
    ArrayList<DataTrendingCategory> trendingCategories;

    String userId = "";
    String accessToken = "";
    String langCode = "";
    String otherUserId = "";
    String searchText = "";
    /**
     * 0 asks for the newest posts.
     */
    long lastUnixDate = 0;
    /**
     * Seed that keeps the server's ordering stable across the pages of one load.
     */
    long randomValue = 0;
    boolean hasMore = false;
    /**
     * Index of the null loading row, removed again when its page answers or fails.
     */
    public int removePosition = 0;
    /**
     * The latest request, kept so that a new first page can cancel it.
     */
    Call<DadaDashboardCategoryMixFlyImage> dashboardCall;

    /**
     * 0 for the first page, raised by one for each further page. Replies check it to tell whether
     * to replace the list or append to it.
     */
    int pageCode = 0;
    int isDashboard = 0;
    int fragPos = 0;
    int catId = 0;
    int postTypeId = 0;

    /**
     * initialLoaded makes the visibility hint start the load only once. loadOnView carries a hint
     * that came before the view existed.
     */
    boolean initialLoaded = false;
    boolean loadOnView = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keys missing from the arguments read as 0, or as an empty user id.
        isDashboard = getArguments().getInt("is_dashboard");
        fragPos = getArguments().getInt("frag_pos");
        catId = getArguments().getInt("cat_id");
        postTypeId = getArguments().getInt("post_type_id");
        otherUserId = getArguments().getString("other_user_id", "");
        trendingCategories = getArguments().getParcelableArrayList("frag_trend_cat");
        // The adapter reads the size of this list, so a feed without trending categories gets an
        // empty one.
        if (trendingCategories == null)
            trendingCategories = new ArrayList<>();

        prefs = getActivity().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        // Missing preferences fall back to "x" for the user and token and "en" for the language.
        userId = prefs.getString("extra_user_id", "x");
        accessToken = prefs.getString("extra_access_token", "x");
        langCode = prefs.getString("extra_lng_code", "en");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_app_main_dashboard_mix_feed_for_text_ayden, container, false);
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
        postsRecycler = view.findViewById (R.id.postsRecyclerView);

        swipeRefresh.setColorSchemeResources(R.color.solid_one, R.color.color_registered, R.color.color_completed);

        layoutManager = new LinearLayoutManager(getActivity());
        postsRecycler.setLayoutManager(layoutManager);
        postsRecycler.setItemAnimator(null);

        // No ads manager is passed, so the adapter shows no fixed ad slots. cat_id is passed as the
        // special id: 36589201 (one user's posts) hides the follow button.
        feedAdapter = new AdapterMainDashBoardTextFeedHashDataEmmettCarlos(getActivity(), items, userId, trendingCategories, catId, null);
        postsRecycler.setAdapter(feedAdapter);

        // position is an index in items, except for trending chips; viewType tells which part of
        // the row was tapped.
        feedAdapter.setOnItemClickListener((position, viewType, urlToLoad) -> {
            if (position != RecyclerView.NO_POSITION) {
                // A trending chip reports its index in trendingCategories, not in items.
                if (viewType == 23523) {
                    openCategory(trendingCategories.get(position).getCat_id(), trendingCategories.get(position).getCat_name());
                    return;
                }

                // Every viewType below 23523 assumes the row is a post, not the placeholder or
                // loading row.
                DadaDashboardCategoryMixFlyImage.DashboardList das = (DadaDashboardCategoryMixFlyImage.DashboardList) items.get(position);

                // Tapping the post counts a view and then opens its details; request code 1785
                // brings the comment count back in onActivityResult.
                if (viewType == 0) {
                    UtilsData.sendPostView(position, getActivity(), userId, accessToken, langCode, das.getUserId(), das.getModuleDataId(), this);

                    Intent intent = new Intent(getActivity(), ActivityPostDetailsViewDisplayAsBlake.class);
                    intent.putExtra("feed_model", buildFeedModel(das));
                    intent.putExtra("like_model", buildLikeModel(das));
                    intent.putExtra("feed_pos", position);
                    startActivityForResult(intent, 1785);
                } else if (viewType == 1) {
                    // The adapter has already flipped the like flag, so the new state is sent.
                    if (!UtilsData.isGuestUser(userId)) {
                        UtilsData.sendLikeDislikePOST(getActivity(), userId, accessToken, langCode, das.getUserId(), das.getModuleDataId(), das.getIsYouLiked());
                    } else {
                        startActivity(new Intent(getActivity(), NewLoginSignUpShareGifAlan.class));
                    }
                } else if (viewType == 11 || viewType == 2) {
                    if (!UtilsData.isGuestUser(userId)) {
                        // tab_pos 0 opens the likes first, 1 the comments.
                        Intent commentIntent = new Intent(getActivity(), ActivityCommentHomeJesus.class);
                        commentIntent.putExtra("like_model", buildLikeModel(das));
                        commentIntent.putExtra("feed_pos", position);
                        commentIntent.putExtra("tab_pos", viewType == 2 ? 1 : 0);
                        startActivityForResult(commentIntent, 1785);
                    } else {
                        startActivity(new Intent(getActivity(), NewLoginSignUpShareGifAlan.class));
                    }
                } else if (viewType == 3) {
                    // The share result comes back in PostActionReciver as "whatsapp" and raises
                    // the download count. Post type 3 shares its url with the title, types 4 and 5
                    // their image with the title, and any other type its image with textOne.
                    UtilsData.sendWhatsAppView(position, getActivity(), userId, accessToken, langCode, das.getUserId(), das.getModuleDataId(), this);

                    if (das.getPostTypeId() == 3) {
                        String sharedText = das.getUserName() + "\n" + das.getTitle() + "\n\n" + getString(R.string.appsharelink);
                        UtilsData.shareWithWhatsApp(getActivity(), sharedText, das.getUrl());
                    } else if (das.getPostTypeId() == 4 || das.getPostTypeId() == 5) {
                        String sharedText = das.getUserName() + "\n" + das.getTitle() + "\n\n" + getString(R.string.appsharelink);
                        UtilsData.shareWithWhatsApp(getActivity(), sharedText, das.getImage());
                    } else {
                        String sharedText = das.getUserName() + "\n" + das.getTextOne() + "\n\n" + getString(R.string.appsharelink);
                        UtilsData.shareWithWhatsApp(getActivity(), sharedText, das.getImage());
                    }
                } else if (viewType == 4) {
                    // Only post types 3, 4 and 5 have a file to save; for other types the tap does
                    // nothing.
                    if (das.getPostTypeId() == 3) {
                        UtilsData.CheckFileInLocalForDownload(getActivity(), das.getUrl());
                    } else if (das.getPostTypeId() == 4 || das.getPostTypeId() == 5) {
                        UtilsData.CheckFileInLocalForDownload(getActivity(), das.getImage());
                    }
                } else if (viewType == 9981) {
                    Intent intent = new Intent(getActivity(), ActivityUserAddedPostSufiDostJonah.class);
                    intent.putExtra("other_user_id", das.getUserId());
                    startActivity(intent);
                } else if (viewType == 9982) {
                    // The dialog's outcome, such as a delete, comes back through PostActionReciver
                    // with this position.
                    UtilsData.DialogForThreeDotAction(getActivity(), position, das.getUserId(), das.getModuleDataId(),
                            userId, accessToken, langCode, das.getPostTypeId(), das.getUserName()
                            , das.getTitle(), das.getTextOne(), das.getImage(), das.getUrl(), this);
                } else if (viewType == 375) {
                    openCategory(das.getCatModuleId(), das.getCatName());
                } else if (viewType == 36987001) {
                    if (!UtilsData.isGuestUser(userId)) {
                        // The outcome comes back in PostActionReciver as "follow".
                        UtilsData.FollowUnfollowUser(position, userId, das.getUserId(), accessToken, langCode, 1, getActivity(), this);
                    } else {
                        startActivity(new Intent(getActivity(), NewLoginSignUpShareGifAlan.class));
                    }
                }
            }
        });

        postsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // hasMore is true only after a page with items, and cleared while the next page
                // is in flight.
                if (dy > 0 && hasMore && !recyclerView.canScrollVertically(1)) {
                    if (UtilsData.isNetworkAvailable(getActivity())) {
                        // Paging keys on the oldest updated timestamp seen so far.
                        lastUnixDate = Collections.min(paginateDates);
                        // Cleared at once so further scroll events don't ask for the same page
                        // twice.
                        hasMore = false;

                        // null entry acts as the loading-more placeholder
                        removePosition = feedAdapter.getItemCount();
                        items.add(null);
                        // The runnable gets this fragment and runs after the current scroll pass,
                        // outside the scroll callback.
                        postsRecycler.post(new DashboardInsertRunnable(FragmentAppMainDashBoardDataElliot.this));

                        pageCode++;
                        requestFeedPage();
                    } else {
                        showSnack(1);
                    }
                }
            }
        });

        // A refresh keeps the old rows on screen until page 0 arrives and replaces them.
        swipeRefresh.setOnRefreshListener(() -> refreshFeed());
        errorView.setOnClickListener(this);

        // Page 0 loads at once. Other pages wait until they become visible; a hint that came
        // before this view existed is kept in loadOnView.
        if (fragPos == 0 || loadOnView) {
            startInitialLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(true);

        // Only the first visible hint starts a load; later ones change nothing.
        if (isVisibleToUser && !initialLoaded) {
            if (getView() != null)
                startInitialLoad();
            else
                loadOnView = true;
        }
    }

    /**
     * Reloads the feed from the first page with the given keyword; an empty keyword shows the
     * plain feed again.
     */
    public void PassSearchableText(String text) {
        // It needs the view to exist, since startInitialLoad uses the loader and error views.
        searchText = text;
        startInitialLoad();
    }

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
        // Set even when offline, so a later visibility change won't retry; tapping the error view
        // does.
        initialLoaded = true;
        if (UtilsData.isNetworkAvailable(getActivity())) {
            hideErrorView();
            // The list is hidden behind the loader until the reply arrives.
            loaderView.setVisibility(View.VISIBLE);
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

        // Example: token "t", catId 5, user "u", date 0 and seed 42 give "t5u042", which
        // findheader turns into the request header.
        String headerToken = accessToken + catId + userId + lastUnixDate + randomValue;

        dashboardCall = APIclientData.getClient().create(DataZoneAPI.class)
                .getdashBoardTextFeedData(UtilsData.findheader(headerToken), userId, langCode, accessToken, lastUnixDate, randomValue, postTypeId, "", catId, otherUserId, pageCode, searchText);

        dashboardCall.enqueue(new Callback<DadaDashboardCategoryMixFlyImage>() {
            @Override
            public void onResponse(Call<DadaDashboardCategoryMixFlyImage> call, Response<DadaDashboardCategoryMixFlyImage> response) {
                try {
                    // The first page replaces the list; a later page first drops its loading row.
                    if (pageCode == 0) {
                        loaderView.setVisibility(View.GONE);
                        items.clear();
                        paginateDates.clear();
                        feedAdapter.notifyDataSetChanged();
                    } else {
                        // The loading row has to go before the new rows are appended after it.
                        items.remove(removePosition);
                        feedAdapter.notifyItemRemoved(removePosition);
                    }

                    if (response.isSuccessful()) {
                        DadaDashboardCategoryMixFlyImage body = response.body();

                        // On a user's profile the reply also carries that user's header.
                        if (pageCode == 0 && body.getMsgcode() == 1 && getActivity() instanceof ActivityUserAddedPostSufiDostJonah) {
                            ((ActivityUserAddedPostSufiDostJonah) getActivity()).PassDataToMain(body.getUser_profile(), body.getUser_name(), body.getUnique_user_name(),
                                    body.getFollowers_count(), body.getFollowing_count(), body.getI_am_following(), body.getTotal_posts(), "");
                        }

                        if (body.getMsgcode() == 1 && body.getDashboardList().size() > 0) {
                            // The trending block is a placeholder row with post type 125856.
                            if (pageCode == 0 && isDashboard == 1) {
                                DadaDashboardCategoryMixFlyImage.DashboardList trendRow = new DadaDashboardCategoryMixFlyImage.DashboardList();
                                trendRow.setPostTypeId(125856);
                                items.add(trendRow);
                            }
                            // Where the first new post lands, for the range notice on later pages.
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
                            if (pageCode == 0)
                                showErrorState(3);
                        } else if (body.getMsgcode() == 99) {
                            // Code 99 logs the user out.
                            UtilsData.UserPrefLogout(getActivity().getApplicationContext());
                        }
                    } else {
                        showPageError();
                    }
                } catch (Exception e) {
                    showPageError();
                    e.printStackTrace();
                }

                // Runs for every reply, so the spinner stops and the list comes back into view.
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<DadaDashboardCategoryMixFlyImage> call, Throwable t) {
                // A call cancelled by a newer first page leaves the screen as it is.
                if (call.isCanceled())
                    return;
                t.printStackTrace();
                // Only later pages added a loading row to remove.
                if (pageCode > 0) {
                    items.remove(removePosition);
                    feedAdapter.notifyItemRemoved(removePosition);
                }
                showPageError();
                loaderView.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A failed later page keeps what is shown and allows the next scroll to retry. A failed first
     * page empties the list and shows the error state.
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
     * type 1 is used when there is no network, 2 after a failed first page and 3 when page 0 has
     * no posts. The texts come from localLanguageList ids 67 to 73, with "" when an id is missing.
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

    void openCategory(int catModuleId, String catName) {
        Intent intent = new Intent(getActivity(), ActivityAllCategoryDataByPostTakenGiovanni.class);
        intent.putExtra("cat_id", catModuleId);
        intent.putExtra("cat_name", catName);
        // The category screen gets an empty module list.
        intent.putExtra("ArrCatModuleList", new ArrayList<DataLocalCategoryModuleFlyImage>());
        startActivity(intent);
    }

    /**
     * A snapshot of the row's counts and flags handed to the details and comment screens.
     */
    DataLocalForLikeCommentViewVidFly buildLikeModel(DadaDashboardCategoryMixFlyImage.DashboardList das) {
        return new DataLocalForLikeCommentViewVidFly(
                das.getModuleDataId(), das.getPostTypeId()
                , das.getUserId(), das.getIsYouLiked()
                , das.getIsYouCommented(), das.getVisitCount()
                , das.getLikeCount(), das.getCommentCount()
        );
    }

    DataLocalForStoreModuleAndFeedDetailsFlyData buildFeedModel(DadaDashboardCategoryMixFlyImage.DashboardList das) {
        return new DataLocalForStoreModuleAndFeedDetailsFlyData(das.getModuleDataId(), das.getCatModuleId(),
                das.getUserId(), das.getPostTypeId(), das.getTitle(), das.getTextOne(), das.getTextTwo(), das.getTextThree(), das.getImage(), das.getFile(),
                das.getUrl(), das.getCreatedUnixDate().intValue(), das.getUpdatedUnixDate(), das.getVisitCount(), das.getLikeCount(), das.getCommentCount(), das.getDownloadCount(),
                das.getIsOnlyMe(), das.getIsYouLiked(), das.getIsYouCommented(), das.getUserProfileImg(), das.getUserName(), das.getIsDisable(),
                das.getIs_following());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The post and comment screens hand back the comment count of the row they were opened from.
        if (requestCode == 1785 && resultCode == Activity.RESULT_OK) {
            // Checked again because the list may have changed while the other screen was open.
            int commentFeedPos = data.getIntExtra("feed_pos", 0);
            if (commentFeedPos < items.size() && items.get(commentFeedPos) instanceof DadaDashboardCategoryMixFlyImage.DashboardList) {
                DadaDashboardCategoryMixFlyImage.DashboardList mdl = (DadaDashboardCategoryMixFlyImage.DashboardList) items.get(commentFeedPos);
                mdl.setCommentCount(data.getIntExtra("comment_count", 0));
                mdl.setIsYouCommented(data.getIntExtra("is_you_commented", 0));
                feedAdapter.notifyItemChanged(commentFeedPos);
            }
        }
    }

    @Override
    public void PostActionReciver(int postPos, String actionCode, boolean success, String msg) {

        // Positions come back from asynchronous calls, so an index beyond the list is ignored.
        if (postPos < items.size() && items.get(postPos) instanceof DadaDashboardCategoryMixFlyImage.DashboardList) {
            DadaDashboardCategoryMixFlyImage.DashboardList das = (DadaDashboardCategoryMixFlyImage.DashboardList) items.get(postPos);

            if (actionCode.equalsIgnoreCase("follow")) {
                if (success) {
                    // A successful follow sets is_following to 2; a failure shows the server's
                    // message, and the row is redrawn either way.
                    das.setIs_following(2);
                } else {
                    UtilsData.showToastShort(msg, getActivity());
                }
                feedAdapter.notifyItemChanged(postPos);
            } else if (actionCode.equalsIgnoreCase("whatsapp") && success) {
                das.setDownloadCount(das.getDownloadCount() + 1);
                feedAdapter.notifyItemChanged(postPos);
            } else if (actionCode.equalsIgnoreCase("view") && success) {
                das.setVisitCount(das.getVisitCount() + 1);
                feedAdapter.notifyItemChanged(postPos);
            } else if (actionCode.equalsIgnoreCase("Deleted")) {
                // A successful delete removes the row, shifting every later index down by one.
                if (success) {
                    items.remove(postPos);
                    feedAdapter.notifyItemRemoved(postPos);
                } else {
                    UtilsData.showToastShort(msg, getActivity());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the error view retries from the first page.
            case R.id.relative_error:
                startInitialLoad();
                break;
        }
    }
}
