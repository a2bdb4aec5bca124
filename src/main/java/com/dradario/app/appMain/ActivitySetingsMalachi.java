/*
 * A settings screen whose rows lead to app feedback, the privacy policy, the store listing, a
 * share sheet and a logout confirmation, plus a switch that turns notifications on or off.
 * onCreate reads the user id and the notification flag from the "dradario_pref" preferences, shows
 * the stored flag on the switch, and registers this activity as the click listener for every row.
 * onClick then dispatches on the tapped view's id. The switch's listener writes each change
 * straight back to the same preference key.
 */
package com.dradario.app.appMain;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.angads25.toggle.LabeledSwitch;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.dradario.app.R;

import database.SqliteDB;

import app.callbacks.SettingsLogoutListener;
import app.callbacks.DialogDismissListener;

import util.UtilsData;

public class ActivitySetingsMalachi extends AppCompatActivity implements View.OnClickListener {

    public ImageView backImage;
    public RelativeLayout notificationSettingsLayout;
    public RelativeLayout appFeedbackLayout;
    public RelativeLayout rateUsLayout;
    public RelativeLayout shareAppLayout;
    public RelativeLayout privacyPolicyLayout;
    public RelativeLayout logOutLayout;
    public SharedPreferences prefs;
    public LabeledSwitch notificationSwitch;
    /**
     * Mirrors the "extra_is_notification" preference: 1 means on and 0 means off. Any stored value
     * other than 1 leaves the switch off.
     */
    public int notificationEnabled = 1;
    /**
     * Replaced in onCreate by the stored user id, or by "x" when no id has been saved.
     */
    public String userId = "";

    @Override
    public void onClick(View view) {
        // Computed on each click from the current userId, so it is used only by the feedback row.
        boolean isGuest = UtilsData.isGuestUser(userId);
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.realtiveAppFeedBack:
                // A signed-in user goes to the feedback dashboard, a guest to the login/signup
                // screen.
                if (!isGuest) {
                    startActivity(new Intent(this, ActivityAppFeedBackDashBoardAsdfEric.class));
                } else {
                    startActivity(new Intent(this, NewLoginSignUpShareGifAlan.class));
                }
                break;
            case R.id.realtivePrivacyPolicy:
                // An empty privacy-policy string resource turns this row into a no-op instead of
                // opening an empty URL.
                if (!getResources().getString(R.string.app_privacy_policy).equalsIgnoreCase("")) {
                    UtilsData.OpenUrlInBrowser(this, getResources().getString(R.string.app_privacy_policy));
                }
                break;
            case R.id.realtiveRateUs:
                // The market: scheme needs an app that can handle it; without one startActivity
                // throws, and the catch keeps the tap from crashing the screen.
                try {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                    rateIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rateIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.realtiveShareApp:
                // The download link is appended directly after the share message, with no
                // separator added here.
                String shareMsg = getResources().getString(R.string.ShareAppMsg) + getString(R.string.app_download_link);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMsg);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;
            case R.id.realtiveLogOut:
                // Nothing is logged out here: "Yes" hands control to SettingsLogoutListener with
                // this activity, and "No" to DialogDismissListener.
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setMessage("Are you want to Logout ?");
                alertBuilder.setPositiveButton("Yes", new SettingsLogoutListener(this));
                alertBuilder.setNegativeButton("No", new DialogDismissListener(this));
                AlertDialog alertDialog = alertBuilder.create();
                alertDialog.show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transition is set before the layout is inflated, so it applies to the opening of
        // this screen.
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_sertnigss_atteo_ayden);
        // The name must match the one used by the spam screen, which reads
        // the same keys.
        prefs = getApplicationContext().getSharedPreferences("dradario_pref", MODE_PRIVATE);
        // Missing keys fall back to "x" for the user id and 1 (enabled) for notifications.
        userId = prefs.getString("extra_user_id", "x");
        notificationEnabled = prefs.getInt("extra_is_notification", 1);
        SqliteDB.getInstance(this);
        backImage = findViewById(R.id.imgBack);
        this.notificationSettingsLayout = findViewById(R.id.realtiveNotificationSettings);
        this.appFeedbackLayout = findViewById(R.id.realtiveAppFeedBack);
        this.rateUsLayout = findViewById(R.id.realtiveRateUs);
        this.shareAppLayout = findViewById(R.id.realtiveShareApp);
        this.privacyPolicyLayout = findViewById(R.id.realtivePrivacyPolicy);
        this.logOutLayout = findViewById(R.id.realtiveLogOut);
        notificationSwitch = findViewById(R.id.allSwitch);
        // Reflects the stored flag. For example, a stored 0 shows the switch off.
        if (notificationEnabled == 1) {
            notificationSwitch.setOn(true);
        } else {
            notificationSwitch.setOn(false);
        }
        this.notificationSettingsLayout.setOnClickListener(this);
        this.appFeedbackLayout.setOnClickListener(this);
        this.rateUsLayout.setOnClickListener(this);
        this.shareAppLayout.setOnClickListener(this);
        this.privacyPolicyLayout.setOnClickListener(this);
        this.logOutLayout.setOnClickListener(this);
        this.backImage.setOnClickListener(this);

        // Each toggle writes the new value with apply(), which updates the in-memory preferences
        // at once and saves to disk in the background. It also updates notificationEnabled so the
        // field and the preference stay equal.
        notificationSwitch.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(LabeledSwitch labeledSwitch, boolean isOn) {
                try {
                    if (isOn) {
                        prefs.edit().putInt("extra_is_notification", 1).apply();
                        notificationEnabled = 1;
                    } else {
                        prefs.edit().putInt("extra_is_notification", 0).apply();
                        notificationEnabled = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
