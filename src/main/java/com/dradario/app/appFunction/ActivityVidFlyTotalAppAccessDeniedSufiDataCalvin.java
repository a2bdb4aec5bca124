/*
 * Shows a full-screen notice whose header and message come from the "header" and "msg" intent
 * extras, and keeps the display on. The close label and the back key both go through
 * onBackPressed, which restarts a splash activity with the "Exitme" extra and clears the task.
 * Without extras, or with an empty message, it shows an error toast and takes that route at once.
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

public class ActivityVidFlyTotalAppAccessDeniedSufiDataCalvin extends AppCompatActivity implements View.OnClickListener {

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
        setContentView(R.layout.activity_total_app_access_denied_vid_five_video_status_ugust);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        txtHeader = findViewById(R.id.txtHeader);
        txtMsg = findViewById(R.id.txtMsg);
        txtCloseApp = findViewById(R.id.txtCloseApp);

        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            header = bundle.getString("header");
            message = bundle.getString("msg");

            if (message.equalsIgnoreCase("")) {
                UtilsData.showToastShortForErrorOccured(ActivityVidFlyTotalAppAccessDeniedSufiDataCalvin.this);
                onBackPressed();
            } else {

                txtHeader.setText(header);
                txtMsg.setText(message);

                // The close label is wired only on the success path.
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
        // Applies the reverse pair of animations to the transition that follows.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    public void onBackPressed() {

        // NEW_TASK with CLEAR_TASK finishes every activity in the task, this one included, so the
        // user cannot come back. Exceptions are printed and swallowed, and the screen then stays
        // open.
        try {
            Intent intent_back = new Intent(this, DummySplashActivityTghSufiVideoEric.class);

            intent_back.putExtra("Exitme", true);
            intent_back.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent_back);
            // Zero for both resources disables the transition animation.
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
