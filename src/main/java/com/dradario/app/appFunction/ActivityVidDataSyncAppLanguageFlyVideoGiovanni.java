/*
 * Fetches the language strings for the stored language code and user id, then writes them to a
 * shared in-memory map and the local database before moving to the next screen. onCreate reads the
 * "header", "msg" and "type" extras and two preference values, then calls loadLanguages. With no
 * network, an indefinite snackbar appears, and its action retries through SnackbarClickAction. The
 * reply goes to a LanguageFetchCallback built with this activity. syncLanguages works from the
 * activity's languageStrings, db and type, so these must be set before it runs. Back asks for
 * confirmation, and "type" picks the splash screen ("login") or the main screen as the
 * destination.
 */
package com.dradario.app.appFunction;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.TextView;

import com.dradario.app.R;
import com.dradario.app.allother.DummySplashActivityTghSufiVideoEric;
import com.dradario.app.appMain.MainHashSufiStatusAntonio;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

import database.SqliteDB;

import app.language.LanguageFetchCallback;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import listener.ConfirmationDialogListnerData;
import listener.SnackbarActionListnerTaf;

import model.allOther.LanguageModelFly;

import retrofit2.Call;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.UtilsData;

public class ActivityVidDataSyncAppLanguageFlyVideoGiovanni extends AppCompatActivity implements
        ConfirmationDialogListnerData, SnackbarActionListnerTaf {
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Set to this activity in onCreate and handed to the UtilsData dialog helper as the target
     * that receives the answer.
     */
    public ConfirmationDialogListnerData dialogInterface;
    public TextView txtHeader, txtMsg;
    public String message = "";
    public String header = "";
    public String type = "";

    /**
     * Also set to this activity, so snackbar clicks come back to SnackbarClickAction.
     */
    public SnackbarActionListnerTaf snakeBarListener;

    /**
     * Final, so the same list is reused; syncLanguages turns each entry into a server id to string
     * pair.
     */
    public final ArrayList<LanguageModelFly.LanguageString> languageStrings = new ArrayList<>();
    /**
     * Holds the request most recently started by loadLanguages.
     */
    public Call<LanguageModelFly> call;

    public SqliteDB db;
    public String userId = "";

    public SharedPreferences pref;
    public String languageCode = "";

    @Override
    public void DialogConfirmationClickAction(boolean isYesAction, int actionType) {
        // Action type 0 is the one onBackPressed passes. Only a yes answer leaves, by restarting
        // the splash activity with "Exitme" and clearing the task; a no keeps the screen open.
        switch (actionType) {
            case 0:
                if (isYesAction) {
                    Intent intent_back = new Intent(this, DummySplashActivityTghSufiVideoEric.class);

                    intent_back.putExtra("Exitme", true);
                    intent_back.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent_back);
                    overridePendingTransition(0, 0);
                }
                break;
        }
    }

    @Override
    public void SnackbarClickAction(int actionType) {

        // Both action types retry the fetch; loadLanguages itself shows the snackbar with type 0.
        switch (actionType) {
            case 0:
                loadLanguages();
                break;
            case 1:
                loadLanguages();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_sync_app_language_secure_display);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        txtHeader = findViewById(R.id.txtHeader);
        txtMsg = findViewById(R.id.txtMsg);

        dialogInterface = this;
        snakeBarListener = this;

        db = SqliteDB.getInstance(ActivityVidDataSyncAppLanguageFlyVideoGiovanni.this);
        pref = getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);

        // "x" and "en" are the fallbacks used when the preferences hold no user id or language
        // code; both values go into the API request.
        userId = pref.getString("extra_user_id", "x");

        languageCode = pref.getString("extra_lng_code", "en");

        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            header = bundle.getString("header");
            message = bundle.getString("msg");
            type = bundle.getString("type");

            if (message.equalsIgnoreCase("")) {
                UtilsData.showToastShortForErrorOccured(ActivityVidDataSyncAppLanguageFlyVideoGiovanni.this);
                onBackPressed();
            } else {

                txtHeader.setText(header);
                txtMsg.setText(message);

                // The fetch starts only after a non-empty message has been shown.
                loadLanguages();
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
        // Back does not leave directly. It opens a confirmation with action type 0, and the answer
        // arrives in DialogConfirmationClickAction.
        UtilsData.DialogForConfirmationRequest(ActivityVidDataSyncAppLanguageFlyVideoGiovanni.this,
                0, "",
                "Are you want to cancel_short_image_medium_iguel this process ?",
                "ok", "cancel_short_image_medium_iguel", 0, dialogInterface);
    }


    public final void loadLanguages() {
        // Each call builds a new request. Without a network it shows the no-internet snackbar
        // instead, and clicking it calls this method again.
        if (UtilsData.isNetworkAvailable(ActivityVidDataSyncAppLanguageFlyVideoGiovanni.this)) {
            call = APIclientData.getClient().create(DataZoneAPI.class).LanguageStringsAPI(languageCode, userId);
            call.enqueue(new LanguageFetchCallback(ActivityVidDataSyncAppLanguageFlyVideoGiovanni.this));
        } else {
            UtilsData.ShowInfiniteSnackbarForNoInternet(ActivityVidDataSyncAppLanguageFlyVideoGiovanni.this, 0, snakeBarListener);
        }
    }

    // Replaces the stored language strings with the fetched ones and moves on to the next screen
    public static void syncLanguages(ActivityVidDataSyncAppLanguageFlyVideoGiovanni activity) {
        // Clearing the map and deleting the table first means strings from an earlier language do
        // not survive the refill. When two entries share a server id, put keeps the later one.
        AppconstantFtg.localLanguageList.clear();

        if (activity.db != null)
            activity.db.DeleteLanguageTable();

        for (int i = 0; i < activity.languageStrings.size(); i++) {
            AppconstantFtg.localLanguageList.put(activity.languageStrings.get(i).getServerId(),
                    activity.languageStrings.get(i).getLngString());
        }

        // The whole map is written to the database in one bulk insert.
        activity.db.InsertBulkLngStr(
                AppconstantFtg.localLanguageList);

        // "login" is matched case-insensitively and opens the splash screen. Any other type, empty
        // included, opens the main screen with "_from" set to "splash"; both paths finish this
        // activity.
        if (activity.type.equalsIgnoreCase("login")) {
            activity.finish();
            activity.startActivity(new Intent(activity, SplashScreenActivityDataShareElliott.class));
            activity.overridePendingTransition(0, 0);
        } else {
            Intent intent = new Intent(activity, MainHashSufiStatusAntonio.class);
            intent.putExtra("_from", "splash");
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
            activity.finish();
        }
    }
}
