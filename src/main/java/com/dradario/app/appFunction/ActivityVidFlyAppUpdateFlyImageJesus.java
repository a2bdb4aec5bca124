/*
 * Offers an app update. The header, the message and whether the update is compulsory come from
 * intent extras, and the store address comes from preferences. The update label opens the store
 * entry through a market URI and falls back to the plain store address. The skip label goes on to
 * the splash screen or the main screen, depending on "type". Skip is hidden when the update is
 * compulsory or the type is "login", which leaves only update or back, and back restarts a splash
 * activity with the task cleared. Missing extras, or an empty compulsory flag, show an error toast
 * and take the back route.
 */
package com.dradario.app.appFunction;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dradario.app.R;
import com.dradario.app.allother.DummySplashActivityTghSufiVideoEric;
import com.dradario.app.appMain.MainHashSufiStatusAntonio;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import util.UtilsData;

public class ActivityVidFlyAppUpdateFlyImageJesus extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public TextView txtHeader, txtMsg, txtSkip, txtAppUpdate;

    public String isCompulsory = "";
    public String message = "";
    public String header = "";
    public String storeUrl;
    public String type = "";

    public SharedPreferences pref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_app_update_second_data_layout_reston);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        pref = getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        // The empty default makes the update label do nothing when no store address was saved.
        storeUrl = pref.getString("store_url", "");

        txtHeader = findViewById(R.id.txtHeader);
        txtMsg = findViewById(R.id.txtMsg);

        txtSkip = findViewById(R.id.txtSkip);
        txtAppUpdate = findViewById(R.id.txtAppUpdate);

        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            isCompulsory = bundle.getString("is_complusary_update");
            message = bundle.getString("msg");
            header = bundle.getString("header");
            type = bundle.getString("type");

            // Only the compulsory flag is checked here; the header and message are shown as given.
            if (isCompulsory.equalsIgnoreCase("")) {
                UtilsData.showToastShortForErrorOccured(ActivityVidFlyAppUpdateFlyImageJesus.this);
                onBackPressed();
            } else {

                txtAppUpdate.setOnClickListener(this);
                txtSkip.setOnClickListener(this);

                txtHeader.setText(header);
                txtMsg.setText(message);

                // Both checks ignore case, so "Yes" or "LOGIN" also hide the skip label.
                if (isCompulsory.equalsIgnoreCase("yes") || type.equalsIgnoreCase("login"))
                    txtSkip.setVisibility(View.GONE);
            }
        } else {
            UtilsData.showToastShortForErrorOccured(this);
            onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    public void onBackPressed() {
        // NEW_TASK with CLEAR_TASK finishes every activity in the task, so back from here never
        // returns to an earlier screen.
        try {
            Intent intent_back = new Intent(this, DummySplashActivityTghSufiVideoEric.class);

            intent_back.putExtra("Exitme", true);
            intent_back.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent_back);
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtAppUpdate:
                if (!storeUrl.isEmpty()) {

                    // Takes the text after the last "?id=". For an address ending in
                    // "?id=com.example.app" the result is "com.example.app", and an address
                    // without "?id=" is used whole.
                    int idIndex = storeUrl.lastIndexOf("?id=");
                    String appPackageName = idIndex >= 0 ? storeUrl.substring(idIndex + 4) : storeUrl;

                    // When no app handles the market URI, startActivity throws
                    // ActivityNotFoundException, and the catch opens the stored address itself
                    // instead.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (Exception anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                    }
                }
                break;

            case R.id.txtSkip:
                // "login" finishes this screen and opens the splash screen. Any other type opens
                // the main screen with "_from" set to "splash".
                if (type.equalsIgnoreCase("login")) {
                    finish();
                    startActivity(new Intent(this, SplashScreenActivityDataShareElliott.class));
                    overridePendingTransition(0, 0);
                } else {
                    Intent intent = new Intent(ActivityVidFlyAppUpdateFlyImageJesus.this, MainHashSufiStatusAntonio.class);
                    intent.putExtra("_from", "splash");
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
                break;
        }
    }
}
