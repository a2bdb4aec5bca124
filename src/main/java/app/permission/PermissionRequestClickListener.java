/*
 * Dialog button handler that passes its stored permission list to
 * TedPermissionActivity.requestPermissions, whichever button was pressed.
 */
package app.permission;

import android.content.DialogInterface;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.List;

/**
 * Requests the given permissions when the dialog button is clicked.
 */
public class PermissionRequestClickListener implements DialogInterface.OnClickListener {

    public final TedPermissionActivity activity;
    /**
     * A raw List, kept as given, so any change the creator makes to it later shows up in the
     * request.
     */
    public final List permissions;

    public PermissionRequestClickListener(TedPermissionActivity activity, List permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestPermissions(permissions);
    }
}
