/*
 * Shows one user's posts in a three-column grid, reading pages from the same dashboard feed
 * request. startInitialLoad runs each time the view is created and asks for page 0. Scrolling to
 * the bottom while hasMore is set appends a null loading row at removePosition, increments
 * pageCode and requests the next page. The callback relies on pageCode and removePosition and, on
 * the first page, pushes the profile counts to the parent fragment. Tapping a post opens its
 * details; the menu action opens a dialog, and a delete result comes back through
 * PostActionReciver, which removes the row.
 */
package fragment.appMain;

import adapter.mainApp.AdapterMainGalleryViewkjhKingston;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.GalleryInsertRunnable;

import com.dradario.app.R;
import com.dradario.app.appMain.ActivityPostDetailsViewDisplayAsBlake;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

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
 * My own posts as a grid inside FragmentUserProfileSecurityEdward. The first reply also fills the
 * profile header of that parent fragment. A null entry at the end of posts is the loading row of
 * the next page.
 */
public class FragmentUserGalleryViewBrantley extends Fragment implements View.OnClickListener, PostEventListner {

    SharedPreferences prefs;
    GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public AdapterMainGalleryViewkjhKingston adapter;
    View loaderView;

    View errorView;
    ImageView errorImage;
    TextView headerText, descText, retryText;

    /**
     * Typed as posts but also holds the trailing null loading row while a later page is in flight;
     * the adapter shares this list object.
     */
    public final List<DadaDashboardCategoryMixFlyImage.DashboardList> posts = new ArrayList<>();
    /**
     * The updated timestamp of each loaded post; its minimum is the next page's cursor, and it is
     * cleared on page 0.
     */
    final ArrayList<Long> paginateDates = new ArrayList<>();

    String userId = "";
    String accessToken = "";
    String langCode = "";
    String otherUserId = "";
    long lastUnixDate = 0;
    long randomValue = 0;
    boolean hasMore = false;
    /**
     * The index where the loading row was added, which is the adapter count just before the null
     * was appended.
     */
    public int removePosition = 0;

    /**
     * 0 for the first page and incremented for each scrolled page; the callback reads it to choose
     * between replacing and appending.
     */
    int pageCode = 0;
    int catId = 0;
    int postTypeId = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must be present; missing keys read as 0, and other_user_id reads as "".
        catId = getArguments().getInt("cat_id");
        postTypeId = getArguments().getInt("post_type_id");
        otherUserId = getArguments().getString("other_user_id", "");

        prefs = getActivity().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        userId = prefs.getString("extra_user_id", "x");
        accessToken = prefs.getString("extra_access_token", "x");
        langCode = prefs.getString("extra_lng_code", "en");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_gallery_view_for_profile_reston, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loaderView = view.findViewById (R.id.relative_loader);
        errorView = view.findViewById (R.id.relative_error);
        errorImage = view.findViewById (R.id.imgErrorImage);
        headerText = view.findViewById (R.id.txtHeadetText);
        descText = view.findViewById (R.id.txtDesc);
        retryText = view.findViewById (R.id.txtTapToRetry);
        recyclerView = view.findViewById (R.id.postsRecyclerView);

        // Three equal columns; each post takes one cell.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);

        adapter = new AdapterMainGalleryViewkjhKingston(getActivity(), posts, "", 0);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((position, viewType, url) -> {
            if (position != RecyclerView.NO_POSITION) {
                // position indexes posts directly, so it has to match the adapter's rows.
                DadaDashboardCategoryMixFlyImage.DashboardList das = posts.get(position);

                if (viewType == 0) {
                    Intent intent = new Intent(getActivity(), ActivityPostDetailsViewDisplayAsBlake.class);
                    // The created timestamp is narrowed to an int before it is stored in the
                    // model.
                    intent.putExtra("feed_model", new DataLocalForStoreModuleAndFeedDetailsFlyData(das.getModuleDataId(), das.getCatModuleId(),
                            das.getUserId(), das.getPostTypeId(), das.getTitle(), das.getTextOne(), das.getTextTwo(), das.getTextThree(), das.getImage(), das.getFile(),
                            das.getUrl(), das.getCreatedUnixDate().intValue(), das.getUpdatedUnixDate(), das.getVisitCount(), das.getLikeCount(), das.getCommentCount(), das.getDownloadCount(),
                            das.getIsOnlyMe(), das.getIsYouLiked(), das.getIsYouCommented(), das.getUserProfileImg(), das.getUserName(), das.getIsDisable(),
                            das.getIs_following()));
                    intent.putExtra("like_model", new DataLocalForLikeCommentViewVidFly(das.getModuleDataId(), das.getPostTypeId(),
                            das.getUserId(), das.getIsYouLiked(), das.getIsYouCommented(), das.getVisitCount(), das.getLikeCount(), das.getCommentCount()));
                    intent.putExtra("feed_pos", position);
                    startActivity(intent);
                } else if (viewType == 9982) {
                    // The menu deletes the post and answers through PostActionReciver ("Deleted").
                    UtilsData.DialogForThreeDotAction(getActivity(), position, das.getUserId(), das.getModuleDataId(),
                            userId, accessToken, langCode, das.getPostTypeId(), das.getUserName()
                            , das.getTitle(), das.getTextOne(), das.getImage(), das.getUrl(), this);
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
                    // The list of dates is not empty here, because hasMore is set only after a
                    // page has added dates to paginateDates.
                    if (UtilsData.isNetworkAvailable(getActivity())) {
                        // Paging keys on the oldest updated timestamp seen so far.
                        lastUnixDate = Collections.min(paginateDates);
                        hasMore = false;

                        // null entry acts as the loading-more placeholder
                        removePosition = adapter.getItemCount();
                        posts.add(null);
                        // The list has the row already; GalleryInsertRunnable gets this fragment
                        // and runs after the scroll callback returns.
                        recyclerView.post(new GalleryInsertRunnable(FragmentUserGalleryViewBrantley.this));

                        // Incremented before the request so that the reply removes the loading row
                        // and appends the new posts.
                        pageCode++;
                        requestFeedPage();
                    } else {
                        UtilsData.ShowLongSnackbarForFeedList(getActivity(), 1);
                    }
                }
            }
        });

