/*
 * Runs the launch screen: it resets ad counters, reads the stored user id, token and language code
 * ("x" for each when absent), pulses the logo and requests the splash status. handleSplashResponse
 * takes the activity and a response, stores the trending categories and ad settings, and then
 * opens exactly one of the following: the maintenance screen, the language-sync screen, the update
 * screen, a first-run download of language strings, or the main screen. saveLanguageStrings
 * expects the activity's languageStrings list to be filled before it is called, and it replaces
 * both the in-memory cache and the database table with that list. The snackbar retry path repeats
 * the splash request.
 */
package com.dradario.app.appMain;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.dradario.app.BuildConfig;
import com.dradario.app.R;
import com.dradario.app.allother.ZoneVidAppDataShareKing;
import com.dradario.app.appFunction.ActivityFlyAppMaintenanceVidSufiKaiden;
import com.dradario.app.appFunction.ActivityVidDataSyncAppLanguageFlyVideoGiovanni;
import com.dradario.app.appFunction.ActivityVidFlyAppUpdateFlyImageJesus;

import database.SqliteDB;

import app.callbacks.SplashStatusCallback;
import app.callbacks.TopicSubscribeTask;
import app.callbacks.SplashLanguageCallback;
import app.callbacks.AlphaInListener;
import app.callbacks.AlphaOutListener;

import java.util.ArrayList;
import java.util.Random;

import listener.SnackbarActionListnerTaf;

import model.allOther.DadaSplashModelFlyStatus;
import model.allOther.DataTrendingCategory;
import model.allOther.LanguageModelFly;

import retrofit2.Call;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.UtilsData;

/**
 * Serves as its own snackbar listener so that a tap on the offline snackbar repeats requestSplash.
 */
public class SplashScreenActivityDataShareElliott extends AppCompatActivity implements SnackbarActionListnerTaf {

  /**
   * Holds the stored code, and "x" means the user has no language yet, which triggers the
   * first-run branch.
   */
  public String languageCode = "";
  public String userId = "", accessToken = "";
  public Call<DadaSplashModelFlyStatus> splashCall;
  /**
   * Final, so code outside the activity adds to this same instance, which saveLanguageStrings then
   * reads.
   */
  public final ArrayList<LanguageModelFly.LanguageString> languageStrings = new ArrayList<>();
  public ImageView logoImage;
  public SqliteDB data;
  public SnackbarActionListnerTaf snackBarListener;
  public SharedPreferences preferences;

