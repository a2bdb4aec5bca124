/*
 * Decides where the splash screen goes from the server's start-up status reply. Code 1 hands the
 * whole body to handleSplashResponse, 0 shows the message, and 99 calls UserPrefLogout. Code 100
 * clears preferences and restarts a fresh splash screen, while 101 and 102 open a screen with a
 * fixed header and the server's text. A failed call that was not cancelled, an HTTP error and any
 * exception all show the same server-error snackbar with the activity's snackBarListener.
 */
package app.callbacks;

import android.content.Intent;

import com.dradario.app.appFunction.ActivityVidDataYourAccountDisableByFlyStatusEric;
import com.dradario.app.appFunction.ActivityVidFlyTotalAppAccessDeniedSufiDataCalvin;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

import model.allOther.DadaSplashModelFlyStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UtilsData;

public class SplashStatusCallback implements Callback<DadaSplashModelFlyStatus> {

    public final SplashScreenActivityDataShareElliott activity;

    public SplashStatusCallback(SplashScreenActivityDataShareElliott activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<DadaSplashModelFlyStatus> call, Throwable t) {
        // A cancelled call shows nothing; this callback hides no progress dialog.
        if (!call.isCanceled()) {
            t.printStackTrace();
            UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.snackBarListener);
        }
    }

    @Override
    public void onResponse(Call<DadaSplashModelFlyStatus> call, Response<DadaSplashModelFlyStatus> response) {
        try {
            if (response.isSuccessful()) {

                // Codes outside 0, 1, 99, 100, 101 and 102 do nothing, leaving the splash screen
                // as it is.
                if (response.body().getMsgcode() == 1) {

                    SplashScreenActivityDataShareElliott.handleSplashResponse(activity, response.body());

                } else if (response.body().getMsgcode() == 0) {

                    UtilsData.showToastShort("" + response.body().getMessage(), activity);

                } else if (response.body().getMsgcode() == 99) {

                    UtilsData.UserPrefLogout(activity.getApplicationContext());

                } else if (response.body().getMsgcode() == 100) {

                    UtilsData.showToastShort(response.body().getMessage(), activity);
                    // Preferences are cleared and this instance finished before the new one
                    // starts, so the restart begins with empty preferences, and the flags clear
                    // the old task.
                    activity.preferences.edit().clear().apply();
                    activity.finish();

                    Intent k = new Intent(activity, SplashScreenActivityDataShareElliott.class);
                    k.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(k);

                } else if (response.body().getMsgcode() == 101) {

                    // Unlike code 100, the splash activity is not finished here, so it stays
                    // beneath the opened screen.
                    Intent i = new Intent(activity, ActivityVidFlyTotalAppAccessDeniedSufiDataCalvin.class);
                    // "header" carries a fixed title and "msg" the server's text to the opened
                    // screen; code 102 below uses the same two keys.
                    i.putExtra("header", "App Access Denied");
                    i.putExtra("msg", response.body().getMessage());
                    activity.startActivity(i);

                } else if (response.body().getMsgcode() == 102) {

                    Intent i = new Intent(activity, ActivityVidDataYourAccountDisableByFlyStatusEric.class);
                    i.putExtra("header", "Account temporary disable");
                    i.putExtra("msg", response.body().getMessage());
                    activity.startActivity(i);
                }
            } else {
                UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.snackBarListener);
            }
        } catch (Exception e) {
            // An exception, for instance from a null body, shows the same snackbar as an HTTP
            // error rather than ending silently.
            UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.snackBarListener);
            e.printStackTrace();
        }
    }
}
