/*
 * Shows a paged list of the users who liked one post, loaded through a Retrofit call and shown in
 * a RecyclerView. onCreate reads the post model from the fragment arguments. onViewCreated wires
 * the views and reads the user id and token from shared preferences, then sets up next-page
 * loading on scroll and pull to refresh. refreshList shows a full-screen loader and calls
 * loadLikes. The callback either replaces the list (page 0) or swaps a trailing null placeholder
 * row for the new page. pageNumber, hasMore, removePosition, likedUsers and likeCall are shared
 * between the scroll listener, the refresh path and that callback, so dataModel must be set before
 * any load starts.
 */
package fragment.likeCommentView;

import adapter.AllOther.LikedListBehaviourTakenAshton;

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
import com.dradario.app.appMain.ActivityCommentHomeJesus;
import com.dradario.app.appMain.ActivityUserAddedPostSufiDostJonah;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

import java.util.ArrayList;
import java.util.List;

import model.allOther.DataLikedFlyStatus;
import model.localModelData.DataLocalForLikeCommentViewVidFly;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.UtilsData;

public class FragmentLikeForItemVictor extends Fragment implements View.OnClickListener {

    /**
     * Same list instance the adapter renders; during paging its last entry is a null placeholder
     * that stands for the loading row until the page reply arrives.
     */
    public final List<DataLikedFlyStatus.UserListLike> likedUsers = new ArrayList<>();
    public LikedListBehaviourTakenAshton adapter;
    public String userId = "", accessToken = "";
    public RecyclerView recyclerView;
    public SharedPreferences prefs;
    /**
     * Gates next-page loading in the scroll listener; cleared while a page is pending or when the
     * server reports no more items.
     */
    public boolean hasMore = true;
    /**
     * Index of the null placeholder, equal to the item count just before it was added, so the
     * callback can remove it and compute where new rows start.
     */
    public int removePosition = 0;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Zero-based page sent with the request; page 0 means the reply replaces the whole list
     * instead of appending.
     */
    public int pageNumber = 0;
    public RelativeLayout loadingLayout;
    public DataLocalForLikeCommentViewVidFly dataModel = null;
    public View errorLayout;
    public ImageView errorImage;
    public TextView headerText, descText, retryText;
    /**
     * Latest enqueued request, kept so a pull to refresh can cancel a pending next page.
     */
    public Call<DataLikedFlyStatus> likeCall;
    /**
     * Set after the first visibility-driven load so setUserVisibleHint loads at most once.
     */
    public boolean loadedOnce = false;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        swipeRefresh = view.findViewById(R.id.swiperefresh);
        recyclerView = view.findViewById(R.id.recyclerView);

        // loader setup and hide it
        loadingLayout = view.findViewById(R.id.relative_loader);
        loadingLayout.setVisibility(View.GONE);

        // error view setup
        errorLayout = view.findViewById(R.id.relative_error);
        errorImage = view.findViewById(R.id.imgErrorImage);
        headerText = view.findViewById(R.id.txtHeadetText);
        descText = view.findViewById(R.id.txtDesc);
        retryText = view.findViewById(R.id.txtTapToRetry);


        // "x" is used as the default when no user id or access token is stored.
        prefs = getActivity().getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        userId = prefs.getString("extra_user_id", "x");
        accessToken = prefs.getString("extra_access_token", "x");


