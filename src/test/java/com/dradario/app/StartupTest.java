/*
 * Drives the launcher splash screen under Robolectric against the shared test server and checks
 * where startup leads for each server reply. The possible outcomes are the main screen, a
 * maintenance, update, language-resync, access-denied or account-disabled notice, a logout, a
 * preference wipe, or a snackbar retry after a failed call. Each test first changes server.state:
 * either appInfo or the splash message code and text. Then startSplash builds the activity,
 * nextStarted waits for the intent it starts, and open builds the screen that intent names.
 * keepAppInfo and restoreAppInfo save and put back the appInfo fields the tests change, and clear
 * the splash code and text, so one test's reply does not reach the next.
 */
package com.dradario.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradario.app.allother.DummySplashActivityTghSufiVideoEric;
import com.dradario.app.appFunction.ActivityFlyAppMaintenanceVidSufiKaiden;
import com.dradario.app.appFunction.ActivityVidDataSyncAppLanguageFlyVideoGiovanni;
import com.dradario.app.appFunction.ActivityVidDataYourAccountDisableByFlyStatusEric;
import com.dradario.app.appFunction.ActivityVidFlyAppUpdateFlyImageJesus;
import com.dradario.app.appFunction.ActivityVidFlyTotalAppAccessDeniedSufiDataCalvin;
import com.dradario.app.appMain.MainHashSufiStatusAntonio;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import database.SqliteDB;
import model.allOther.DadaSplashModelFlyStatus;
import model.allOther.DataTrendingCategory;
import util.APIclientData;
import util.AppconstantFtg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher splash against the backend replacement, its startup notices and its errors. */
public class StartupTest extends AppTest {
    /**
     * Copies of the appInfo values as they stand before each test, written back by restoreAppInfo.
     */
    private String maintenance, maintenanceMessage, update;
    private int syncLanguage, versionCode;

    @Before
    public void keepAppInfo() {
        // Only these five appInfo fields are changed by tests in this class, so only they are
        // saved.
        DadaSplashModelFlyStatus.AppInfo info = server.state.appInfo;
        maintenance = info.isAppMaintenance;
        maintenanceMessage = info.maintainanceMessage;
        update = info.isCompulsoryUpdate;
        syncLanguage = info.syncAppLanguage;
        versionCode = info.versionCode;
    }

    @After
    public void restoreAppInfo() {
        DadaSplashModelFlyStatus.AppInfo info = server.state.appInfo;
        info.isAppMaintenance = maintenance;
        info.maintainanceMessage = maintenanceMessage;
        info.isCompulsoryUpdate = update;
        info.syncAppLanguage = syncLanguage;
        info.versionCode = versionCode;
        // The splash message code and text are not saved; every test ends with a null code and an
        // empty message.
        server.state.splashMsgcode = null;
        server.state.splashMessage = "";
    }

    @Test
    public void laterStartReadsStoredStringsAndOpensMainScreen() {
        // A stored language code plus the strings written by storeStrings make this a later start.
        // The in-memory lists are cleared so the asserts below show the splash filled them again.
        prefs().edit().putString("extra_lng_code", "en").commit();
        storeStrings();
        AppconstantFtg.localLanguageList.clear();
        AppconstantFtg.arrDataTrendingCategory.clear();

        Activity splash = startSplash();
        Intent next = nextStarted(splash);

        // The main screen is started with a "_from" extra of "splash", and the splash finishes
        // behind it.
        assertEquals(MainHashSufiStatusAntonio.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("_from"));
        assertTrue(splash.isFinishing());
        // The store URL from the server reply is kept in preferences under "store_url".
        assertEquals(server.state.appInfo.storeUrl, prefs().getString("store_url", null));
        // Only categories flagged trending reach arrDataTrendingCategory. Comparing the two name
        // lists checks both the filter and the server's order.
        assertEquals(server.state.categories.stream().filter(c -> c.trending).map(c -> c.name).collect(Collectors.toList()),
                AppconstantFtg.arrDataTrendingCategory.stream().map(DataTrendingCategory::getCat_name).collect(Collectors.toList()));
        assertEquals(server.state.strings.get("en"), toMap(AppconstantFtg.localLanguageList));

        // Building the main screen from the same intent and waiting for more than eight visible
        // texts checks that it opens and fills its views.
        Activity main = Robolectric.buildActivity(MainHashSufiStatusAntonio.class, next).setup().get();
        waitUntil(() -> visibleTexts(main).size() > 8);
    }

