/*
 * Handles the server's reply to the e-mail check made after a social sign-in. A known account
 * (code 1) has its first profile written into the activity's preferences under fixed keys, and
 * then the screen finishes. Code 0 goes to onNotSignedIn, which here swaps the login layout for a
 * sign-up layout prefilled with the e-mail and photo. onNotSignedIn is public so a subclass can
 * keep the sign-in path and change only the code-0 step.
 */
package app.callbacks;

import android.view.View;

import com.bumptech.glide.Glide;
import com.dradario.app.appMain.NewLoginSignUpShareGifAlan;

import model.allOther.DadaUserLoginModelVideoFly;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UtilsData;

public class EmailCheckCallback implements Callback<DadaUserLoginModelVideoFly> {

    public final NewLoginSignUpShareGifAlan activity;

    public EmailCheckCallback(NewLoginSignUpShareGifAlan activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<DadaUserLoginModelVideoFly> call, Throwable t) {

        // The dialog is hidden before the cancel check, so a cancelled call still clears it.
        UtilsData.HideProgressDialog();

        if (!call.isCanceled()) {
            t.printStackTrace();
            UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.snackBarListener);
        }
    }

    @Override
    public void onResponse(Call<DadaUserLoginModelVideoFly> call, Response<DadaUserLoginModelVideoFly> response) {

        UtilsData.HideProgressDialog();

        try {
            if (response.isSuccessful()) {

                if (response.body().getMsgcode() == 1) {

                    // A known user: the session is saved and the screen returns to the app.
                    DadaUserLoginModelVideoFly.UserProfile user = response.body().getUserProfile().get(0);

                    // Each key gets its own editor and apply, so the ten writes are queued one by
                    // one. An empty profile list throws at get(0) before any write happens.
                    activity.preferences.edit().putString("extra_user_id", user.getUserID()).apply();
                    activity.preferences.edit().putString("extra_access_token", user.getToken()).apply();
                    activity.preferences.edit().putString("extra_user_name", user.getUserName()).apply();
                    activity.preferences.edit().putString("extra_full_name", user.getName()).apply();
                    activity.preferences.edit().putString("extra_user_image", user.getProfileImg()).apply();
                    activity.preferences.edit().putString("extra_user_phone", user.getMobile()).apply();
                    activity.preferences.edit().putString("extra_user_email", user.getEmail()).apply();
                    activity.preferences.edit().putString("extra_user_birth", user.getBirthdate()).apply();
                    activity.preferences.edit().putInt("extra_intrest_nonvage", user.getInterestedInNonvage()).apply();
                    activity.preferences.edit().putInt("extra_is_allow_chat", user.getAllow_chat()).apply();

                    // apply updates the in-memory preferences at once, so the new session values
                    // can be read as soon as this screen closes.
                    activity.finish();

                } else if (response.body().getMsgcode() == 0) {
                    // Codes other than 1 and 0 fall through with nothing shown, leaving the
                    // current layout as it is.
                    onNotSignedIn(response.body());
                }
            } else {
                // An HTTP error status gets the same server-error snackbar as a failed call.
                UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.snackBarListener);
            }
        } catch (Exception e) {
            // A null body or an empty profile list is only logged. The dialog is already hidden,
            // so the screen stays usable.
            e.printStackTrace();
        }
    }

    /**
     * Overridable step for code 0; the body is passed in so a subclass can show the server message
     * instead.
     */
    public void onNotSignedIn(DadaUserLoginModelVideoFly body) {
        // An unknown e-mail opens the sign-up form for that address.
        activity.emailText.setText(activity.email);
        // One random placeholder is used for loading, error and a null photo URL, so the avatar
        // shows the same image in all three cases.
        int placeholder = UtilsData.getRandomProfilePlaceholder();
        Glide.with(activity).load(activity.photoUrl).placeholder(placeholder).error(placeholder).fallback(placeholder).into(activity.userImg);
        activity.loginLayout.setVisibility(View.GONE);
        activity.signUpLayout.setVisibility(View.VISIBLE);
    }
}
