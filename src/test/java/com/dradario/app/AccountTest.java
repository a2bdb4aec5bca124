/*
 * Robolectric tests drive the account screens against the shared backend from AppTest: e-mail,
 * Google and Facebook login, sign-up checks, editing the profile and its photo, and the settings
 * rows including log out. Each test builds an activity, clicks views by id, and uses waitUntil to
 * run the main looper until the reply has finished the activity or changed the screen. It then
 * checks both server.state and the "dradario_pref" preferences where the app keeps the session.
 * Tests that need a signed-in user call signIn before building the screen, because the screen
 * reads the stored session when it is created.
 */
package com.dradario.app;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dradario.app.allother.ActivityImgViewerForDataVidSufiDostKaiden;
import com.dradario.app.appMain.ActivityAddEditUserVidSufiKaiden;
import com.dradario.app.appMain.ActivityAppFeedBackDashBoardAsdfEric;
import com.dradario.app.appMain.ActivitySetingsMalachi;
import com.dradario.app.appMain.NewLoginSignUpShareGifAlan;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 6: sign in, sign up, edit profile, settings, log out. */
public class AccountTest extends AppTest {

    /**
     * Uses the same file name and mode that AppTest.signIn writes, so the app's session keys are
     * visible here. Callers pass a default such as "x" that no real id or token can equal, so a
     * missing key fails the assertion.
     */
    static SharedPreferences prefs() {
        return context().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
    }

    /**
     * loadLanguage runs before the build so the strings are in memory when setup() takes the
     * activity through onCreate to onResume.
     */
    static NewLoginSignUpShareGifAlan openLogin() {
        loadLanguage();
        return Robolectric.buildActivity(NewLoginSignUpShareGifAlan.class).setup().get();
    }

    /** Types an e-mail on the login screen and taps OK. */
    static void continueWithEmail(NewLoginSignUpShareGifAlan activity, String email) {
        ((EditText) activity.findViewById(R.id.estEmail)).setText(email);
        // The click only starts the e-mail check; its reply comes later on the main looper, so
        // callers follow it with waitUntil.
        activity.findViewById(R.id.txtOK).performClick();
    }

    /**
     * The sign-up form is a layout inside the login activity, switched on by visibility rather
     * than opened as a new activity, so tests poll its visibility instead of reading started
     * intents.
     */
    static boolean signUpFormShown(Activity activity) {
        return activity.findViewById(R.id.relativeSignUp).getVisibility() == View.VISIBLE;
    }

    /** The message of the latest (support library) dialog. */
    static String latestDialogMessage() {
        // Needs a dialog to have been shown already; it reads android.R.id.message, the message
        // view of a standard AlertDialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void signInWithEmail() {
        // The account exists on the backend before the screen opens, so the e-mail check finds it
        // and signs in instead of showing the sign-up form.
        State.User user = server.addUser("Ann Known", "ann.known@mail.example");
        NewLoginSignUpShareGifAlan activity = openLogin();
        assertTrue(visibleTexts(activity).contains("Welcome"));

        continueWithEmail(activity, "ann.known@mail.example");
        // The login screen finishes only after the reply is handled, so the preferences are read
        // after that point.
        waitUntil(activity::isFinishing);

        assertEquals(user.id, prefs().getString("extra_user_id", "x"));
        assertEquals(user.token, prefs().getString("extra_access_token", "x"));
        assertEquals("Ann Known", prefs().getString("extra_full_name", ""));
    }

    @Test
    public void signUpWithUnknownEmail() {
        NewLoginSignUpShareGifAlan activity = openLogin();
        continueWithEmail(activity, "new.person@mail.example");
        // No user was added for this address, so the reply shows the sign-up form with the typed
        // e-mail and the activity stays open.
        waitUntil(() -> signUpFormShown(activity));
        assertTrue(visibleTexts(activity).contains("new.person@mail.example"));
        assertTrue(visibleTexts(activity).contains("Create your account"));

        ((EditText) activity.findViewById(R.id.edtFullName)).setText("New Person");
        // The terms box must be checked; signUpNeedsNameAndTerms shows that without it a toast
        // appears and nothing is sent.
        activity.findViewById(R.id.checkBoxAgreeTermCindition).performClick();
        activity.findViewById(R.id.txtSignUp).performClick();
        waitUntil(activity::isFinishing);

        // The user is looked up by e-mail because the backend creates its id and token during
        // sign-up.
        State.User user = server.state.userByEmail("new.person@mail.example");
        assertEquals("New Person", user.name);
        assertEquals(user.id, prefs().getString("extra_user_id", "x"));
        assertEquals(user.token, prefs().getString("extra_access_token", "x"));
    }