  /**
   * Every lookup uses getAppInfo().get(0), so the response must carry at least one app-info entry.
   */
  public static void handleSplashResponse(SplashScreenActivityDataShareElliott activity, DadaSplashModelFlyStatus response) {

    // Clearing first means a repeated response replaces the categories instead of appending
    // duplicates.
    AppconstantFtg.arrDataTrendingCategory.clear();
    for (int i = 0; i < response.getTrendingArray().size(); i++) {
      DataTrendingCategory category = new DataTrendingCategory(response.getTrendingArray().get(i).getCatId(), response.getTrendingArray().get(i).getCatName(), response.getTrendingArray().get(i).getImage());
      AppconstantFtg.arrDataTrendingCategory.add(category);
    }
    // Each setting is written with its own edit and apply. The ad provider, scroll count and open
    // limit are fixed values, whatever the response contains.
    activity.preferences.edit().putString("store_url", response.getAppInfo().get(0).getStoreUrl()).apply();

    activity.preferences.edit().putInt("ad_limit_count", response.getAppInfo().get(0).getAdLimit()).apply();
    activity.preferences.edit().putString("extra_ad_p", "fb").apply();
    activity.preferences.edit().putInt("ad_scroll_count", 99).apply();
    activity.preferences.edit().putInt("ad_activity_open_limit", 10).apply();
    activity.preferences.edit().putInt("ad_enable_not", response.getAppInfo().get(0).getIsAdEnabled()).apply();
    // The checks run in order of maintenance, language sync and then version, and only the first
    // match opens its screen. None of these three branches finishes the splash activity.
    if (response.getAppInfo().get(0).getIsAppMaintenance().equalsIgnoreCase("yes")) {
      Intent intent = new Intent(activity, ActivityFlyAppMaintenanceVidSufiKaiden.class);
      intent.putExtra("header", "App is under maintenance mode!");
      intent.putExtra("msg", response.getAppInfo().get(0).getMaintainanceMessage());
      activity.startActivity(intent);
    } else if (activity.preferences.getInt("extra_lng_synch_code",1) < response.getAppInfo().get(0).getSyncAppLanguage() && !activity.languageCode.equalsIgnoreCase("x")) {
      Intent intent = new Intent(activity, ActivityVidDataSyncAppLanguageFlyVideoGiovanni.class);
      intent.putExtra("header", "Sync App Language");
      intent.putExtra("msg", response.getAppInfo().get(0).getSyncAppMessage());
      intent.putExtra("type", response.getType());
      activity.startActivity(intent);
    } else if (response.getAppInfo().get(0).getVersionCode() > BuildConfig.VERSION_CODE) {
      Intent intent = new Intent(activity, ActivityVidFlyAppUpdateFlyImageJesus.class);
      intent.putExtra("is_complusary_update", response.getAppInfo().get(0).getIsCompulsoryUpdate());
      intent.putExtra("header", "App Update");
      intent.putExtra("msg", response.getAppInfo().get(0).getUpdateMessage());
      intent.putExtra("type", response.getType());
      activity.startActivity(intent);
    } else {


      // Fills the string cache from SQLite only when it is empty, in the same way as the login
      // screen.
      if (AppconstantFtg.localLanguageList.size() < 1) {
        AppconstantFtg.localLanguageList.clear();
        try {
          Cursor cursor = activity.data.ShowTableLngStrList();
          if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
              AppconstantFtg.localLanguageList.put(cursor.getInt(0), cursor.getString(1));
              cursor.moveToNext();
            }
          }
          cursor.close();
        } catch (Exception e) {
          e.printStackTrace();
        }

      }

      // First run: defaults to English, stores the language and regional settings, starts the
      // topic subscription and downloads the language strings, which SplashLanguageCallback
      // handles.
      if (activity.languageCode.equalsIgnoreCase("x")) {
        activity.languageCode = "en";
        activity.preferences.edit().putString("extra_lng_code", activity.languageCode).apply();
        activity.preferences.edit().putString("extra_lng_regional", "Hindi").apply();
        TopicSubscribeTask subscribeTask = new TopicSubscribeTask(activity);
        subscribeTask.execute();
        UtilsData.hideKeyboard(activity);
        UtilsData.ShowProgressDialog(activity, activity.getResources().getString(R.string.str_please_wait));
        Call<LanguageModelFly> languageCall = APIclientData.getClient().create(DataZoneAPI.class).LanguageStringsAPI(activity.languageCode, activity.userId);
        languageCall.enqueue(new SplashLanguageCallback(activity));
      } else {

        // Finishing the activity after starting the main screen keeps back navigation from
        // returning to the splash.
        Intent i = new Intent(activity, MainHashSufiStatusAntonio.class);
        i.putExtra("_from", "splash");
        activity.startActivity(i);
        activity.finish();

      }

    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The immersive flag only exists from KitKat onward, so older devices get the same flags
    // without it. These flags are set before super.onCreate.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    } else {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
    super.onCreate(savedInstanceState);

