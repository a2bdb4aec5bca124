/*
 * Dialog click listener that deletes one comment. It decrements the shared intCommentedCount,
 * removes the comment from the fragment's list and adapter at the stored position, sends the
 * deletion through sendComment with the comment id, empty text and 0, then dismisses the dialog.
 */
package app.comment;

import android.content.DialogInterface;

import com.dradario.app.appMain.ActivityCommentHomeJesus;

import fragment.likeCommentView.FragmentCommentForModuleElliot;

import model.allOther.PostCommentedUsersModelFlyVideo;

public class CommentDeleteListener implements DialogInterface.OnClickListener {

    private final FragmentCommentForModuleElliot fragment;
    private final int position;
    private final PostCommentedUsersModelFlyVideo.UserListComment comment;

    public CommentDeleteListener(FragmentCommentForModuleElliot fragment, int position, PostCommentedUsersModelFlyVideo.UserListComment comment) {
        this.fragment = fragment;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCommentHomeJesus.intCommentedCount = ActivityCommentHomeJesus.intCommentedCount - 1;
        // Removal and notifyItemRemoved share one index, so position must still match the
        // comment's place in the list when clicked.
        fragment.comments.remove(position);
        fragment.commentAdapter.notifyItemRemoved(position);
        fragment.sendComment(fragment.modelData, comment.getCommentId(), "", 0);
        dialog.dismiss();
    }
}
