/*
 * Retrofit callback for a comment request from FragmentCommentForModuleElliot. On msgcode 1 with
 * commented 1 it raises the shared comment count, resets the input hint, builds a UserListComment
 * from the first singleComment entry, puts it at the top of the list, then refreshes and scrolls
 * to the top. Every msgcode 1 response also stores the returned IsYouCommented flag. Other
 * msgcodes toast the server message, and non-2xx responses toast a generic error.
 */
package app.comment;

import com.dradario.app.appMain.ActivityCommentHomeJesus;

import fragment.likeCommentView.FragmentCommentForModuleElliot;

import model.allOther.DataCommentReturnModelDataFly;
import model.allOther.PostCommentedUsersModelFlyVideo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UtilsData;

public class CommentPostCallback implements Callback<DataCommentReturnModelDataFly> {

    private final FragmentCommentForModuleElliot fragment;
    /**
     * 1 for an added comment, 0 for a deleted one: only the value 1 adds the returned comment to
     * the list.
     */
    private final int commented;

    public CommentPostCallback(FragmentCommentForModuleElliot fragment, int commented) {
        this.fragment = fragment;
        this.commented = commented;
    }

    @Override
    public void onFailure(Call<DataCommentReturnModelDataFly> call, Throwable t) {
        // Failures are only logged, and cancelled calls not even that; the user sees no message.
        if (!call.isCanceled()) {
            t.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call<DataCommentReturnModelDataFly> call, Response<DataCommentReturnModelDataFly> response) {
        try {
            if (response.isSuccessful()) {
                if (response.body().getMsgcode() == 1) {

                    if (commented == 1) {
                        ActivityCommentHomeJesus.intCommentedCount = ActivityCommentHomeJesus.intCommentedCount + 1;
                        fragment.commentEdit.setHint("Write comment here ...");

                        try {
                            PostCommentedUsersModelFlyVideo.UserListComment userListComments = new PostCommentedUsersModelFlyVideo.UserListComment(
                                    response.body().getSingleComment().get(0).getCommentId(),
                                    response.body().getSingleComment().get(0).getUserId(),
                                    response.body().getSingleComment().get(0).getText(),
                                    response.body().getSingleComment().get(0).getCreatedUnixDate(),
                                    response.body().getSingleComment().get(0).getUpdatedUnixDate(),
                                    response.body().getSingleComment().get(0).getUserName(),
                                    response.body().getSingleComment().get(0).getUserProfileImg(),
                                    response.body().getSingleComment().get(0).getIsSended());
                            // Inserted at index 0 so the newest comment comes first.
                            fragment.comments.add(0, userListComments);

                            // One comment means the list was empty before this add, so the whole
                            // adapter is refreshed.
                            if (fragment.comments.size() == 1) {
                                fragment.commentAdapter.notifyDataSetChanged();
                            } else {
                                fragment.commentAdapter.notifyItemChanged(fragment.comments.size());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Refresh the list and scroll back to the newest comment at the top
                        try {
                            // Runs even if building the comment failed, and only when the adapter
                            // holds more than one item.
                            if (fragment.commentAdapter.getItemCount() > 1) {
                                fragment.commentAdapter.notifyDataSetChanged();
                                fragment.commentsRecyclerView.getLayoutManager().scrollToPosition(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // Set on every msgcode 1 response, whatever commented is.
                    ActivityCommentHomeJesus.IntIsYouCommented = response.body().getIsYouCommented();

                } else {
                    UtilsData.showToastShort(response.body().getMessage() + " ", fragment.getActivity());

                }
            } else {
                UtilsData.showToastShort("Something went wrong", fragment.getActivity());

            }
        } catch (Exception e) {
            // A null body on a 2xx response throws in the branches above and is only logged here.
            e.printStackTrace();
        }
    }
}
