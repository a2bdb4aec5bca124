/*
 * Shows the comments of the post held in modelData as a paged list. refreshList or a
 * pull-to-refresh asks for page 0 and replaces the list, while scrolling to the bottom appends a
 * null loading row, raises pageNumber and calls loadComments for the next page. The fields
 * pageNumber, removePosition and hasMore are shared by the scroll and swipe listeners, the reply
 * callback and showError, all on the main thread, and together they form the paging state. A
 * failed later page rolls pageNumber back and restores hasMore so the next scroll retries it,
 * while a failed or empty first page shows the full error panel through showStatus. sendComment
 * posts both additions and deletions, and its reply goes to CommentPostCallback.
 */
package fragment.likeCommentView;

import adapter.AllOther.CommentListNewDataJuan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.comment.CommentDeleteListener;
import app.comment.CommentDismissListener;
import app.comment.CommentPostCallback;

import com.dradario.app.R;
import com.dradario.app.appMain.ActivityCommentHomeJesus;

import java.util.ArrayList;
import java.util.List;

import model.allOther.PostCommentedUsersModelFlyVideo;
import model.localModelData.DataLocalForLikeCommentViewVidFly;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.UtilsData;

/**
 * Comments of one post, newest first and loaded page by page, with a box to add one and a delete
 * button on my own. A null entry at the end of comments is the loading row of the next page.
 */
public class FragmentCommentForModuleElliot extends Fragment implements View.OnClickListener {

    /**
     * This is the same list object handed to commentAdapter, so each change to it needs a matching
     * adapter notify call.
     */
    public final List<PostCommentedUsersModelFlyVideo.UserListComment> comments = new ArrayList<>();
    public CommentListNewDataJuan commentAdapter;
    public RecyclerView commentsRecyclerView;
    public EditText commentEdit;
    /**
     * Read from the "model" argument in onCreate; its user id and data id identify the post in
     * every list request and in each sent comment.
     */
    public DataLocalForLikeCommentViewVidFly modelData = null;
    /**
     * Read from shared preferences in onViewCreated, with "x" used when a key is absent; both go
     * into every request body and into the header input.
     */
    public String userId = "", accessToken = "";
    /**
     * True while another page may exist. It is cleared when a page is requested or when the server
     * returns no rows, and set again when rows arrive or when a later page fails.
     */
    public boolean hasMore = true;
    /**
     * Index of the null loading row, taken as the item count just before the row is appended; with
     * 20 comments the row sits at 20, and the reply removes index 20.
     */
    public int removePosition = 0;
    /**
     * Zero-based page sent to the server; it is raised before each scroll load and lowered again
     * by showError when that page fails.
     */
    public int pageNumber = 0;
    /**
     * Latest list request, kept so that a page-0 load can cancel it.
     */
    public Call<PostCommentedUsersModelFlyVideo> commentCall;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout loadingLayout;
    public View errorLayout;
    public ImageView errorImage;
    public TextView headerText, descText, retryText;
    /**
     * Set the first time setUserVisibleHint finds the fragment visible, so that path loads at most
     * once.
     */
    public boolean loadedOnce = false;

