/*
 * Handles the server's reply to a feedback submission from the feedback screen. Both paths hide
 * the progress dialog first, and then msgcode picks what happens. Code 1 clears the form and
 * closes the screen, 0 shows the message and closes, and 99 goes to UserPrefLogout. Code 100
 * clears the saved preferences and restarts at the splash screen in a new task. An HTTP error or a
 * failed call that was not cancelled shows the generic error toast.
 */
package app.callbacks;

import android.content.Intent;

import com.dradario.app.appMain.ActivityAppFeedBackDashBoardAsdfEric;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

import model.allOther.SaveHashModelFlyStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UtilsData;

public class FeedbackSubmitCallback implements Callback<SaveHashModelFlyStatus> {

    public final ActivityAppFeedBackDashBoardAsdfEric activity;

    public FeedbackSubmitCallback(ActivityAppFeedBackDashBoardAsdfEric activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<SaveHashModelFlyStatus> call, Throwable t) {

        UtilsData.HideProgressDialog();

        // A cancelled call shows nothing; the dialog was already hidden above.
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

                // Codes other than 1, 0, 99 and 100 show nothing and leave the screen open.
                if (response.body().getMsgcode() == 1) {

                    activity.feedbackEdit.setText("");
                    // hasImage is reset along with the text, before the screen closes.
                    activity.hasImage = Boolean.FALSE;
                    // Prefixing "" turns a null message into the text "null" instead of throwing.
                    UtilsData.showToastShort("" + response.body().getMessage(), activity);
                    activity.finish();

                } else if (response.body().getMsgcode() == 0) {

                    UtilsData.showToastShort("" + response.body().getMessage(), activity);
                    activity.finish();

                } else if (response.body().getMsgcode() == 99) {

                    UtilsData.UserPrefLogout(activity.getApplicationContext());

                } else if (response.body().getMsgcode() == 100) {

                    UtilsData.showToastShort(response.body().getMessage(), activity);
                    // Preferences are cleared and this screen finished before the splash screen
                    // starts, and NEW_TASK with CLEAR_TASK removes the old task's activities so
                    // back cannot return here.
                    activity.prefs.edit().clear().apply();
                    activity.finish();

                    Intent k = new Intent(activity, SplashScreenActivityDataShareElliott.class);
                    k.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(k);
                }
            } else {
                UtilsData.showToastShortForErrorOccured(activity);
            }
        } catch (Exception e) {
            // A null body ends here without any user message, leaving the screen open.
            e.printStackTrace();
        }
    }
}
