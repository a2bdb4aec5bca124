package app.permission;

import android.content.DialogInterface;
import android.content.Intent;

import com.gun0912.tedpermission.TedPermissionActivity;

/**
 * Starts the given intent for a result (request code 30) when the dialog
 * button is clicked.
 */
public class IntentClickListener implements DialogInterface.OnClickListener {

    public final TedPermissionActivity activity;
    public final Intent intent;

    public IntentClickListener(TedPermissionActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Request code 30 is what the activity's result handler must match to recognise this
        // return.
        activity.startActivityForResult(intent, 30);
    }
}