    @Test
    public void firstRunDownloadsStringsSubscribesTopicAndOpensMainScreen() {
        // With the language table emptied, the in-memory strings cleared and no recorded topics,
        // the splash has to download the strings itself.
        SqliteDB.getInstance(context()).DeleteLanguageTable();
        AppconstantFtg.localLanguageList.clear();
        FirebaseMessaging.topics.clear();

        Intent next = nextStarted(startSplash());

        assertEquals(MainHashSufiStatusAntonio.class.getName(), next.getComponent().getClassName());
        assertEquals("en", prefs().getString("extra_lng_code", null));
        // The topic subscribed to is the language code with a "dradario_" prefix.
        assertTrue(FirebaseMessaging.topics.contains("dradario_en"));
        Map<Integer, String> stored = new HashMap<>();
        // Reads every row of the language table back as id-to-text pairs, so the database, not
        // only the in-memory list, is compared with the server's strings.
        try (Cursor cursor = SqliteDB.getInstance(context()).ShowTableLngStrList()) {
            while (cursor.moveToNext()) stored.put(cursor.getInt(0), cursor.getString(1));
        }
        assertEquals(server.state.strings.get("en"), stored);
        assertEquals(server.state.strings.get("en"), toMap(AppconstantFtg.localLanguageList));
    }

    @Test
    public void maintenanceShowsMessageAndCloseLeavesThroughExitScreen() {
        // languageSet gives the device a chosen language and strings in memory, as on a later
        // start.
        languageSet();
        server.state.appInfo.isAppMaintenance = "yes";

        Activity notice = open(nextStarted(startSplash()), ActivityFlyAppMaintenanceVidSufiKaiden.class);
        assertTrue(visibleTexts(notice).contains(server.state.appInfo.maintainanceMessage));

        // Closing leaves through an exit screen. Its intent carries Exitme true and
        // FLAG_ACTIVITY_CLEAR_TASK, and that screen finishes as soon as it is built.
        notice.findViewById(R.id.txtCloseApp).performClick();
        Intent exit = nextStarted(notice);
        assertTrue(exit.getBooleanExtra("Exitme", false));
        assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(open(exit, DummySplashActivityTghSufiVideoEric.class).isFinishing());
    }

    @Test
    public void maintenanceWithoutAMessageShowsTheErrorAndLeaves() {
        languageSet();
        server.state.appInfo.isAppMaintenance = "yes";
        // With a null maintenance message, the notice shows the localized string at key 69 as a
        // toast and starts the same exit screen.
        server.state.appInfo.maintainanceMessage = null;

        Activity notice = open(nextStarted(startSplash()), ActivityFlyAppMaintenanceVidSufiKaiden.class);
        assertEquals(AppconstantFtg.localLanguageList.get(69), ShadowToast.getTextOfLatestToast());
        assertTrue(nextStarted(notice).getBooleanExtra("Exitme", false));
    }

    @Test
    public void compulsoryUpdateHidesSkip() {
        languageSet();
        // A server versionCode of 5 makes the splash open the update notice, as the next line
        // asserts. With isCompulsoryUpdate "yes", the skip view is hidden.
        server.state.appInfo.versionCode = 5;
        server.state.appInfo.isCompulsoryUpdate = "yes";

        Activity notice = open(nextStarted(startSplash()), ActivityVidFlyAppUpdateFlyImageJesus.class);
        assertTrue(visibleTexts(notice).contains(server.state.appInfo.updateMessage));
        assertEquals(View.GONE, notice.findViewById(R.id.txtSkip).getVisibility());
    }

