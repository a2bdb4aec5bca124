/*
 * Handles the server's reply to publishing a post. The progress dialog is hidden first on every
 * outcome. Then either the server message is toasted and the screen finishes on code 1, or a
 * failure shows a long server-error snackbar tied to the activity's snackBarListener.
 */
package app.callbacks;

import com.dradario.app.appMain.AddUserPostSufiVideoJude;

import model.allOther.SaveHashModelFlyStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UtilsData;

public class AddPostSubmitCallback implements Callback<SaveHashModelFlyStatus> {

    public final AddUserPostSufiVideoJude activity;

    public AddPostSubmitCallback(AddUserPostSufiVideoJude activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<SaveHashModelFlyStatus> call, Throwable t) {

        // The dialog is hidden before the cancel check, so a cancelled call does not leave it
        // spinning.
        UtilsData.HideProgressDialog();

        if (!call.isCanceled()) {
            t.printStackTrace();
            UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.snackBarListener);
        }
    }

    @Override
    public void onResponse(Call<SaveHashModelFlyStatus> call, Response<SaveHashModelFlyStatus> response) {

        UtilsData.HideProgressDialog();

        try {
            if (response.isSuccessful()) {

                // The server message is shown either way; a published post closes the screen.
                UtilsData.showToastShort("" + response.body().getMessage(), activity);
                // Any code other than 1 leaves the screen open after the toast, so the user can
                // try again.
                if (response.body().getMsgcode() == 1) {
                    activity.finish();
                }
            } else {
                UtilsData.ShowLongSnackbarForServerError(activity, 1, activity.snackBarListener);
            }
        } catch (Exception e) {
            // A null body throws at the toast and is only logged; the user sees no message.
            e.printStackTrace();
        }
    }
}
