/*
 * Handles the server's reply to a spam report on a feed post. The progress dialog is hidden on
 * every outcome, then the reply's message code picks what happens. Codes 1 and 0 toast the server
 * message and close the screen. Code 99 logs out. Code 100 clears all preferences and restarts the
 * splash screen as a fresh task.
 */
package app.callbacks;

import android.content.Intent;

import com.dradario.app.appMain.ActivitySpamForFeedSufiEmmanuel;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

import model.allOther.SaveHashModelFlyStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UtilsData;

public class SpamSubmitCallback implements Callback<SaveHashModelFlyStatus> {

    public final ActivitySpamForFeedSufiEmmanuel activity;

    public SpamSubmitCallback(ActivitySpamForFeedSufiEmmanuel activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<SaveHashModelFlyStatus> call, Throwable t) {

        // The dialog is hidden before the cancel check, so a cancelled report does not leave it
        // showing.
        UtilsData.HideProgressDialog();

        // A cancelled call shows no toast and keeps the screen open.
        if (!call.isCanceled()) {
            t.printStackTrace();
            UtilsData.showToastShortForErrorOccured(activity);
        }
    }

    @Override
    public void onResponse(Call<SaveHashModelFlyStatus> call, Response<SaveHashModelFlyStatus> response) {

        UtilsData.HideProgressDialog();

        try {
            if (response.isSuccessful()) {

                // Sent (1) or refused (0), the server message is shown and the screen closes.
                if (response.body().getMsgcode() == 1 || response.body().getMsgcode() == 0) {

                    UtilsData.showToastShort("" + response.body().getMessage(), activity);
                    activity.finish();

                } else if (response.body().getMsgcode() == 99) {

                    // Code 99 only calls the shared logout helper; this screen stays open.
                    UtilsData.UserPrefLogout(activity.getApplicationContext());

                } else if (response.body().getMsgcode() == 100) {

                    UtilsData.showToastShort(response.body().getMessage(), activity);
                    // Clearing every key before restarting means the splash screen starts with no
                    // stored session.
                    activity.prefs.edit().clear().apply();
                    activity.finish();

                    Intent k = new Intent(activity, SplashScreenActivityDataShareElliott.class);
                    k.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(k);
                }
            } else {
                // An HTTP error status gives a generic toast and leaves the screen open for
                // another try.
                UtilsData.showToastShortForErrorOccured(activity);
            }
        } catch (Exception e) {
            // A null body throws at getMsgcode and is only logged; the screen stays open with no
            // message.
            e.printStackTrace();
        }
    }
}
