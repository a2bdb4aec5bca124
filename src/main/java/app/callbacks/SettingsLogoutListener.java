/*
 * Dialog button handler for logging out from settings. It clears the stored session through the
 * shared logout helper, dismisses the dialog, and closes the settings screen.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.dradario.app.appMain.ActivitySetingsMalachi;

import util.UtilsData;

public class SettingsLogoutListener implements DialogInterface.OnClickListener {

    public final ActivitySetingsMalachi activity;

    public SettingsLogoutListener(ActivitySetingsMalachi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The session is cleared, then settings close, back to the signed-out profile.
        UtilsData.UserPrefLogout(activity.getApplicationContext());
        // Dismissing before finish keeps the dialog from outliving its activity's window.
        dialog.dismiss();
        activity.finish();
    }
}
