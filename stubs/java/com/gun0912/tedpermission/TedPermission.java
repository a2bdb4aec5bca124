// Replacement for TedPermission (not served): checks the permissions and asks for the missing ones through TedPermissionActivity.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class TedPermission {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final Intent intent;
        private PermissionListener listener;
        private String[] permissions = new String[0];

        Builder(Context context) {
            this.context = context;
            this.intent = new Intent(context, TedPermissionActivity.class);
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRationaleTitle(String title) {
            intent.putExtra(TedPermissionActivity.RATIONALE_TITLE, title);
            return this;
        }

        public Builder setRationaleMessage(String message) {
            intent.putExtra(TedPermissionActivity.RATIONALE_MESSAGE, message);
            return this;
        }

        public Builder setDeniedTitle(String title) {
            intent.putExtra(TedPermissionActivity.DENIED_TITLE, title);
            return this;
        }

        public Builder setDeniedMessage(String message) {
            intent.putExtra(TedPermissionActivity.DENIED_MESSAGE, message);
            return this;
        }

        public Builder setGotoSettingButtonText(String text) {
            intent.putExtra(TedPermissionActivity.SETTING_BUTTON_TEXT, text);
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        // All held: granted at once; else TedPermissionActivity asks and reports to the listener.
        public void check() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                    missing.add(permission);
            }
            if (missing.isEmpty()) {
                if (listener != null) listener.onPermissionGranted();
                return;
            }
            TedPermissionActivity.listener = listener;
            intent.putExtra(TedPermissionActivity.PERMISSIONS, missing.toArray(new String[0]));
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
