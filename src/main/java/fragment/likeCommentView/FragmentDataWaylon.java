/*
 * Shows a paged list of followers for the user whose id arrives in the fragment arguments, loaded
 * with Retrofit and drawn in a RecyclerView. onViewCreated wires the views, reads the signed-in
 * user's credentials from shared preferences and may start the first load. After that, loads start
 * from the error view, from pull-to-refresh, from scrolling to the bottom, or from
 * setUserVisibleHint. Every load goes through loadFollowers, whose callback uses the shared fields
 * page, hasMore and removePosition to decide whether to replace the list, append to it, or undo a
 * failed page.
 */
package fragment.likeCommentView;

import adapter.AllOther.AdapterFollowersDataDiego;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradario.app.R;
import com.dradario.app.appMain.ActivityFollowersUserDetailsCalvin;
import com.dradario.app.appMain.ActivityUserAddedPostSufiDostJonah;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

import java.util.ArrayList;
import java.util.List;

import model.allOther.DataFollowersFly;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.UtilsData;

/**
 * Also listens for clicks on the error view, which is its only click target.
 */
public class FragmentDataWaylon extends Fragment implements View.OnClickListener {


    /**
     * The adapter is given this same list instance, so every add, remove or clear here must be
     * followed by a matching notify call. While a next page loads, its last entry is a null
     * placeholder.
     */
    public final List<DataFollowersFly.UserFollowers> followers = new ArrayList<>();


    public RelativeLayout loaderLayout;
    public AdapterFollowersDataDiego adapter;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public View errorView;
    public ImageView errorImage;
    public TextView headerText, descText, retryText;


    /**
     * These stay empty until onViewCreated reads them from preferences, so loadFollowers must not
     * run before that.
     */
    public String userId = "";
    public String accessToken = "";
    public String languageCode = "";
    /**
     * Holds the most recent request so that pull-to-refresh can cancel a page that is still in
     * flight.
     */
    public Call<DataFollowersFly> call;
    /**
     * This gates paging. It is cleared while a page request is in flight and set back to true
     * after a page arrives with items or a later page fails, so scrolling asks for it again. The
     * end of the list leaves it false until a pull-to-refresh or an error-view tap starts over.
     */
    public boolean hasMore = true;
    /**
     * Index of the null placeholder, fixed when a next page is requested and used by every branch
     * that later removes it.
     */
    public int removePosition = 0;
    /**
     * Zero-based page sent to the server; zero also tells the response handler to clear the list
     * before adding to it.
     */
    public int page = 0;
    public String otherUserId = "";
    /**
     * Makes the tab-visibility load happen at most once for this instance.
     */
    public boolean tabShown = false;

    public SharedPreferences prefs;