    /**
     * Stores the post model under "model", which onCreate reads back; putSerializable requires the
     * model to be Serializable.
     */
    public static FragmentCommentForModuleElliot newInstance(DataLocalForLikeCommentViewVidFly model) {
        Bundle args = new Bundle();
        FragmentCommentForModuleElliot fragment = new FragmentCommentForModuleElliot();
        args.putSerializable("model", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set in newInstance; if the fragment is created without
        // arguments, getArguments() returns null and this line throws.
        modelData = (DataLocalForLikeCommentViewVidFly) getArguments().getSerializable("model");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment_list_view_user_atteo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefresh = view.findViewById(R.id.swiperefresh);
        commentsRecyclerView = view.findViewById(R.id.recyclerView);
        commentEdit = view.findViewById(R.id.edtComment);
        loadingLayout = view.findViewById(R.id.relative_loader);
        // The loader starts hidden; refreshList shows it while a first page is fetched.
        loadingLayout.setVisibility(View.GONE);
        errorLayout = view.findViewById(R.id.relative_error);
        errorImage = view.findViewById(R.id.imgErrorImage);
        headerText = view.findViewById(R.id.txtHeadetText);
        descText = view.findViewById(R.id.txtDesc);
        retryText = view.findViewById(R.id.txtTapToRetry);

        // The hint is looked up at key 66 of the localized string table, with "" as the default.
        commentEdit.setHint(AppconstantFtg.localLanguageList.get(66, ""));

        SharedPreferences prefs = getActivity().getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        userId = prefs.getString("extra_user_id", "x");
        accessToken = prefs.getString("extra_access_token", "x");

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        commentsRecyclerView.setLayoutManager(layoutManager);

        commentAdapter = new CommentListNewDataJuan(getActivity(), comments, userId, 0);
        commentsRecyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new CommentListNewDataJuan.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int viewType) {
                // 1 is the delete button, shown only on my own comments.
                if (position != RecyclerView.NO_POSITION && viewType == 1) {
                    // The listeners get this fragment, the tapped position and the comment object
                    // read now, so the delete targets the entry that was tapped.
                    new AlertDialog.Builder(getActivity())
                            .setMessage("Delete this comment?")
                            .setPositiveButton(android.R.string.ok, new CommentDeleteListener(FragmentCommentForModuleElliot.this, position, comments.get(position)))
                            .setNegativeButton(android.R.string.cancel, new CommentDismissListener(FragmentCommentForModuleElliot.this))
                            .show();
                }
            }
        });

        commentsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Loads only when scrolling down, while paging is allowed, and once the list
                // cannot scroll any further down, which means its end is on screen.
                if (dy > 0 && hasMore && !recyclerView.canScrollVertically(1)) {
                    if (UtilsData.isNetworkAvailable(getActivity())) {
                        // Cleared until the reply, so a second page is not asked for meanwhile.
                        hasMore = false;
                        // Taken before the add, so it equals the index the null row gets.
                        removePosition = commentAdapter.getItemCount();
                        comments.add(null);
                        // The notify and scroll are posted rather than run now, because
                        // RecyclerView rejects adapter changes made inside its own scroll
                        // callback.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                commentAdapter.notifyItemInserted(comments.size() - 1);
                                commentsRecyclerView.scrollToPosition(removePosition);
                            }
                        });
                        // Raised before loadComments so that the request and the header both use
                        // the new page number.
                        pageNumber += 1;
                        loadComments();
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
                    pageNumber = 0;
                    // hasMore stays false until the page-0 reply arrives, which blocks scroll
                    // loads while the refresh runs.
                    hasMore = false;
                    loadComments();
                } else {
                    swipeRefresh.setRefreshing(false);
                    UtilsData.ShowLongSnackbarForFeedList(getActivity(), 1);
                }
            }
        });

        // The comments tab loads as soon as its view exists when it comes first (tab_pos 1).
        if (ActivityCommentHomeJesus.intTabPos == 1) {
            refreshList();
        }

        errorLayout.setOnClickListener(this);
        view.findViewById(R.id.imgCommentSend).setOnClickListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The superclass always receives true whatever the argument is; only the check below uses
        // the real value.
        super.setUserVisibleHint(true);

        // isVisible() is false before the view is attached, so a hint that arrives earlier neither
        // loads nor sets loadedOnce.
        if (this.isVisible() && isVisibleToUser && !loadedOnce) {
            // When the comments tab came first, onViewCreated has already loaded it, so only the
            // flag is set here.
            if (ActivityCommentHomeJesus.intTabPos != 1) {
                refreshList();
            }
            loadedOnce = true;
        }
    }

    /**
     * Adds (commented 1, commentId 0) or deletes (commented 0, text "") a comment; the reply goes
     * to CommentPostCallback, which puts an added comment at the top of the list.
     */
    public void sendComment(DataLocalForLikeCommentViewVidFly model, Integer commentId, String text, int commented) {
        // Each value goes out as its own multipart part, with the value's text as the body.
        RequestBody r_userId = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody r_accessToken = RequestBody.create(MediaType.parse("multipart/form-data"), accessToken);
        RequestBody r_postUserId = RequestBody.create(MediaType.parse("multipart/form-data"), model.getUserId());
        RequestBody r_postId = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(model.getDataId()));
        RequestBody r_commented = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(commented));
        RequestBody r_commentId = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(commentId));
        RequestBody r_text = RequestBody.create(MediaType.parse("multipart/form-data"), text);

        // The header input is these values joined with no separator; user "5", token "t", post 9,
        // comment 0 and commented 1 give "5t901", which is then passed through
        // UtilsData.findheader.
        String header = userId + accessToken + model.getDataId() + commentId + commented;

        // A new API proxy is created on each send, and the callback receives this fragment
        // together with commented.
        APIclientData.getClient().create(DataZoneAPI.class)
                .SendCommentForPost(UtilsData.findheader(header), r_userId, r_accessToken, r_postUserId, r_postId, r_commented, r_commentId, r_text)
                .enqueue(new CommentPostCallback(this, commented));
    }

    public final void loadComments() {
        // Same paging and header order as the like list: owner id + data id + user id + page. A
        // first page cancels a request still in flight, or its reply would be taken for this one.
        if (pageNumber == 0 && commentCall != null)
            commentCall.cancel();
        // Header input example: owner "7", data id 12, user "5" and page 0 give "71250". The call
        // is stored before enqueue so that a later page-0 load can cancel it.
        commentCall = APIclientData.getClient().create(DataZoneAPI.class).GetModulePostAsyCommentList(
                UtilsData.findheader(modelData.getUserId() + modelData.getDataId() + userId + pageNumber),
                userId, accessToken, modelData.getDataId(), pageNumber, modelData.getUserId());

        // The callback reads pageNumber and removePosition as they stand when the reply arrives,
        // not as they were when the request was made.
        commentCall.enqueue(new Callback<PostCommentedUsersModelFlyVideo>() {
            @Override
            public void onResponse(Call<PostCommentedUsersModelFlyVideo> call, Response<PostCommentedUsersModelFlyVideo> response) {
                try {
                    // Page 0 replaces the list; a later page first drops its loading row.
                    if (pageNumber == 0) {
                        loadingLayout.setVisibility(View.GONE);
                        comments.clear();
                        commentAdapter.notifyDataSetChanged();
                    } else {
                        // Removes the null loading row using the index saved when it was added.
                        comments.remove(removePosition);
                        commentAdapter.notifyItemRemoved(removePosition);
                    }

                    if (response.isSuccessful()) {
                        // A page counts as data only when msgcode is 1 and at least one row is
                        // present; msgcode 1 with no rows, or msgcode 0, ends paging.
                        if (response.body().getMsgcode() == 1 && response.body().getUserListComments().size() > 0) {
                            // Start index of the new rows; 20 existing comments plus 10 new ones
                            // notify the range 20 to 29.
                            int firstNew = comments.size();
                            comments.addAll(response.body().getUserListComments());
                            if (pageNumber == 0)
                                commentAdapter.notifyDataSetChanged();
                            else
                                commentAdapter.notifyItemRangeInserted(firstNew, response.body().getUserListComments().size());
                            hasMore = true;
                        } else if (response.body().getMsgcode() == 1 || response.body().getMsgcode() == 0) {
                            hasMore = false;
                            // An empty first page shows the no-data panel with the server's
                            // message, while an empty later page just stops paging.
                            if (pageNumber == 0)
                                showStatus(3, response.body().getMessage());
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

                // Runs on every reply path, so the refresh spinner stops and the list reappears
                // after refreshList hid it.
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<PostCommentedUsersModelFlyVideo> call, Throwable t) {
                // A request cancelled by a newer page-0 load is ignored, so it neither removes a
                // row nor shows an error.
                if (call.isCanceled())
                    return;
                t.printStackTrace();
                // onResponse never ran for this call, so a later page drops its loading row here
                // instead.
                if (pageNumber > 0) {
                    comments.remove(removePosition);
                    commentAdapter.notifyItemRemoved(removePosition);
                }
                showError();
                loadingLayout.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void refreshList() {
        // A first load hides the error panel and the list and shows the full loader, which the
        // page-0 reply hides again.
        if (UtilsData.isNetworkAvailable(getActivity())) {
            errorLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);
            pageNumber = 0;
            loadComments();
        } else {
            showStatus(1, "");
        }
    }

    private void showError() {
        // A failed page 3 leaves pageNumber at 2, so the next scroll raises it to 3 and asks
        // again; a failed first page shows the server-error panel instead.
        if (pageNumber > 0) {
            // Scrolling asks for the failed page again.
            hasMore = true;
            pageNumber--;
            UtilsData.ShowLongSnackbarForFeedList(getActivity(), 2);
        } else {
            showStatus(2, "");
        }
    }

    // status: 1 = no network, 2 = server error, 3 = no data
    public final void showStatus(int status, String message) {

        // The retry label is set for every status; an unknown status only shows the panel with its
        // previous texts.
        retryText.setText(AppconstantFtg.localLanguageList.get(73, ""));

        if (status == 1) {
            headerText.setText(AppconstantFtg.localLanguageList.get(67, ""));
            descText.setText(AppconstantFtg.localLanguageList.get(68, ""));
            errorImage.setImageResource(R.drawable.img_app_no_internet_conncted_secure_user_profilke_ichard);
        } else if (status == 2) {
            headerText.setText(AppconstantFtg.localLanguageList.get(69, ""));
            descText.setText(AppconstantFtg.localLanguageList.get(70, ""));
            errorImage.setImageResource(R.drawable.img_app_something_went_wrong_for_tag_for_access_iguel);
        } else if (status == 3) {
            headerText.setText(AppconstantFtg.localLanguageList.get(71, ""));
            // The no-data description is the server's message, not a string-table entry.
            descText.setText(message);
            errorImage.setImageResource(R.drawable.img_app_no_data_found_text_security_img_arter);
        }

        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_error:
                refreshList();
                break;
            case R.id.imgCommentSend:
                // An empty comment is not sent.
                String text = commentEdit.getText().toString().trim();
                if (!text.equalsIgnoreCase("")) {
                    // The field is cleared and the keyboard hidden right after the request is
                    // queued, without waiting for the reply.
                    errorLayout.setVisibility(View.GONE);
                    sendComment(modelData, 0, text, 1);
                    commentEdit.setText("");
                    UtilsData.hideKeyboard(getActivity());
                }
                break;
        }
    }
}
