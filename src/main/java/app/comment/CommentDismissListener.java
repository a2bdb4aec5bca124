/*
 * Dialog click listener that only dismisses the dialog; the fragment passed to the constructor is
 * neither stored nor used.
 */
package app.comment;

import android.content.DialogInterface;

import fragment.likeCommentView.FragmentCommentForModuleElliot;

public class CommentDismissListener implements DialogInterface.OnClickListener {

    public CommentDismissListener(FragmentCommentForModuleElliot fragment) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