    /**
     * Shows a snackbar for short, non-blocking errors, while showState replaces the list with a
     * full-screen error view.
     */
    public static void showError(FragmentDataWaylon fragment, int index) {
        UtilsData.ShowLongSnackbarForFeedList(fragment.getActivity(), index);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Expects arguments holding "other_user_id"; if the fragment is created without arguments
        // this call throws.
        otherUserId = args.getString("other_user_id");

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_followers_profile_for_request_display_reston, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefresh = view.findViewById(R.id.swiperefresh);
        recyclerView = view.findViewById(R.id.recyclerView);
        loaderLayout = view.findViewById(R.id.relative_loader);
        loaderLayout.setVisibility(View.GONE);
        errorView = view.findViewById(R.id.relative_error);

        //Initialization of error state views
        errorImage = view.findViewById(R.id.imgErrorImage);
        headerText = view.findViewById(R.id.txtHeadetText);
        descText = view.findViewById(R.id.txtDesc);
        retryText = view.findViewById(R.id.txtTapToRetry);

        // The fallbacks "x" and "en" are what gets sent if the keys were never saved.
        prefs = getActivity().getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        userId = prefs.getString("extra_user_id", "x");
        accessToken = prefs.getString("extra_access_token", "x");
        languageCode = prefs.getString("extra_lng_code", "en");

        // RecyclerView must have a layout manager and an adapter.
        final LinearLayoutManager layoutManager = new SafeLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // The signed-in user's id goes to the adapter as well as the list.
        adapter = new AdapterFollowersDataDiego(getActivity(), followers, userId);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new AdapterFollowersDataDiego.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int id) {

                // Guards against clicks on rows whose adapter position has already become invalid,
                // such as a row being removed.
                if (position != RecyclerView.NO_POSITION) {

                    DataFollowersFly.UserFollowers follower = followers.get(position);

                    // Only click id 0 is handled; it opens the follower's own posts screen.
                    switch (id) {

                        case 0:

                            Intent intent = new Intent(getActivity(), ActivityUserAddedPostSufiDostJonah.class);
                            intent.putExtra("other_user_id", follower.getFollower_user_id());
                            startActivity(intent);

                            break;

                    }
                }
            }
        });

        // Add a scroll listener to the RecyclerView
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can ask for another page.
                if (dy > 0) {

                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    if (hasMore) {

                        // For example, with 5 rows visible starting at position 15 and 20 items in
                        // total, 15 + 5 = 20 reaches the end, so this passes.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            // Current bottom is visible
                            if (recyclerView.getChildAt(recyclerView.getChildCount() - 1).getBottom() <= (recyclerView.getHeight())) {

                                if (UtilsData.isNetworkAvailable(getActivity())) {
                                    hasMore = false;
                                    // Read before the null is appended, so it is the index the
                                    // placeholder takes: with 20 followers it is 20.
                                    removePosition = adapter.getItemCount();
                                    followers.add(null);
                                    // The insert notification and the scroll are posted to run
                                    // after this scroll callback returns, not during it.
                                    recyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // There is no need to use notifyDataSetChanged()
                                            adapter.notifyItemInserted(followers.size() - 1);
                                            recyclerView.scrollToPosition(removePosition);
                                        }
                                    });
                                    // Incremented before the request so that loadFollowers sends
                                    // the new page; the failure branches decrement it so the same
                                    // page is asked for again.
                                    page++;
                                    loadFollowers();
                                } else {
                                    showError(FragmentDataWaylon.this, 1);
                                }
                            }
                        }
                    }
                }
            }
        });


        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                //Hide keyboard if it is open.
                UtilsData.hideKeyboard(getActivity());
                swipeRefresh.setRefreshing(true);

                // This check only stops the spinner; the posted runnable checks again and decides
                // whether to reload.
                if (!UtilsData.isNetworkAvailable(getActivity())) {
                    swipeRefresh.setRefreshing(false);
                    showError(FragmentDataWaylon.this, 1);
                }

                // The reload runs after the refreshing spinner is shown. Resetting page to 0 makes
                // the response clear the list instead of appending to it. A next page still in
                // flight is cancelled, or its reply would be taken for the first page.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (UtilsData.isNetworkAvailable(getActivity())) {

                            if (call != null) call.cancel();
                            page = 0;
                            hasMore = false;
                            refresh();

                        } else {
                            showError(FragmentDataWaylon.this, 1);
                        }
                    }
                });
            }
        });

        // Loads right away only when the follower tab is the selected one; otherwise the first
        // load waits for setUserVisibleHint.
        if (ActivityFollowersUserDetailsCalvin.intFollowerTabPos == 0) {
            refresh();
        }

        errorView.setOnClickListener(this);
    }

    /**
     * Starts a load behind the full-screen loader and hides the list while it runs; without a
     * network it shows the no-internet error view.
     */
    public final void refresh() {

        if (UtilsData.isNetworkAvailable(getActivity())) {
            hideErrorView();
            loaderLayout.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);
            loadFollowers();
        } else {
            showState(1);
        }
    }

    /**
     * Builds one request from the current fields and handles its reply. The fields must be set
     * first: page says which page to ask for, and removePosition must point at the placeholder
     * whenever page is above zero.
     */
    public final void loadFollowers() {

        DataZoneAPI api = APIclientData.getClient().create(DataZoneAPI.class);
        // The page number is appended as text, so token "tok", other user "42", language "en",
        // user "7" and page 0 give "tok42en70"; that string is passed through UtilsData.findheader
        // and the result is the first argument below.
        String header = accessToken + otherUserId + languageCode + userId + page;

        call = api.GetAsyFollower(UtilsData.findheader(header), userId, accessToken, languageCode, otherUserId, page);
        // Retrofit on Android delivers these callbacks on the main thread, so they can change
        // views and the adapter directly.
        call.enqueue(new retrofit2.Callback<DataFollowersFly>() {
            @Override
            public void onResponse(Call<DataFollowersFly> call, Response<DataFollowersFly> response) {

                try {

                    // A first-page reply always clears the old rows, even if it then turns out to
                    // be an error.
                    if (page == 0) {
                        loaderLayout.setVisibility(View.GONE);
                        followers.clear();
                        adapter.notifyDataSetChanged();
                    }

                    if (response.isSuccessful()) {

                        if (response.body().getMsgcode() == 1) {

                            if (response.body().getFollowerList().size() > 0) {
                                followers.addAll(response.body().getFollowerList());

                                if (page == 0) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // removePosition is an int, so this removes by index. With 20
                                    // rows, placeholder at 20 and 10 new rows, addAll fills 21 to
                                    // 30, removing 20 shifts them to 20 to 29, and the range
                                    // insert covers 30 - 20 = 10 rows.
                                    followers.remove(removePosition);
                                    adapter.notifyItemRemoved(removePosition);
                                    adapter.notifyItemRangeInserted(removePosition, followers.size() - removePosition);
                                }

                                hasMore = true;

                            } else {
                                // An empty first page shows the no-data view, while an empty later
                                // page only drops the placeholder.
                                if (followers.size() == 0) {
                                    showState(3);

                                    hasMore = false;
                                } else {
                                    // Empty page, so the last page was reached
                                    hasMore = false;
                                    // Hide loading item
                                    followers.remove(removePosition);
                                    adapter.notifyItemRemoved(removePosition);
                                }
                            }

                        } else if (response.body().getMsgcode() == 0) {

                            // Code 0 on a later page ends paging; on the first page it shows the
                            // no-data view and leaves hasMore true.
                            if (page > 0) {
                                hasMore = false;
                                followers.remove(removePosition);
                                adapter.notifyItemRemoved(removePosition);
                                hideErrorView();
                            } else {
                                hasMore = true;
                                showState(3);
                            }

                        } else if (response.body().getMsgcode() == 99) {

                        } else if (response.body().getMsgcode() == 100) {
                            // Code 100 shows the server message, clears every saved preference and
                            // restarts at the splash screen in a new task that replaces the old
                            // one.
                            UtilsData.showToastShort(response.body().getMessage(), getActivity());
                            prefs.edit().clear().apply();
                            getActivity().finish();
                            Intent intent = new Intent(getActivity(), SplashScreenActivityDataShareElliott.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    } else {

                        // An HTTP error on a later page rolls back the page number and re-enables
                        // paging, so the next scroll retries the same page.
                        if (page > 0) {
                            hasMore = true;
                            page--;
                            showError(FragmentDataWaylon.this, 2);
                            followers.remove(removePosition);
                            adapter.notifyItemRemoved(removePosition);
                        } else {
                            showState(2);
                        }
                    }

                } catch (Exception e) {

                    // Any exception while handling the reply is treated like an HTTP error: a
                    // later page is rolled back and a first page shows the error view.
                    if (page > 0) {
                        hasMore = true;
                        page--;
                        showError(FragmentDataWaylon.this, 2);
                        followers.remove(removePosition);
                        adapter.notifyItemRemoved(removePosition);
                    } else {
                        showState(2);
                    }

                    e.printStackTrace();
                }

                // Runs after every response branch, so the spinner stops and the list is shown
                // again however the reply ended.
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<DataFollowersFly> call, Throwable t) {

                // A cancelled call, as pull-to-refresh makes, is ignored, so a refresh that
                // replaces it keeps the list as it is.
                if (call.isCanceled()) {

                } else {
                    t.printStackTrace();

                    if (page > 0) {
                        hasMore = true;
                        page--;
                        showError(FragmentDataWaylon.this, 2);
                        followers.remove(removePosition);
                        adapter.notifyItemRemoved(removePosition);
                    } else {
                        showState(2);
                    }

                    // Unlike onResponse, a failure hides the loader whatever page was asked for.
                    if (loaderLayout != null) {
                        loaderLayout.setVisibility(View.GONE);
                    }

                    swipeRefresh.setRefreshing(false);
                    swipeRefresh.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    /**
     * Fills the full-screen error view with text and an image for state 1, 2 or 3; any other index
     * keeps the previous text and image but still shows the view.
     */
    public final void showState(int index) {

        // The retry label is set the same way for every state.
        retryText.setText(AppconstantFtg.localLanguageList.get(73, ""));

        // Showing no internet connection and implementing retry functionality
        if (index == 1) {

            headerText.setText(AppconstantFtg.localLanguageList.get(67, ""));
            descText.setText(AppconstantFtg.localLanguageList.get(68, ""));
            errorImage.setImageResource(R.drawable.img_app_no_internet_conncted_secure_user_profilke_ichard);

        } else if (index == 2) {

            // If something went wrong
            headerText.setText(AppconstantFtg.localLanguageList.get(69, ""));
            descText.setText(AppconstantFtg.localLanguageList.get(70, ""));
            errorImage.setImageResource(R.drawable.img_app_something_went_wrong_for_tag_for_access_iguel);

        } else if (index == 3) {

            // If no data found
            headerText.setText(AppconstantFtg.localLanguageList.get(71, ""));
            descText.setText(AppconstantFtg.localLanguageList.get(72, ""));
            errorImage.setImageResource(R.drawable.img_app_no_data_found_text_security_img_arter);
        }

        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {

        // Tapping the error view reloads with refresh, keeping whatever page number is currently
        // set.
        switch (view.getId()) {

            case R.id.relative_error:
                refresh();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        switch (id) {

            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(true);

        // isVisible() is false before the view exists, so a hint that arrives earlier triggers no
        // load and leaves tabShown unset.
        if (this.isVisible()) {
            // Load data
            // we check that the fragment is becoming visible
            if (isVisibleToUser && !tabShown) {

                if (ActivityFollowersUserDetailsCalvin.intFollowerTabPos != 0) {
                    refresh();
                }

                tabShown = true;
            }
        }

    }

    /**
     * The page placeholder is added to the list before its insert notification runs in a posted
     * runnable, so a layout pass in between can find counts that disagree; this manager catches
     * the resulting IndexOutOfBoundsException instead of crashing.
     */
    public class SafeLinearLayoutManager extends LinearLayoutManager {

        public SafeLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Only IndexOutOfBoundsException is caught; any other exception from the layout pass
            // still propagates.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                // Inconsistent layout state is ignored
            }
        }
    }
}