    @Test
    public void skippableUpdateSkipContinuesToMainScreen() {
        languageSet();
        server.state.appInfo.versionCode = 5;
        server.state.appInfo.isCompulsoryUpdate = "no";

        Activity notice = open(nextStarted(startSplash()), ActivityVidFlyAppUpdateFlyImageJesus.class);
        // With isCompulsoryUpdate "no", skip continues to the main screen with the same "_from"
        // extra a normal start uses.
        notice.findViewById(R.id.txtSkip).performClick();
        Intent next = nextStarted(notice);
        assertEquals(MainHashSufiStatusAntonio.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("_from"));
    }

    @Test
    public void languageResyncAsksBeforeCancelAndStoresNewStrings() {
        languageSet();
        // Emptying the stored strings while keeping those in memory, together with a server
        // syncAppLanguage of 2, leads to the resync notice.
        SqliteDB.getInstance(context()).DeleteLanguageTable();
        server.state.appInfo.syncAppLanguage = 2;

        Activity sync = open(nextStarted(startSplash()), ActivityVidDataSyncAppLanguageFlyVideoGiovanni.class);
        assertTrue(visibleTexts(sync).contains(server.state.appInfo.syncAppMessage));

        // Back shows a confirmation dialog rather than leaving. Its negative button dismisses it,
        // and the screen then goes on to the main screen.
        sync.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> !dialog.isShowing());

