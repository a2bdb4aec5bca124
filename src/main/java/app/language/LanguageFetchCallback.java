/*
 * Applies a language-string download on the language sync screen. For msgcode 1 with a non-empty
 * list, the reply's sync code is saved into the "dradario_pref" preferences file,
 * activity.languageStrings is replaced, and syncLanguages runs. An empty list or code 0 shows the
 * server message. A failed call that was not cancelled, an HTTP error and any exception show the
 * server-error snackbar with snakeBarListener.
 */
package app.language;

import android.content.Context;

import com.dradario.app.appFunction.ActivityVidDataSyncAppLanguageFlyVideoGiovanni;

import model.allOther.LanguageModelFly;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UtilsData;

public class LanguageFetchCallback implements Callback<LanguageModelFly> {

    public final ActivityVidDataSyncAppLanguageFlyVideoGiovanni activity;

    public LanguageFetchCallback(ActivityVidDataSyncAppLanguageFlyVideoGiovanni activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<LanguageModelFly> call, Throwable t) {
        // A cancelled call ends without any message.
        if (!call.isCanceled()) {
            t.printStackTrace();
            UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.snakeBarListener);
        }
    }

    @Override
    public void onResponse(Call<LanguageModelFly> call, Response<LanguageModelFly> response) {
        try {
            if (response.isSuccessful()) {

                if (response.body().getMsgcode() == 1) {

                    if (response.body().getLanguageStrings().size() > 0) {

                        // The preferences file is opened by name from the application context
                        // rather than through a field on the activity.
                        activity.getApplicationContext()
                                .getSharedPreferences("dradario_pref", Context.MODE_PRIVATE)
                                .edit()
                                .putInt("extra_lng_synch_code", response.body().getSync_app_lang())
                                .apply();

                        activity.languageStrings.clear();
                        activity.languageStrings.addAll(response.body().getLanguageStrings());

                        // syncLanguages receives only the activity, so the list must be refilled
                        // before this call.
                        ActivityVidDataSyncAppLanguageFlyVideoGiovanni.syncLanguages(activity);

                    } else
                        UtilsData.showToastShort("" + response.body().getMessage(), activity);

                } else if (response.body().getMsgcode() == 0) {
                    UtilsData.showToastShort("" + response.body().getMessage(), activity);
                }
            } else {
                UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.snakeBarListener);
            }
        } catch (Exception e) {
            // A null body or an exception from syncLanguages lands here and shows the same
            // snackbar as an HTTP error; nothing is logged.
            UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.snakeBarListener);
        }
    }
}
