/*
 * Loads the list of spam reasons into the feedback screen's spinner, and leaves the screen
 * whenever that list cannot be shown. A msgcode of 1 with a non-empty list replaces
 * activity.spamReasons, adds each title to spinnerAdapter in list order and selects the first one.
 * An empty list, code 0, an HTTP error, an exception, or a failed call that was not cancelled all
 * call onBackPressed. No progress dialog is hidden anywhere in this callback.
 */
package app.callbacks;

import android.content.Intent;

import com.dradario.app.appMain.ActivityAppFeedBackDashBoardAsdfEric;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

import model.spam.SpamReasonModelFlyVideo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UtilsData;

public class SpamReasonCallback implements Callback<SpamReasonModelFlyVideo> {

    public final ActivityAppFeedBackDashBoardAsdfEric activity;

    public SpamReasonCallback(ActivityAppFeedBackDashBoardAsdfEric activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<SpamReasonModelFlyVideo> call, Throwable t) {
        // A cancelled call leaves the screen as it is.
        if (!call.isCanceled()) {
            activity.onBackPressed();
            UtilsData.showToastShortForErrorOccured(activity);
        }
    }

    @Override
    public void onResponse(Call<SpamReasonModelFlyVideo> call, Response<SpamReasonModelFlyVideo> response) {
        try {
            if (response.isSuccessful()) {

                if (response.body().getMsgcode() == 1) {

                    // An empty list is treated like a failure and backs out of the screen.
                    if (response.body().getSpamReasonList().size() > 0) {

                        // The model list is replaced, but spinnerAdapter only has titles appended,
                        // so adapter positions match spamReasons only if the adapter starts out
                        // empty.
                        activity.spamReasons.clear();
                        activity.spamReasons.addAll(response.body().getSpamReasonList());

                        for (SpamReasonModelFlyVideo.SpamReasonList spamReason : activity.spamReasons) {
                            activity.spinnerAdapter.add(spamReason.getSpamTitle());
                        }
                        activity.spamSpinner.setAdapter(activity.spinnerAdapter);
                        // Position 0 is the first reason in the server's order.
                        activity.spamSpinner.setSelection(0);

                    } else
                        activity.onBackPressed();

                } else if (response.body().getMsgcode() == 0) {

                    UtilsData.showToastShort("" + response.body().getMessage(), activity);
                    activity.onBackPressed();

                } else if (response.body().getMsgcode() == 99) {

                    // Unlike code 100, this neither finishes the screen nor clears preferences
                    // here.
                    UtilsData.UserPrefLogout(activity.getApplicationContext());

                } else if (response.body().getMsgcode() == 100) {

                    UtilsData.showToastShort(response.body().getMessage(), activity);
                    activity.prefs.edit().clear().apply();
                    activity.finish();

                    Intent k = new Intent(activity, SplashScreenActivityDataShareElliott.class);
                    k.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(k);
                }
            } else {
                activity.onBackPressed();
                UtilsData.showToastShortForErrorOccured(activity);
            }
        } catch (Exception e) {
            // Any exception, a null body included, is handled like a failed request: back out and
            // show the generic error toast.
            activity.onBackPressed();
            UtilsData.showToastShortForErrorOccured(activity);
        }
    }
}