        errorView.setOnClickListener(this);

        // Runs every time the view is created, with no flag that guards against a second load.
        startInitialLoad();
    }

    private void startInitialLoad() {
        if (UtilsData.isNetworkAvailable(getActivity())) {
            errorView.setVisibility(View.GONE);
            // The loader stays visible until onResponse or onFailure hides it.
            loaderView.setVisibility(View.VISIBLE);
            lastUnixDate = 0;
            pageCode = 0;
            requestFeedPage();
        } else {
            showErrorState(1);
        }
    }

    private void requestFeedPage() {

        // A new seed is drawn only for the first page, so later pages keep the same order.
        if (pageCode == 0)
            randomValue = new Random().nextInt(900000000) - 100000000;

        // Concatenated as text: token "t", catId 0, userId "u", date 0 and seed 7 give "t0u07"
        // before findheader.
        String headerToken = accessToken + catId + userId + lastUnixDate + randomValue;

        // Held only in this local variable, so it cannot be cancelled later.
        Call<DadaDashboardCategoryMixFlyImage> dashboardCall = APIclientData.getClient().create(DataZoneAPI.class)
                .getdashBoardTextFeedData(UtilsData.findheader(headerToken), userId, langCode, accessToken, lastUnixDate, randomValue, postTypeId, "", catId, otherUserId, pageCode, "");

        dashboardCall.enqueue(new Callback<DadaDashboardCategoryMixFlyImage>() {
            @Override
            public void onResponse(Call<DadaDashboardCategoryMixFlyImage> call, Response<DadaDashboardCategoryMixFlyImage> response) {
                try {
                    // The first page replaces the list; a later page first drops its loading row.
                    if (pageCode == 0) {
                        loaderView.setVisibility(View.GONE);
                        // On page 0 both lists are cleared, so the cursor starts from the new
                        // posts only.
                        posts.clear();
                        paginateDates.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        // Removes the loading row before new posts are added behind it.
                        posts.remove(removePosition);
                        adapter.notifyItemRemoved(removePosition);
                    }

                    if (response.isSuccessful()) {
                        DadaDashboardCategoryMixFlyImage body = response.body();

                        // The reply carries my profile header as well.
                        if (pageCode == 0 && body.getMsgcode() == 1) {
                            ((FragmentUserProfileSecurityEdward) getParentFragment()).PassDataToUserFrag(body.getUser_profile(), body.getUser_name(), body.getUnique_user_name(),
                                    body.getFollowers_count(), body.getFollowing_count(), body.getTotal_posts(), body.getTotal_posts(), "");
                        }

                        if (body.getMsgcode() == 1 && body.getDashboardList().size() > 0) {
                            // Taken after the loading row is removed: with 18 posts and 6 new
                            // ones, the range starts at 18 with count 6.
                            int firstNew = posts.size();
                            posts.addAll(body.getDashboardList());
                            for (DadaDashboardCategoryMixFlyImage.DashboardList das : body.getDashboardList()) {
                                paginateDates.add(das.getUpdatedUnixDate());
                            }

                            if (pageCode == 0)
                                adapter.notifyDataSetChanged();
                            else
                                adapter.notifyItemRangeInserted(firstNew, body.getDashboardList().size());

                            // Paging is enabled again only after a page that added posts.
                            hasMore = true;
                        } else if (body.getMsgcode() == 1 || body.getMsgcode() == 0) {
                            // No (more) posts.
                            hasMore = false;
                            // An empty first page shows the no-data state; an empty later page
                            // only stops paging.
                            if (pageCode == 0)
                                showErrorState(3);
                        } else if (body.getMsgcode() == 99) {
                            // Code 99 logs the user out; other codes change nothing.
                            UtilsData.UserPrefLogout(getActivity().getApplicationContext());
                        }
                    } else {
                        showPageError();
                    }
                } catch (Exception e) {
                    showPageError();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DadaDashboardCategoryMixFlyImage> call, Throwable t) {
                // A later page removes its loading row here before the error is shown.
                t.printStackTrace();
                if (pageCode > 0) {
                    posts.remove(removePosition);
                    adapter.notifyItemRemoved(removePosition);
                }
                showPageError();
                loaderView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * After a failed later page, hasMore stays false, so scrolling does not request that page
     * again until the fragment reloads.
     */
    private void showPageError() {
        if (pageCode > 0)
            UtilsData.ShowLongSnackbarForFeedList(getActivity(), 2);
        else
            showErrorState(2);
    }

    /**
     * Callers pass 1 when offline, 2 after a failure and 3 when the first page is empty; the texts
     * come from localLanguageList by index, with "" as the default.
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

    @Override
    public void PostActionReciver(int postPos, String actionCode, boolean success, String msg) {
        // A successful delete removes the row at the dialog's position; a failed one shows the
        // server's message as a toast.
        if (postPos < posts.size() && actionCode.equalsIgnoreCase("Deleted")) {
            if (success) {
                posts.remove(postPos);
                adapter.notifyItemRemoved(postPos);
            } else {
                UtilsData.showToastShort(msg, getActivity());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the error view restarts the first-page load.
        switch (v.getId()) {
            case R.id.relative_error:
                startInitialLoad();
                break;
        }
    }
}