    // An intent carrying EXIT=true finishes at once and skips all setup and the network request.
    if (getIntent().getBooleanExtra("EXIT", false)) {
      finish();
    } else {
      // Resets the shared ad and open counters on every launch that is not an exit.
      AppconstantFtg.FOLLOW_ADS_COUNT = 0;
      AppconstantFtg.CHAT_OPEN_ADS_COUNT = 0;
      AppconstantFtg.CHAT_SEARCH_ADS_COUNT = 0;
      data = SqliteDB.getInstance(this);
      preferences = getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
      userId = preferences.getString("extra_user_id","x");
      accessToken = preferences.getString("extra_access_token","x");
      languageCode = preferences.getString("extra_lng_code","x");
      snackBarListener = this;
      setContentView(R.layout.activity_spash_screen_alert_screen_reston);
      logoImage = findViewById(R.id.imgLogo);
      // The logo fades between 0.6 and full opacity, 500 ms each way, and each animation's
      // listener is given the other animation.
      AlphaAnimation fadeInAnimation = new AlphaAnimation(0.6f, 1f);
      fadeInAnimation.setDuration(500);
      AlphaAnimation fadeOutAnimation = new AlphaAnimation(1f, 0.6f);
      fadeOutAnimation.setDuration(500);
      fadeInAnimation.setAnimationListener(new AlphaInListener(this,fadeOutAnimation));
      fadeOutAnimation.setAnimationListener(new AlphaOutListener(this,fadeInAnimation));
      logoImage.startAnimation(fadeInAnimation);
      ZoneVidAppDataShareKing.globalAdCount = 0;
      ZoneVidAppDataShareKing.openActCount = 1;
      ZoneVidAppDataShareKing.openCATCount = 0;
      ZoneVidAppDataShareKing.openTRENDCount = 0;
      requestSplash();
    }
  }

  /**
   * Each string is stored under its server id, so a repeated id keeps the later string. The
   * database is wiped and then bulk-filled from the map, and the main screen opens without the
   * "_from" extra.
   */
  public static void saveLanguageStrings(SplashScreenActivityDataShareElliott activity) {
    // Replace the cached language strings and store them in the database
    AppconstantFtg.localLanguageList.clear();
    if (activity.data != null) {
      activity.data.DeleteLanguageTable();
    }
    for (int i = 0; i < activity.languageStrings.size(); i++) {
      AppconstantFtg.localLanguageList.put(activity.languageStrings.get(i).getServerId(), activity.languageStrings.get(i).getLngString());
    }
    activity.data.InsertBulkLngStr(AppconstantFtg.localLanguageList);
    UtilsData.HideProgressDialog();

    Intent i = new Intent(activity, MainHashSufiStatusAntonio.class);
    activity.startActivity(i);
    activity.finish();

  }

  @Override
  public void SnackbarClickAction(int cases) {
    // Both cases repeat the splash request, and requestSplash only raises case 0.
    switch (cases) {
      case 0:
        requestSplash();
        break;
      case 1:
        requestSplash();
        break;
    }
  }

  public boolean getRandomBoolean() {
    // A new Random is created on each call, and it returns true or false.
    Random random = new Random();
    return random.nextBoolean();
  }

  public final void requestSplash() {
    if (UtilsData.isNetworkAvailable(SplashScreenActivityDataShareElliott.this)) {
      // The key hashes user id, token and language in that order. On a first launch all three are
      // "x", so findheader receives "xxx".
      String key = UtilsData.findheader(userId + accessToken + languageCode);
      splashCall = APIclientData.getClient().create(DataZoneAPI.class).SplashAPI(key, userId, accessToken, languageCode);
      splashCall.enqueue(new SplashStatusCallback(SplashScreenActivityDataShareElliott.this));
    } else {
      // When offline, an infinite snackbar with case 0 lets the user retry through
      // SnackbarClickAction.
      UtilsData.ShowInfiniteSnackbarForNoInternet(SplashScreenActivityDataShareElliott.this, 0, snackBarListener);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,@NonNull String permissions[],@NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onDestroy() {
    // Cancels any splash request still in flight when the screen is destroyed, so the network call
    // does not outlive it.
    if (splashCall != null) {
      splashCall.cancel();
    }
    super.onDestroy();
  }

}