        // set layout manager properties
        final LinearLayoutManager layoutManager = new SafeLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);



        // The adapter holds likedUsers itself, so every add or remove below must be followed by
        // the matching notify call to keep positions in step.
        adapter = new LikedListBehaviourTakenAshton(getActivity(), likedUsers,userId);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new LikedListBehaviourTakenAshton.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int viewType) {
                // A click can arrive for a row whose adapter position is already gone; NO_POSITION
                // would make get() fail.
                if (position != RecyclerView.NO_POSITION) {
                    DataLikedFlyStatus.UserListLike model = likedUsers.get(position);

                    // Only view type 0 opens ActivityUserAddedPostSufiDostJonah with the liked
                    // user's id under "other_user_id"; other types do nothing here.
                    if (viewType == 0) {

                        Intent intent = new Intent(getActivity(), ActivityUserAddedPostSufiDostJonah.class);
                        intent.putExtra("other_user_id", model.getUserId());

                        startActivity(intent);

                    }


                }

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can reach the end of the list, so upward ones skip the
                // checks.
                if (dy > 0) {
                    final int visibleItemCount = layoutManager.getChildCount();
                    final int totalItemCount = layoutManager.getItemCount();
                    final int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (hasMore) {
                        // True once the last item is attached, e.g. 10 items with 5 visible
                        // starting at position 5 gives 5 + 5 >= 10.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Also requires the last child's bottom edge to be inside the
                            // RecyclerView, so the final row is fully on screen.
                            if (recyclerView.getChildAt(recyclerView.getChildCount() - 1).getBottom() <= recyclerView.getHeight()) {
                                if (UtilsData.isNetworkAvailable(getActivity())) {
                                    // hasMore is cleared before the request goes out, so further
                                    // scroll events cannot queue a second page or add a second
                                    // null row while this one is pending. A page with items or a
                                    // failed request sets it again.
                                    hasMore = false;
                                    // With 20 users loaded, removePosition becomes 20 and the null
                                    // row is added at index 20.
                                    removePosition = adapter.getItemCount();

                                    // add null to show the loading layout
                                    likedUsers.add(null);
                                    // The notify and scroll are posted so they run after this
                                    // scroll callback returns, outside RecyclerView's scroll pass.
                                    recyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.notifyItemInserted(likedUsers.size() - 1);
                                            recyclerView.scrollToPosition(removePosition);
                                        }
                                    });

                                    // Incremented before loadLikes because the request and its
                                    // header both read pageNumber.
                                    pageNumber += 1;
                                    loadLikes();
                                } else showErrorSnackbar(FragmentLikeForItemVictor.this, 1);
                            }
                        }
                    }
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                UtilsData.hideKeyboard(getActivity());
                // Shows the spinner at once; it is cleared below if there is no network, or later
                // by the callback.
                swipeRefresh.setRefreshing(true);
                if (!UtilsData.isNetworkAvailable(getActivity())) {
                    swipeRefresh.setRefreshing(false);
                    showErrorSnackbar(FragmentLikeForItemVictor.this, 1);
                }

                // Posting defers the network check and reload to a later turn of the main message
                // loop.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (UtilsData.isNetworkAvailable(getActivity())) {
                            // A pull to refresh goes back to page 0. hasMore stays false until the
                            // response says more pages exist. A next page still in flight is
                            // cancelled, or its reply would be taken for page 0.
                            if (likeCall != null) likeCall.cancel();
                            pageNumber = 0;
                            hasMore = false;
                            refreshList();
                        } else {
                            showErrorSnackbar(FragmentLikeForItemVictor.this, 1);
                        }
                    }
                });

            }
        });

        // The first load happens here only for tab position 0; for other tabs it waits for
        // setUserVisibleHint.
        if (ActivityCommentHomeJesus.intTabPos == 0) {
            refreshList();
        }


        errorLayout.setOnClickListener(this);


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This always passes true to the superclass, whatever value came in. The
        // isVisibleToUser argument is still used below.
        super.setUserVisibleHint(true);

        // isVisible is false until the fragment is added and its view is shown, so hints that
        // arrive earlier are ignored and do not set loadedOnce.
        if (this.isVisible()) {
            if (isVisibleToUser && !loadedOnce) {
                if (ActivityCommentHomeJesus.intTabPos != 0) {
                    refreshList();
                }
                loadedOnce = true;
            }
        }

    }

    /**
     * The model travels as a Serializable in the arguments under "model", which onCreate reads
     * back.
     */
    public static FragmentLikeForItemVictor newInstance(DataLocalForLikeCommentViewVidFly model) {

        Bundle args = new Bundle();

        FragmentLikeForItemVictor fragment = new FragmentLikeForItemVictor();
        args.putSerializable("model", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataModel = (DataLocalForLikeCommentViewVidFly) getArguments().getSerializable("model");
        // Without a model there is no post to load, so the activity is sent back and a localized
        // toast (text 108) is shown.
        if (dataModel == null) {
            getActivity().onBackPressed();
            UtilsData.showToastShort(AppconstantFtg.localLanguageList.get(108, ""), getActivity());

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_like_list_view_user_ugust, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadLikes() {
        // The header value comes from UtilsData.findheader over the concatenated post owner id,
        // post id, user id and page number, the same values passed as parameters.
        likeCall = APIclientData.getClient().create(DataZoneAPI.class).GetPostAsyLikedList(UtilsData.findheader(dataModel.getUserId() + dataModel.getDataId() + userId + pageNumber),
                userId, accessToken, dataModel.getDataId(), pageNumber, dataModel.getUserId());

        likeCall.enqueue(new Callback<DataLikedFlyStatus>() {
            @Override
            public void onResponse(Call<DataLikedFlyStatus> call, Response<DataLikedFlyStatus> response) {

                try {

                    // hide loader on first pager load
                    if (pageNumber == 0) {
                        loadingLayout.setVisibility(View.GONE);
                        likedUsers.clear();
                        adapter.notifyDataSetChanged();
                    }

                    if (response.isSuccessful()) {


                        // Message code 1 carries a list of users; the other codes are handled
                        // below.
                        if (response.body().getMsgcode() == 1) {

                            if (response.body().getUserListLikes().size() > 0) {
                                likedUsers.addAll(response.body().getUserListLikes());
                                if (pageNumber == 0) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    likedUsers.remove(removePosition);
                                    adapter.notifyItemRemoved(removePosition);
                                    adapter.notifyItemRangeInserted(removePosition, likedUsers.size() - removePosition);
                                }
                                hasMore = true;
                            } else {
                                // An empty page with nothing loaded shows the no-data status with
                                // the server message; otherwise only the placeholder is removed
                                // and paging stops.
                                if (likedUsers.size() == 0) {
                                    showStatus(3, response.body().getMessage());
                                    hasMore = false;

                                } else {
                                    hasMore = false;
                                    likedUsers.remove(removePosition);
                                    adapter.notifyItemRemoved(removePosition);
                                }

                            }


                        } else if (response.body().getMsgcode() == 0) {
                            // On a later page, code 0 ends paging and drops the placeholder; on
                            // page 0 it shows the server message as the no-data status.
                            if (pageNumber > 0) {
                                hasMore = false;
                                likedUsers.remove(removePosition);
                                adapter.notifyItemRemoved(removePosition);
                                hideErrorView();

                            } else {
                                hasMore = true;
                                showStatus(3, response.body().getMessage());
                            }

                        } else if (response.body().getMsgcode() == 99) {

                        } else if (response.body().getMsgcode() == 100) {

                            // Code 100 shows the server message, clears all stored preferences,
                            // finishes the activity and starts the splash screen in a new task
                            // that replaces the back stack.
                            UtilsData.showToastShort(response.body().getMessage(), getActivity());
                            prefs.edit().clear().apply();
                            getActivity().finish();

                            Intent logIntent = new Intent(getActivity(), SplashScreenActivityDataShareElliott.class);

                            logIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(logIntent);


                        }

                    } else {


                        // On an unsuccessful HTTP status, a later page rolls pageNumber back and
                        // sets hasMore again, so the next scroll retries the same page; page 0
                        // shows the server-error status.
                        if (pageNumber > 0) {
                            hasMore = true;
                            pageNumber--;
                            showErrorSnackbar(FragmentLikeForItemVictor.this, 2);
                            likedUsers.remove(removePosition);
                            adapter.notifyItemRemoved(removePosition);
                        } else {
                            showStatus(2, "");
                        }

                    }

                } catch (Exception e) {
                    // Any exception while handling the reply, such as a null body, takes the same
                    // rollback or error path as an HTTP failure.
                    if (pageNumber > 0) {
                        hasMore = true;
                        pageNumber--;
                        showErrorSnackbar(FragmentLikeForItemVictor.this, 2);
                        likedUsers.remove(removePosition);
                        adapter.notifyItemRemoved(removePosition);
                    } else {
                        showStatus(2, "");
                    }
                    e.printStackTrace();
                }

                // Runs for every reply, making the list visible again after refreshList hid it.
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFailure(Call<DataLikedFlyStatus> call, Throwable t) {
                // A call cancelled by pull to refresh is ignored here; the page-0 reply that
                // follows clears the list, placeholder included.
                if (!call.isCanceled()) {


                    t.printStackTrace();

                    if (pageNumber > 0) {
                        hasMore = true;
                        pageNumber--;
                        showErrorSnackbar(FragmentLikeForItemVictor.this, 2);
                        likedUsers.remove(removePosition);
                        adapter.notifyItemRemoved(removePosition);
                    } else {
                        showStatus(2, "");
                    }


                    // onResponse hides the loader only for page 0, so a failure hides it here for
                    // every page.
                    if (loadingLayout != null)
                        loadingLayout.setVisibility(View.GONE);


                    swipeRefresh.setRefreshing(false);
                    swipeRefresh.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    /**
     * Without network only the no-network status is shown and no request is made; otherwise the
     * list is hidden behind the loader until the callback shows it again.
     */
    public final void refreshList() {
        if (UtilsData.isNetworkAvailable(getActivity())) {
            hideErrorView();
            loadingLayout.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);

            loadLikes();
        } else {

            showStatus(1, "");
        }
    }

    public final void hideErrorView() {
        errorLayout.setVisibility(View.GONE);
    }

    // status: 1 = no network, 2 = server error, 3 = no data
    public final void showStatus(int status, String message) {


        // The retry text is reset on every call; tapping the error layout triggers onClick, which
        // reloads.
        retryText.setText(AppconstantFtg.localLanguageList.get(73, ""));
        // The no-data status hides the header; the other statuses show it again.
        headerText.setVisibility(View.VISIBLE);

        if (status == 1) {

            headerText.setText(AppconstantFtg.localLanguageList.get(67, ""));
            descText.setText(AppconstantFtg.localLanguageList.get(68, ""));
            errorImage.setImageResource(R.drawable.img_app_no_internet_conncted_secure_user_profilke_ichard);
        } else if (status == 2) {

            headerText.setText(AppconstantFtg.localLanguageList.get(69, ""));
            descText.setText(AppconstantFtg.localLanguageList.get(70, ""));
            errorImage.setImageResource(R.drawable.img_app_something_went_wrong_for_tag_for_access_iguel);
        } else if (status == 3) {

            headerText.setVisibility(View.GONE);
            descText.setText(message);
            errorImage.setImageResource(R.drawable.img_app_no_data_found_text_security_img_arter);
        }

        // Shown for every status, including unknown codes, which keep whatever texts and image the
        // view already had.
        errorLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            // The error layout is the only registered view; tapping it reruns refreshList with the
            // current pageNumber.
            case R.id.relative_error: {

                refreshList();
                break;
            }

        }
    }

    /********************************
     *
     *
     * SnackBar Implementation
     *
     *
     */

    public static void showErrorSnackbar(FragmentLikeForItemVictor fragment, int errorType) {
        // errorType is 1 where the callers found no network and 2 where a page request failed.
        UtilsData.ShowLongSnackbarForFeedList(fragment.getActivity(), errorType);
    }


    // ignores IndexOutOfBoundsException thrown while laying out children
    public class SafeLinearLayoutManager extends LinearLayoutManager {
        /**
         * When the superclass layout throws IndexOutOfBoundsException, the exception is dropped
         * and that layout pass ends without finishing.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
            }
        }

        public SafeLinearLayoutManager(Context context) {
            super(context);
        }
    }
}
