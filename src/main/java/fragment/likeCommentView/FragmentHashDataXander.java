/*
 * Lists the users that otherUserId follows, using the same paging scheme as the comment list.
 * refresh or a pull-to-refresh fetches page 0 and replaces the list, while reaching the bottom
 * appends a null loading row, raises page and fetches the next page. The fields page,
 * removePosition and hasMore are shared by the scroll and swipe listeners, the reply callback and
 * showError. A row tap either opens that user's posts or sends an unfollow through
 * UtilsData.FollowUnfollowUser, whose result comes back to PostActionReciver. onViewCreated loads
 * at once unless ActivityFollowersUserDetailsCalvin.intFollowerTabPos is 0; when it is 0,
 * setUserVisibleHint loads the list instead.
 */
package fragment.likeCommentView;

import adapter.AllOther.AdapterFollowingTakenGeorgeLuca;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradario.app.R;
import com.dradario.app.appMain.ActivityFollowersUserDetailsCalvin;
import com.dradario.app.appMain.ActivityUserAddedPostSufiDostJonah;

import java.util.ArrayList;
import java.util.List;

import listener.PostEventListner;

import model.allOther.DataFollowingVidFly;

import retrofit2.Call;
import retrofit2.Response;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.UtilsData;

/**
 * Following tab of ActivityFollowersUserDetailsCalvin: the users other_user_id follows, page by
 * page, with a trailing null entry as the loading row while the next page is fetched.
 */
public class FragmentHashDataXander extends Fragment implements View.OnClickListener, PostEventListner {

    /**
     * This is the same list object the adapter holds, so each change to it needs a matching
     * adapter notify call.
     */
    public final List<DataFollowingVidFly.UserFollowing> followings = new ArrayList<>();

    public RelativeLayout loaderLayout;
    public AdapterFollowingTakenGeorgeLuca adapter;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public View errorView;
    public ImageView errorImage;
    public TextView headerText, descText, retryText;