        Intent next = nextStarted(sync);
        assertEquals(MainHashSufiStatusAntonio.class.getName(), next.getComponent().getClassName());
        // The new sync code 2 is stored, and the table holds exactly as many rows as the server
        // has English strings.
        assertEquals(2, prefs().getInt("extra_lng_synch_code", 0));
        try (Cursor cursor = SqliteDB.getInstance(context()).ShowTableLngStrList()) {
            assertEquals(server.state.strings.get("en").size(), cursor.getCount());
        }
    }

    @Test
    public void accessDeniedShowsMessage() {
        // Message code 101 opens the access-denied notice, which shows the server's splash message
        // as given.
        server.state.splashMsgcode = 101;
        server.state.splashMessage = "This device may not use the app.";

        Activity notice = open(nextStarted(startSplash()), ActivityVidFlyTotalAppAccessDeniedSufiDataCalvin.class);
        assertTrue(visibleTexts(notice).contains("This device may not use the app."));
    }

    @Test
    public void accountDisabledShowsMessageAndCloseOnlyToasts() {
        // Message code 102 opens the account-disabled notice. Its close button only shows a fixed
        // toast and starts no screen.
        server.state.splashMsgcode = 102;
        server.state.splashMessage = "Your account is disabled for now.";

        Activity notice = open(nextStarted(startSplash()), ActivityVidDataYourAccountDisableByFlyStatusEric.class);
        assertTrue(visibleTexts(notice).contains("Your account is disabled for now."));
        notice.findViewById(R.id.txtCloseApp).performClick();
        assertEquals("Enble Your account", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(notice).getNextStartedActivity());
    }

    @Test
    public void msgcode99LogsOut() {
        languageSet();
        signIn("Ada Stone");
        // Code 99 removes the user id and access token from preferences but keeps the language
        // code. The splash stays open instead of moving on.
        server.state.splashMsgcode = 99;

        Activity splash = startSplash();
        waitUntil(() -> !prefs().contains("extra_user_id"));
        assertFalse(prefs().contains("extra_access_token"));
        assertEquals("en", prefs().getString("extra_lng_code", null));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void msgcode100WipesPreferencesAndRestartsSplash() {
        languageSet();
        signIn("Ben Marsh");
        // Code 100 clears every preference, toasts the server's message and restarts the splash
        // with FLAG_ACTIVITY_CLEAR_TASK.
        server.state.splashMsgcode = 100;
        server.state.splashMessage = "Please start again.";

        Activity splash = startSplash();
        Intent next = nextStarted(splash);
        assertEquals(SplashScreenActivityDataShareElliott.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(splash.isFinishing());
        assertTrue(prefs().getAll().isEmpty());
        assertEquals("Please start again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkSnackbarRetryProceeds() {
        languageSet();
        // The current network info is kept so it can be restored. A null active network makes the
        // device look offline.
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);

        Activity splash = startSplash();
        // Offline, the splash shows a view with string 82 and starts nothing.
        waitUntil(() -> viewWithText(splash.getWindow().getDecorView(), AppconstantFtg.localLanguageList.get(82)) != null);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The network must be back before string 73's view is clicked, so that the retry reaches
        // the server and leads to the main screen.
        shadowOf(manager).setActiveNetworkInfo(network);
        viewWithText(splash.getWindow().getDecorView(), AppconstantFtg.localLanguageList.get(73)).performClick();
        assertEquals(MainHashSufiStatusAntonio.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void unreachableServerSnackbarRetryProceeds() {
        languageSet();
        // API calls go to port 1 on the loopback address, so they fail to connect. The splash then
        // shows string 69 and the retry view.
        APIclientData.retrofit = null;
        System.setProperty("dradario.api.url", "http://127.0.0.1:1/v2/api/");
        try {
            Activity splash = startSplash();
            waitUntil(() -> viewWithText(splash.getWindow().getDecorView(), AppconstantFtg.localLanguageList.get(69)) != null);

            APIclientData.retrofit = null;
            System.setProperty("dradario.api.url", server.baseUrl());
            viewWithText(splash.getWindow().getDecorView(), AppconstantFtg.localLanguageList.get(73)).performClick();
            assertEquals(MainHashSufiStatusAntonio.class.getName(), nextStarted(splash).getComponent().getClassName());
        } finally {
            // Whatever happens in the test, the server's address is put back so later tests reach
            // it.
            APIclientData.retrofit = null;
            System.setProperty("dradario.api.url", server.baseUrl());
        }
    }

    // ---- local helpers ----

    private static SharedPreferences prefs() {
        // The preference file the asserts read and the helpers write.
        return context().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
    }

    /** A device that chose its language before and holds the strings in memory. */
    private static void languageSet() {
        prefs().edit().putString("extra_lng_code", "en").commit();
        loadLanguage();
    }

    private static void storeStrings() {
        // Copies the server's English id-to-text map into a SparseArray. The table is emptied
        // first so old rows do not mix with these.
        SparseArray<String> strings = new SparseArray<>();
        server.state.strings.get("en").forEach(strings::put);
        SqliteDB db = SqliteDB.getInstance(context());
        db.DeleteLanguageTable();
        db.InsertBulkLngStr(strings);
    }

    private static Activity startSplash() {
        // setup() takes the splash through create, start and resume, which starts its startup
        // work.
        return Robolectric.buildActivity(SplashScreenActivityDataShareElliott.class).setup().get();
    }

    private static Intent nextStarted(Activity activity) {
        // The one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // consumes what it returns, so each call yields the next started screen.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Activity open(Intent intent, Class<? extends Activity> expected) {
        // A wrong screen fails here, before that activity is built.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static Map<Integer, String> toMap(SparseArray<String> array) {
        // A SparseArray does not compare by content, so it is turned into a map that equals can
        // check against the server's map.
        Map<Integer, String> map = new HashMap<>();
        for (int i = 0; i < array.size(); i++) map.put(array.keyAt(i), array.valueAt(i));
        return map;
    }

    private static View viewWithText(View view, String text) {
        // A view that is not VISIBLE is skipped with its whole subtree. The search is depth-first
        // and returns the first match; contentEquals compares the text regardless of its
        // CharSequence type.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
