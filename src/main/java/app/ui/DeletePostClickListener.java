/*
 * Click handler that sends a delete request for one post when the device is online and closes the
 * dialog right after enqueueing, without waiting for the server. The result reaches the listener
 * later through a DeletePostCallback that carries the same post position. When offline, it only
 * shows a toast and leaves the dialog open.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import listener.PostEventListner;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.UtilsData;

public final class DeletePostClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int postPosition;
    public final String userId;
    public final String accessToken;
    public final String langCode;
    public final String postUserId;
    public final int postId;
    public final PostEventListner listener;
    public final Dialog dialog;

    public DeletePostClickListener(Activity activity, int postPosition, String userId, String accessToken, String langCode, String postUserId, int postId, PostEventListner listener, Dialog dialog) {
        this.activity = activity;
        this.postPosition = postPosition;
        this.userId = userId;
        this.accessToken = accessToken;
        this.langCode = langCode;
        this.postUserId = postUserId;
        this.postId = postId;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (UtilsData.isNetworkAvailable(activity)) {

            // The header input joins the four values in this order with no separator, so user "7",
            // token "ab", language "en" and post 12 give "7aben12".
            String headerMain = UtilsData.findheader(userId + accessToken + langCode + postId);
            APIclientData.getClient().create(DataZoneAPI.class).DeletePost
                    (headerMain, userId, accessToken, langCode, postId)
                    .enqueue(new DeletePostCallback(listener, postPosition));
            dialog.dismiss();
        } else {
            // Text key 82 is looked up in the shared language table; if that key is absent, the
            // toast text is empty.
            UtilsData.showToastShort(AppconstantFtg.localLanguageList.get(82,""), activity);
        }

    }
}