    @Test
    public void signUpNeedsNameAndTerms() {
        NewLoginSignUpShareGifAlan activity = openLogin();
        continueWithEmail(activity, "rules.person@mail.example");
        waitUntil(() -> signUpFormShown(activity));

        // The toast is read straight after the click, without waitUntil, because the empty name is
        // rejected before any request is made.
        activity.findViewById(R.id.txtSignUp).performClick();
        assertEquals("Enter name", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edtFullName)).setText("Rules Person");
        activity.findViewById(R.id.txtSignUp).performClick();
        assertEquals("Please accept the terms and privacy policy", ShadowToast.getTextOfLatestToast());

        // After both rejected clicks the screen is still open and the backend holds no account for
        // the address.
        assertFalse(activity.isFinishing());
        assertNull(server.state.userByEmail("rules.person@mail.example"));
    }

    @Test
    public void signInWithGoogle() {
        State.User user = server.addUser("Gina Google", "gina.google@mail.example");
        NewLoginSignUpShareGifAlan activity = openLogin();
        activity.findViewById(R.id.cardGoogle).performClick();

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // receiveResult delivers the result to onActivityResult under the request code the screen
        // used when it started this intent, which must be 137.
        assertEquals(137, request.requestCode);
        // The account comes back as id, name and email extras; the e-mail matches the user added
        // above, so the flow ends in sign-in rather than the sign-up form.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("id", "g-1").putExtra("name", "Gina Google").putExtra("email", "gina.google@mail.example"));
        waitUntil(activity::isFinishing);

        assertEquals(user.id, prefs().getString("extra_user_id", "x"));
        // The stored e-mail comes from the returned account, not from anything typed on the
        // screen.
        assertEquals("gina.google@mail.example", prefs().getString("extra_user_email", ""));
    }

    @Test
    public void signInWithFacebook() {
        NewLoginSignUpShareGifAlan activity = openLogin();
        activity.findViewById(R.id.cardFB).performClick();
        // The login button's answer: the account comes back in the result Intent.
        shadowOf(activity).callOnActivityResult(64206, Activity.RESULT_OK, new Intent()
                .putExtra("id", "fb-1").putExtra("name", "Fred Facebook").putExtra("email", "fred.facebook@mail.example"));

        // The Graph "me" profile goes on to the e-mail check: an unknown address gets the sign-up form.
        waitUntil(() -> signUpFormShown(activity));
        assertTrue(visibleTexts(activity).contains("fred.facebook@mail.example"));
    }

    @Test
    public void cancelledSignInShowsMessage() {
        NewLoginSignUpShareGifAlan activity = openLogin();
        activity.findViewById(R.id.cardGoogle).performClick();
        Intent google = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled Google result opens a dialog that suggests the Facebook login.
        shadowOf(activity).receiveResult(google, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Something went wrong ! Please try with Facebook Login ", latestDialogMessage());

        activity.findViewById(R.id.cardFB).performClick();
        // The cancel result carries a null Intent, and the screen shows a toast for it.
        shadowOf(activity).callOnActivityResult(64206, Activity.RESULT_CANCELED, null);
        assertEquals("Login has been cancelled..!!", ShadowToast.getTextOfLatestToast());
        // Neither failure closes the login screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void termsOpenPrivacyPage() {
        NewLoginSignUpShareGifAlan activity = openLogin();
        continueWithEmail(activity, "terms.reader@mail.example");
        waitUntil(() -> signUpFormShown(activity));
        assertTrue(visibleTexts(activity).contains("Terms and privacy policy"));

        // The text beside the checkbox is clicked, not the checkbox, and it opens the privacy page
        // in a viewer.
        activity.findViewById(R.id.txtAgreeTermCindition).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected Uri is built from the same string resource, so the test follows whatever
        // link is configured.
        assertEquals(Uri.parse(context().getString(R.string.app_privacy_policy)), intent.getData());
    }

    @Test
    public void editProfileFields() {
        // signIn runs before the build because the form fills itself from the stored session,
        // which the "Eddie Editor" check confirms.
        State.User user = signIn("Eddie Editor");
        loadLanguage();
        ActivityAddEditUserVidSufiKaiden activity = Robolectric.buildActivity(ActivityAddEditUserVidSufiKaiden.class).setup().get();
        assertTrue(visibleTexts(activity).contains("Eddie Editor"));

        ((EditText) activity.findViewById(R.id.edtUserFullName)).setText("Eddie Edited");
        ((EditText) activity.findViewById(R.id.edtPhone)).setText("5550101");
        activity.findViewById(R.id.edtBirthdate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 2 is March and the field shows "05-Mar-2001"
        // as day-month name-year.
        picker.updateDate(2001, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button dismisses the picker through the looper, so the test waits before
        // reading the field.
        waitUntil(() -> !picker.isShowing());
        assertEquals("05-Mar-2001", ((TextView) activity.findViewById(R.id.edtBirthdate)).getText().toString());

        activity.findViewById(R.id.imgSend).performClick();
        waitUntil(activity::isFinishing);

        // All three edits must reach the backend, and the new name must also replace the stored
        // one in the preferences.
        State.User held = server.state.user(user.id);
        assertEquals("Eddie Edited", held.name);
        assertEquals("5550101", held.mobile);
        assertEquals("05-Mar-2001", held.birthdate);
        assertEquals("Eddie Edited", prefs().getString("extra_full_name", ""));
    }

    @Test
    public void changeProfilePhotoAndViewIt() throws Exception {
        State.User user = signIn("Paula Photo");
        loadLanguage();
        // A real 40x30 PNG is written to a fresh temp folder so the app can decode and upload it;
        // AppTest clears the FileProvider cache because each test's folders differ.
        File png = new File(Files.createTempDirectory("account").toFile(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With the permissions granted beforehand, the click goes straight to the picker rather
        // than asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityAddEditUserVidSufiKaiden activity = Robolectric.buildActivity(ActivityAddEditUserVidSufiKaiden.class).setup().get();

        activity.findViewById(R.id.imgChangeImage).performClick();
        // The picker is started asynchronously; peek waits without consuming it, and the next line
        // then takes it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The picker must be started with request code 1453, the code the screen handles in
        // onActivityResult.
        assertEquals(1453, pick.requestCode);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // isImgSelected is set once the picked file is accepted, so the save below includes the
        // photo.
        assertTrue(activity.isImgSelected);

        activity.findViewById(R.id.imgSend).performClick();
        waitUntil(activity::isFinishing);
        String image = server.state.user(user.id).image;
        // The backend stored a non-empty image value, and the app cached the same value in the
        // preferences.
        assertFalse(image.isEmpty());
        assertEquals(image, prefs().getString("extra_user_image", ""));

        // Back on the profile form, the saved photo opens full size.
        ActivityAddEditUserVidSufiKaiden again = Robolectric.buildActivity(ActivityAddEditUserVidSufiKaiden.class).setup().get();
        // The new activity shows the photo from the saved profile, and tapping it starts the
        // viewer.
        again.findViewById(R.id.imgUser).performClick();
        Intent viewer = shadowOf(again).getNextStartedActivity();
        assertEquals(ActivityImgViewerForDataVidSufiDostKaiden.class.getName(), viewer.getComponent().getClassName());
        // The viewer is built from the exact Intent the profile screen sent, and its toolbar shows
        // the user's name.
        ActivityImgViewerForDataVidSufiDostKaiden shown = Robolectric.buildActivity(ActivityImgViewerForDataVidSufiDostKaiden.class, viewer).setup().get();
        assertEquals("Paula Photo", ((Toolbar) shown.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void settingsRows() {
        signIn("Sam Settings");
        ActivitySetingsMalachi activity = Robolectric.buildActivity(ActivitySetingsMalachi.class).setup().get();

        activity.findViewById(R.id.allSwitch).performClick();
        // Notifications default to on (1 here); one click on the switch stores 0.
        assertEquals(0, prefs().getInt("extra_is_notification", 1));

        activity.findViewById(R.id.realtiveAppFeedBack).performClick();
        assertEquals(ActivityAppFeedBackDashBoardAsdfEric.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.realtiveRateUs).performClick();
        // Rate us opens the store page of this app's own package name.
        assertEquals(Uri.parse("market://details?id=" + context().getPackageName()), shadowOf(activity).getNextStartedActivity().getData());

        activity.findViewById(R.id.realtiveShareApp).performClick();
        // Share goes through a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Watch and share status videos with Dradario: " + context().getString(R.string.app_download_link), share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.realtivePrivacyPolicy).performClick();
        assertEquals(Uri.parse(context().getString(R.string.app_privacy_policy)), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void settingsBackArrowClosesSettings() {
        // No signIn here: the back arrow closes settings even when signed out.
        ActivitySetingsMalachi activity = Robolectric.buildActivity(ActivitySetingsMalachi.class).setup().get();
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackWhenSignedOutOpensLogin() {
        ActivitySetingsMalachi activity = Robolectric.buildActivity(ActivitySetingsMalachi.class).setup().get();
        activity.findViewById(R.id.realtiveAppFeedBack).performClick();
        // When signed out, the feedback row opens the login screen instead of the feedback screen.
        assertEquals(NewLoginSignUpShareGifAlan.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutAsksThenClearsSession() {
        State.User user = signIn("Liam Logout");
        ActivitySetingsMalachi activity = Robolectric.buildActivity(ActivitySetingsMalachi.class).setup().get();

        activity.findViewById(R.id.realtiveLogOut).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you want to Logout ?", latestDialogMessage());
        // The negative button only closes the dialog and leaves the session in place.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> !ask.isShowing());
        assertEquals(user.id, prefs().getString("extra_user_id", "x"));

        activity.findViewById(R.id.realtiveLogOut).performClick();
        AlertDialog ask2 = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button clears the id and token and finishes settings; "x" is the default
        // returned for a removed key.
        ask2.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("x", prefs().getString("extra_user_id", "x"));
        assertEquals("x", prefs().getString("extra_access_token", "x"));
    }
}
