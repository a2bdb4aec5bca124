/*
 * Reports the outcome of a delete-post request to a PostEventListner, always with the action label
 * "Deleted" and the post position given at construction.
 */
package app.ui;

import listener.PostEventListner;

import model.allOther.SimpleMsgModelFly;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeletePostCallback implements Callback<SimpleMsgModelFly> {
    public final PostEventListner listener;
    public final int postPosition;

    public DeletePostCallback(PostEventListner listener, int postPosition) {
        this.listener = listener;
        this.postPosition = postPosition;
    }

    @Override
    public void onFailure(Call<SimpleMsgModelFly> call, Throwable t) {
        // A cancelled call is reported to nobody; any other failure is reported as an unsuccessful
        // delete with a fixed error text.
        if (!call.isCanceled()) {
            t.printStackTrace();
            listener.PostActionReciver(postPosition, "Deleted", false, "Error !");
        }
    }

    @Override
    public void onResponse(Call<SimpleMsgModelFly> call, Response<SimpleMsgModelFly> response) {
        try {
            if (response.isSuccessful()) {
                // Only a message code of 1 counts as success; any other code passes the server's
                // message on with false.
                if (response.body().getMsgcode() == 1) {
                    listener.PostActionReciver(postPosition, "Deleted", true, response.body().getMessage());
                } else {
                    listener.PostActionReciver(postPosition, "Deleted", false, response.body().getMessage());
                }

            } else {
                listener.PostActionReciver(postPosition, "Deleted", false, response.body().getMessage());
            }
        } catch (Exception e) {
            // Any exception while reading the response ends in the same generic error report as a
            // transport failure.
            e.printStackTrace();
            listener.PostActionReciver(postPosition, "Deleted", false, "Error !");
        }
    }
}
