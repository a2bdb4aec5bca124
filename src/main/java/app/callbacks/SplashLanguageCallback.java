/*
 * Stores the language strings the server sends during splash start-up. For msgcode 1 with a
 * non-empty list, the reply's sync code goes into the activity's preferences,
 * activity.languageStrings is replaced, and saveLanguageStrings runs. An empty list or code 0
 * shows the server message instead. A failed call that was not cancelled, or an HTTP error, shows
 * the server-error snackbar; exceptions in onResponse are only logged.
 */
package app.callbacks;

import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

import model.allOther.LanguageModelFly;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UtilsData;

public class SplashLanguageCallback implements Callback<LanguageModelFly> {

    public final SplashScreenActivityDataShareElliott activity;

    public SplashLanguageCallback(SplashScreenActivityDataShareElliott activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<LanguageModelFly> call, Throwable t) {

        // Hidden before the cancel check, so even a cancelled call clears the dialog.
        UtilsData.HideProgressDialog();

        if (!call.isCanceled()) {
            t.printStackTrace();
            UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.snackBarListener);
        }
    }

    @Override
    public void onResponse(Call<LanguageModelFly> call, Response<LanguageModelFly> response) {
        try {
            if (response.isSuccessful()) {

                if (response.body().getMsgcode() == 1) {

                    if (response.body().getLanguageStrings().size() > 0) {

                        // The sync code is written before the strings are saved.
                        activity.preferences.edit().putInt("extra_lng_synch_code", response.body().getSync_app_lang()).apply();

                        activity.languageStrings.clear();
                        activity.languageStrings.addAll(response.body().getLanguageStrings());

                        // saveLanguageStrings receives only the activity, so languageStrings must
                        // be filled before the call.
                        SplashScreenActivityDataShareElliott.saveLanguageStrings(activity);

                    } else
                        UtilsData.showToastShort("" + response.body().getMessage(), activity);

                } else if (response.body().getMsgcode() == 0) {
                    UtilsData.showToastShort("" + response.body().getMessage(), activity);
                }
            } else {
                UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.snackBarListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
