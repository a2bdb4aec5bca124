/*
 * Shows a full-screen notice whose header and message come from the launching intent's "header"
 * and "msg" extras, and keeps the display on while it is up. The close label and the back key both
 * go through onBackPressed, which restarts a splash activity with the "Exitme" extra and clears
 * the task. Without extras, or with an empty message, onCreate shows an error toast and takes that
 * same route at once, leaving the views unfilled.
 */
package com.dradario.app.appFunction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dradario.app.R;
import com.dradario.app.allother.DummySplashActivityTghSufiVideoEric;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import util.UtilsData;

public class ActivityFlyAppMaintenanceVidSufiKaiden extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump take part in view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public TextView txtHeader, txtMsg, txtCloseApp;
    public String message = "";
    public String header = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_app_maintenance_status_screen_profile_ayden);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        txtHeader = findViewById(R.id.txtHeader);
        txtMsg = findViewById(R.id.txtMsg);
        txtCloseApp = findViewById(R.id.txtCloseApp);

        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            header = bundle.getString("header");
            message = bundle.getString("msg", "");

            // A missing or null "msg" gives the empty default, so it takes the error path too.
            if (message.equalsIgnoreCase("")) {
                UtilsData.showToastShortForErrorOccured(ActivityFlyAppMaintenanceVidSufiKaiden.this);
                onBackPressed();
            } else {

                txtHeader.setText(header);
                txtMsg.setText(message);

                // The listener is attached only on the success path, so after an error the close
                // label is never wired.
                txtCloseApp.setOnClickListener(this);
            }
        } else {
            UtilsData.showToastShortForErrorOccured(this);
            onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Applies the reverse pair of animations to whatever transition follows this screen.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    public void onBackPressed() {
        // NEW_TASK together with CLEAR_TASK finishes every activity in the current task, this one
        // included, so the user cannot come back here. Any exception from starting it is printed
        // and swallowed, and the screen then stays open.
        try {
            Intent intent_back = new Intent(this, DummySplashActivityTghSufiVideoEric.class);

            intent_back.putExtra("Exitme", true);
            intent_back.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent_back);
            // Zero for both resources turns the transition animation off.
            overridePendingTransition(0, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtCloseApp:
                onBackPressed();
                break;
        }
    }
}
