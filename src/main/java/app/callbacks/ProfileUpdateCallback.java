/*
 * Applies the server's reply to a profile save from the add/edit user screen. The progress dialog
 * is hidden on every path. On msgcode 1, the first profile in the reply is copied field by field
 * into the activity's preferences and the screen closes. On 0, the message is shown and the screen
 * stays open. Failed calls that were not cancelled, and HTTP errors, show the server-error
 * snackbar tied to the activity's mListnerTaf.
 */
package app.callbacks;

import com.dradario.app.appMain.ActivityAddEditUserVidSufiKaiden;

import model.allOther.DadaUserLoginModelVideoFly;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UtilsData;

public class ProfileUpdateCallback implements Callback<DadaUserLoginModelVideoFly> {

    public final ActivityAddEditUserVidSufiKaiden activity;

    public ProfileUpdateCallback(ActivityAddEditUserVidSufiKaiden activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<DadaUserLoginModelVideoFly> call, Throwable t) {

        UtilsData.HideProgressDialog();

        // A cancelled call ends silently after the dialog is hidden.
        if (!call.isCanceled()) {
            t.printStackTrace();
            UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.mListnerTaf);
        }
    }

    @Override
    public void onResponse(Call<DadaUserLoginModelVideoFly> call, Response<DadaUserLoginModelVideoFly> response) {

        UtilsData.HideProgressDialog();

        try {
            if (response.isSuccessful()) {

                // Only codes 1 and 0 are acted on; any other code leaves the screen open with no
                // message.
                if (response.body().getMsgcode() == 1) {

                    // Only index 0 is read; an empty list throws here, the catch below logs it,
                    // and the screen stays open with nothing shown.
                    DadaUserLoginModelVideoFly.UserProfile user = response.body().getUserProfile().get(0);

                    // Each key gets its own edit().apply(), so the ten values are queued as
                    // separate writes rather than one batch, and finish() does not wait for them
                    // to reach disk.
                    activity.pref.edit().putString("extra_user_id", user.getUserID()).apply();
                    activity.pref.edit().putString("extra_access_token", user.getToken()).apply();
                    activity.pref.edit().putString("extra_user_name", user.getUserName()).apply();
                    activity.pref.edit().putString("extra_full_name", user.getName()).apply();
                    activity.pref.edit().putString("extra_user_image", user.getProfileImg()).apply();
                    activity.pref.edit().putString("extra_user_phone", user.getMobile()).apply();
                    activity.pref.edit().putString("extra_user_email", user.getEmail()).apply();
                    activity.pref.edit().putString("extra_user_birth", user.getBirthdate()).apply();
                    // Both flags are stored as ints, exactly as the profile returns them.
                    activity.pref.edit().putInt("extra_intrest_nonvage", user.getInterestedInNonvage()).apply();
                    activity.pref.edit().putInt("extra_is_allow_chat", user.getAllow_chat()).apply();

                    activity.finish();

                } else if (response.body().getMsgcode() == 0) {
                    UtilsData.showToastShort(response.body().getMessage(), activity);
                }
            } else {
                UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.mListnerTaf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
