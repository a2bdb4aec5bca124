// Replacement for TedPermission (not served): shows the rationale, requests the permissions, offers the settings screen on denial, and reports to the listener.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.permission.IntentClickListener;
import app.permission.PermissionRequestClickListener;

public class TedPermissionActivity extends Activity {
    static final String PERMISSIONS = "permissions", RATIONALE_TITLE = "rationale_title", RATIONALE_MESSAGE = "rationale_message",
            DENIED_TITLE = "denied_title", DENIED_MESSAGE = "denied_message", SETTING_BUTTON_TEXT = "setting_button_text";

    static PermissionListener listener;
    private List<String> permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = Arrays.asList(getIntent().getStringArrayExtra(PERMISSIONS));
        String rationale = getIntent().getStringExtra(RATIONALE_MESSAGE);
        if (TextUtils.isEmpty(rationale)) {
            requestPermissions(permissions);
        } else {
            new AlertDialog.Builder(this).setTitle(getIntent().getStringExtra(RATIONALE_TITLE)).setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new PermissionRequestClickListener(this, permissions)).show();
        }
    }

    public void requestPermissions(List<?> permissions) {
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 10);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
        final List<String> denied = denied();
        String message = getIntent().getStringExtra(DENIED_MESSAGE);
        if (denied.isEmpty() || TextUtils.isEmpty(message)) {
            report(denied);
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this).setTitle(getIntent().getStringExtra(DENIED_TITLE))
                .setMessage(message).setCancelable(false)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        report(denied);
                    }
                });
        String settings = getIntent().getStringExtra(SETTING_BUTTON_TEXT);
        if (!TextUtils.isEmpty(settings)) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
            dialog.setPositiveButton(settings, new IntentClickListener(this, intent));
        }
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // back from the settings screen (IntentClickListener's request code 30)
        if (requestCode == 30) report(denied());
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                denied.add(permission);
        }
        return denied;
    }

    private void report(List<String> denied) {
        PermissionListener l = listener;
        listener = null;
        finish();
        if (l == null) return;
        if (denied.isEmpty()) l.onPermissionGranted();
        else l.onPermissionDenied(denied);
    }
}