    /**
     * userId, accessToken and languageCode are read from shared preferences in onViewCreated, with
     * the defaults "x", "x" and "en"; all three go into every request and its header input.
     */
    public String userId = "";
    public String accessToken = "";
    public String languageCode = "";
    /**
     * True while another page may exist. It is cleared while a page is pending or when the server
     * returns no rows, and set again when rows arrive or when a later page fails.
     */
    public boolean hasMore = true;
    /**
     * Index of the null loading row, taken as the item count just before the row is appended; with
     * 15 rows it is 15.
     */
    public int removePosition = 0;
    /**
     * Zero-based page sent to the server; it is raised before each scroll load and lowered again
     * by showError on failure.
     */
    public int page = 0;
    /**
     * Latest list request, kept so that a page-0 load can cancel it.
     */
    public Call<DataFollowingVidFly> call;
    /**
     * User whose followings are listed; PostActionReciver compares it with userId to tell whether
     * the list is the user's own.
     */
    public String otherUserId = "";
    /**
     * Set the first time the tab is found visible, so setUserVisibleHint loads at most once.
     */
    public boolean tabShown = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the "other_user_id" argument; if the fragment has no arguments, this line throws.
        otherUserId = getArguments().getString("other_user_id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_following_profile_for_request_display_ean, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefresh = view.findViewById(R.id.swiperefresh);
        recyclerView = view.findViewById(R.id.recyclerView);
        loaderLayout = view.findViewById(R.id.relative_loader);
        loaderLayout.setVisibility(View.GONE);
        errorView = view.findViewById(R.id.relative_error);
        errorImage = view.findViewById(R.id.imgErrorImage);
        headerText = view.findViewById(R.id.txtHeadetText);
        descText = view.findViewById(R.id.txtDesc);
        retryText = view.findViewById(R.id.txtTapToRetry);

        SharedPreferences prefs = getActivity().getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        userId = prefs.getString("extra_user_id", "x");
        accessToken = prefs.getString("extra_access_token", "x");
        languageCode = prefs.getString("extra_lng_code", "en");

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that item changes do not alter its own size, so it does not relayout
        // itself for them.
        recyclerView.setHasFixedSize(true);

        adapter = new AdapterFollowingTakenGeorgeLuca(getActivity(), followings, userId);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new AdapterFollowingTakenGeorgeLuca.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int id) {
                if (position != RecyclerView.NO_POSITION) {
                    DataFollowingVidFly.UserFollowing following = followings.get(position);

                    // Tap id 0 opens the followed user's posts, id 1 unfollows them, and any other
                    // id does nothing.
                    if (id == 0) {
                        Intent intent = new Intent(getActivity(), ActivityUserAddedPostSufiDostJonah.class);
                        intent.putExtra("other_user_id", following.getFollowing_user_id());
                        startActivity(intent);
                    } else if (id == 1) {
                        // user_action 0 unfollows; the reply comes back as "follow".
                        UtilsData.FollowUnfollowUser(position, userId, following.getFollowing_user_id(), accessToken, languageCode, 0,
                                getActivity(), FragmentHashDataXander.this);
                    }
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Loads only when scrolling down, while paging is allowed, and once the end of the
                // list is on screen.
                if (dy > 0 && hasMore && !recyclerView.canScrollVertically(1)) {
                    if (UtilsData.isNetworkAvailable(getActivity())) {
                        // Cleared until the reply, so a second page is not asked for meanwhile.
                        hasMore = false;
                        removePosition = adapter.getItemCount();
                        followings.add(null);
                        // The notify and scroll are posted rather than run now, because
                        // RecyclerView rejects adapter changes made inside its own scroll
                        // callback.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyItemInserted(followings.size() - 1);
                                FragmentHashDataXander.this.recyclerView.scrollToPosition(removePosition);
                            }
                        });
                        // Raised before loadFollowing so that the request and the header both use
                        // the new page.
                        page++;
                        loadFollowing();
                    } else {
                        UtilsData.ShowLongSnackbarForFeedList(getActivity(), 1);
                    }
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (UtilsData.isNetworkAvailable(getActivity())) {
                    page = 0;
                    // hasMore stays false until the page-0 reply arrives, which blocks scroll
                    // loads while the refresh runs.
                    hasMore = false;
                    loadFollowing();
                } else {
                    swipeRefresh.setRefreshing(false);
                    UtilsData.ShowLongSnackbarForFeedList(getActivity(), 1);
                }
            }
        });

        // This tab comes first (and loads at once) unless the followers tab was asked for.
        if (ActivityFollowersUserDetailsCalvin.intFollowerTabPos != 0) {
            refresh();
        }

        errorView.setOnClickListener(this);
    }

    public final void refresh() {
        if (UtilsData.isNetworkAvailable(getActivity())) {
            errorView.setVisibility(View.GONE);
            loaderLayout.setVisibility(View.VISIBLE);
            // The loader replaces the list until the page-0 reply hides it again.
            swipeRefresh.setVisibility(View.GONE);
            page = 0;
            loadFollowing();
        } else {
            showState(1);
        }
    }

    public final void loadFollowing() {

        // Joined in the same order as the follower list's header. A first page cancels a request
        // still in flight, or its reply would be taken for this one.
        String header = accessToken + otherUserId + languageCode + userId + page;
        if (page == 0 && call != null)
            call.cancel();

        // Header input example: token "t", listed user "8", language "en", user "5" and page 2
        // give "t8en52", which is passed through UtilsData.findheader.
        call = APIclientData.getClient().create(DataZoneAPI.class)
                .GetAsyFollowing(UtilsData.findheader(header), userId, accessToken, languageCode, otherUserId, page);
        // The callback reads page and removePosition as they stand when the reply arrives.
        call.enqueue(new retrofit2.Callback<DataFollowingVidFly>() {
            @Override
            public void onResponse(Call<DataFollowingVidFly> call, Response<DataFollowingVidFly> response) {
                try {
                    // Page 0 replaces the list; a later page first drops its loading row.
                    if (page == 0) {
                        loaderLayout.setVisibility(View.GONE);
                        followings.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        // Removes the null loading row using the index saved when it was added.
                        followings.remove(removePosition);
                        adapter.notifyItemRemoved(removePosition);
                    }

                    if (response.isSuccessful()) {
                        // Rows count only when msgcode is 1 and the list is non-empty; msgcode 1
                        // with no rows, or msgcode 0, ends paging, and any other code leaves
                        // hasMore false without showing anything.
                        if (response.body().getMsgcode() == 1 && response.body().getFollowingList().size() > 0) {
                            // Start index of the new rows; 15 existing rows plus 10 new ones
                            // notify the range 15 to 24.
                            int firstNew = followings.size();
                            followings.addAll(response.body().getFollowingList());
                            if (page == 0)
                                adapter.notifyDataSetChanged();
                            else
                                adapter.notifyItemRangeInserted(firstNew, response.body().getFollowingList().size());
                            hasMore = true;
                        } else if (response.body().getMsgcode() == 1 || response.body().getMsgcode() == 0) {
                            hasMore = false;
                            // An empty first page shows the no-data panel with the fixed string at
                            // key 72, while an empty later page just stops paging.
                            if (page == 0)
                                showState(3);
                        }
                    } else {
                        showError();
                    }
                } catch (Exception e) {
                    // Any exception thrown while applying the reply is handled the same way as a
                    // failed request.
                    showError();
                    e.printStackTrace();
                }

                // Runs on every reply path, so the spinner stops and the list reappears after
                // refresh hid it.
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<DataFollowingVidFly> call, Throwable t) {
                // A request cancelled by a newer page-0 load is ignored, so it neither removes a
                // row nor shows an error.
                if (call.isCanceled())
                    return;
                t.printStackTrace();
                // onResponse never ran for this call, so a later page drops its loading row here
                // instead.
                if (page > 0) {
                    followings.remove(removePosition);
                    adapter.notifyItemRemoved(removePosition);
                }
                showError();
                loaderLayout.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showError() {
        // A failed page 2 leaves page at 1, so the next scroll asks for page 2 again; a failed
        // first page shows the server-error panel instead.
        if (page > 0) {
            // Scrolling asks for the failed page again.
            hasMore = true;
            page--;
            UtilsData.ShowLongSnackbarForFeedList(getActivity(), 2);
        } else {
            showState(2);
        }
    }

    /**
     * Index 1 is for no connection, 2 is for a failed request, and 3 is for no data.
     */
    public final void showState(int index) {

        // The retry label is set for every index; an unknown index only shows the panel with its
        // previous texts.
        retryText.setText(AppconstantFtg.localLanguageList.get(73, ""));

        if (index == 1) {
            headerText.setText(AppconstantFtg.localLanguageList.get(67, ""));
            descText.setText(AppconstantFtg.localLanguageList.get(68, ""));
            errorImage.setImageResource(R.drawable.img_app_no_internet_conncted_secure_user_profilke_ichard);
        } else if (index == 2) {
            headerText.setText(AppconstantFtg.localLanguageList.get(69, ""));
            descText.setText(AppconstantFtg.localLanguageList.get(70, ""));
            errorImage.setImageResource(R.drawable.img_app_something_went_wrong_for_tag_for_access_iguel);
        } else if (index == 3) {
            headerText.setText(AppconstantFtg.localLanguageList.get(71, ""));
            descText.setText(AppconstantFtg.localLanguageList.get(72, ""));
            errorImage.setImageResource(R.drawable.img_app_no_data_found_text_security_img_arter);
        }

        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void PostActionReciver(int position, String action, boolean success, String message) {
        // An unfollowed user leaves the list when it is my own; another user's list keeps them.
        if (action.equalsIgnoreCase("follow") && position < followings.size()) {
            if (success) {
                if (userId.equals(otherUserId)) {
                    followings.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            } else {
                // A failed unfollow leaves the row in place and shows the server's message.
                UtilsData.showToastShort(message, getActivity());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_error:
                refresh();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The superclass always receives true whatever the argument is; only the check below uses
        // the real value.
        super.setUserVisibleHint(true);

        // As the second tab it loads the first time it is shown.
        if (this.isVisible() && isVisibleToUser && !tabShown) {
            // When intFollowerTabPos is not 0, onViewCreated has already loaded the list, so only
            // the flag is set here.
            if (ActivityFollowersUserDetailsCalvin.intFollowerTabPos == 0) {
                refresh();
            }
            tabShown = true;
        }
    }
}
