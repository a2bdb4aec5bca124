/*
 * Handles the reply to a post-details request made from the notification list. It hides the
 * progress dialog. Then it either stores the first returned post on the activity and opens it, or
 * toasts the server message or a generic error.
 */
package app.callbacks;

import com.dradario.app.appMain.ActivityMyNotificationListAsdCamden;

import model.appDashboard.DadaPostdetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UtilsData;

public class PostDetailsCallback implements Callback<DadaPostdetails> {

    public final ActivityMyNotificationListAsdCamden activity;

    public PostDetailsCallback(ActivityMyNotificationListAsdCamden activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<DadaPostdetails> call, Throwable t) {

        UtilsData.HideProgressDialog();

        // A cancelled call only loses the dialog; no toast appears.
        if (!call.isCanceled()) {
            t.printStackTrace();
            UtilsData.showToastShortForErrorOccured(activity);
        }
    }

    @Override
    public void onResponse(Call<DadaPostdetails> call, Response<DadaPostdetails> response) {

        UtilsData.HideProgressDialog();

        try {
            if (response.isSuccessful()) {

                // The first post of the reply opens in the post screen; any other code shows the
                // server message.
                if (response.body().getMsgcode() == 1 && response.body().getPostDetails().size() > 0) {
                    // Only index 0 is used. The size check keeps an empty list away from get(0)
                    // and sends it to the message branch instead.
                    activity.postDetails = response.body().getPostDetails().get(0);
                    // postDetails is stored on the activity first, since the open helper is given
                    // only the activity.
                    ActivityMyNotificationListAsdCamden.openPostDetails(activity);
                } else {
                    UtilsData.showToastShort("" + response.body().getMessage(), activity);
                }
            } else {
                UtilsData.showToastShortForErrorOccured(activity);
            }
        } catch (Exception e) {
            // A null body ends here and gets the same generic error as an HTTP failure.
            e.printStackTrace();
            UtilsData.showToastShortForErrorOccured(activity);
        }
    }
}
