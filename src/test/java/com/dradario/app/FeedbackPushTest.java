/*
 * Tests the app's feedback screen, its licences screen and its push-message service under
 * Robolectric, against the in-process server state that AppTest provides, and checks what the
 * server recorded, what the screens show and which notifications were posted. The png helper
 * writes a small, real image file, used as the picked screenshot and as a post image. The next
 * helper follows a tap from one screen to the activity it started. The push helper builds the data
 * map of a push message, and tests add keys to it for post notifications. The tests write shared
 * preferences under "dradario_pref" to switch notifications off and read them to check the stored
 * token.
 */
package com.dradario.app;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import com.dradario.app.allother.LicenseAcvityForVidSufiStatusJesus;
import com.dradario.app.allother.MyFirebaseFlyeMessagingServiceNewShareGifCalvin;
import com.dradario.app.appMain.ActivityAppFeedBackDashBoardAsdfEric;
import com.dradario.app.appMain.ActivityPostDetailsViewForNotificationStatusVideoAlex;
import com.dradario.app.appMain.ActivitySetingsMalachi;
import com.dradario.app.appMain.MainHashSufiStatusAntonio;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10, jobs 2-4: app feedback, the licences screen and push notifications. */
public class FeedbackPushTest extends AppTest {

    /**
     * Writes an 8x8 solid blue bitmap as a PNG into the cache directory under the given name,
     * replacing any earlier file of that name, so that code which decodes or uploads the file gets
     * a valid image.
     */
    static File png(String name) throws Exception {
        File file = new File(context().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Pops the next started intent from the application shadow, which consumes it, so a second
     * call returns the intent after it. The intent is passed to the built activity so its extras
     * reach onCreate, and setup runs the activity through create, start and resume. If nothing was
     * started, the intent is null and the call fails with a NullPointerException.
     */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Goes from settings to the feedback screen, picks the first reason, types text, attaches a
     * screenshot through the picker and submits, then reads the report back from the server.
     */
    @Test
    public void feedbackWithTheFirstReasonAndAScreenshotIsSent() throws Exception {
        loadLanguage();
        State.User me = signIn("Fay Feedback");
        Activity settings = Robolectric.buildActivity(ActivitySetingsMalachi.class).setup().get();
        settings.findViewById(R.id.realtiveAppFeedBack).performClick();
        // The cast fails if the tap on the feedback row started any other activity.
        ActivityAppFeedBackDashBoardAsdfEric feedback = (ActivityAppFeedBackDashBoardAsdfEric) next(settings);
        Spinner reasons = feedback.findViewById(R.id.SpamSpinner);
        // The reasons arrive from the server, so the test waits until the spinner holds four
        // entries and a reason label is visible before it selects one.
        waitUntil(() -> reasons.getCount() == 4 && visibleTexts(feedback).contains("The app crashes"));

        // The first reason is the one picked.
        reasons.setSelection(0);
        ((EditText) feedback.findViewById(R.id.edtSpamFeedback)).setText("It closes when I rotate");
        // The permissions are granted before the image button is tapped, because the test expects
        // the tap to start the content picker at once.
        shadowOf(feedback.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        feedback.findViewById(R.id.btnImage).performClick();
        // peekNextStartedActivity only looks, so the following getNextStartedActivity still gets
        // the picker intent.
        waitUntil(() -> shadowOf(feedback.getApplication()).peekNextStartedActivity() != null);
        Intent picker = shadowOf(feedback.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Returns the generated PNG as the picker's result, as if the user had chosen it; after
        // that the image preview area must be visible.
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("screen.png"))));
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.relativeImageView).getVisibility());

        feedback.findViewById(R.id.cardSubmit).performClick();
        // Submitting closes the feedback screen, and the toast confirms the send.
        waitUntil(feedback::isFinishing);
        assertEquals("Thank you, your report has been sent", ShadowToast.getTextOfLatestToast());
        // The report is found by the signed-in user's id. get throws NoSuchElementException if
        // that user has no report.
        State.SpamReport report = server.state.spamReports.stream().filter(r -> r.userId.equals(me.id)).findFirst().get();
        assertEquals("app", report.type);
        // Picking spinner position 0 is expected to be stored as reason id 11. App feedback is
        // about no post, so dataId is 0, and the stored image name ends in .jpg even though a PNG
        // was picked.
        assertEquals(11, report.reasonId);
        assertEquals(0, report.dataId);
        assertEquals("It closes when I rotate", report.feedback);
        assertTrue(report.image.endsWith(".jpg"));
    }

    @Test
    public void licencesListTheLibrariesAndTheMediaSources() throws Exception {
        // Nobody signs in and no language is loaded for this test; the licences come from the main
        // screen's options menu.
        Activity main = Robolectric.buildActivity(MainHashSufiStatusAntonio.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_licenses);
        Activity licences = next(main);
        assertTrue(licences instanceof LicenseAcvityForVidSufiStatusJesus);

        // Each library links to its licence text and names its licence.
        String html = shadowOf((WebView) licences.findViewById(R.id.webView)).getLastLoadData().data;
        // getLastLoadData returns the HTML of the last loadData call. Each library entry must
        // appear exactly as a link, then a line break, then the name of its licence.
        assertTrue(html.contains("<a href=\"https://github.com/square/retrofit/blob/master/LICENSE.txt\">Retrofit</a><br/>Apache License 2.0"));
        assertTrue(html.contains("<a href=\"https://github.com/marcoscgdev/Licenser\">Licenser</a><br/>MIT License"));

        licences.findViewById(R.id.btnsources).performClick();
        // The sources button opens a dialog; getLatestDialog returns the most recently shown one,
        // and its cancel button must dismiss it.
        Dialog sources = ShadowDialog.getLatestDialog();
        assertTrue(sources.isShowing());
        sources.findViewById(R.id.txtDialogRetryCancel).performClick();
        assertFalse(sources.isShowing());
    }

    /**
     * Builds the four keys that every push carries. An empty image string is kept as a key; a test
     * removes the key itself to check a push that has no image at all.
     */
    static Map<String, String> push(String type, String title, String desc, String image) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("title", title);
        data.put("desc", desc);
        data.put("image", image);
        return data;
    }

    /**
     * Sends an app push and then a post push to the service, checks each notification and where it
     * opens, and then checks that the notifications setting turns them off.
     */
    @Test
    public void pushShowsANotificationThatOpensTheAppOrThePost() throws Exception {
        loadLanguage();
        signIn("Pia Push");
        State.User author = server.addUser("Pat Poster", "pat@mail.example");
        // A post with a real image, whose server-side image name goes into the push so the service
        // can fetch a picture.
        State.Post post = server.addPost(author.id, 4, 1, "Sunset at the lake", "", png("lake.png"), null);
        Context app = context();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // create runs onCreate; messages are then handed straight to onMessageReceived, without
        // any delivery through Firebase.
        MyFirebaseFlyeMessagingServiceNewShareGifCalvin service = Robolectric.buildService(MyFirebaseFlyeMessagingServiceNewShareGifCalvin.class).create().get();

        service.onMessageReceived(new RemoteMessage(push("open_app", "New today", "Fresh statuses are in", "")));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("New today", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("Fresh statuses are in", shadowOf(shown.get(0)).getContentText());
        // getSavedIntent returns the intent wrapped by the notification's PendingIntent. An
        // open_app push must open the splash activity, and resolveActivity confirms that the
        // package manager can resolve that activity.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivityDataShareElliott.class.getName(), open.getComponent().getClassName());
        assertNotNull(app.getPackageManager().resolveActivity(open, 0));

        // A post_detail push carries the author and post fields as strings; data_id is the post
        // id, for example "42" for post 42.
        Map<String, String> data = push("post_detail", "Pat Poster posted", "Sunset at the lake", post.image);
        data.put("user_id", author.id);
        data.put("user_name", author.name);
        data.put("user_profile", "");
        data.put("url", "");
        data.put("cat_id", "1");
        data.put("post_type_id", "4");
        data.put("data_id", String.valueOf(post.id));
        service.onMessageReceived(new RemoteMessage(data));
        shown = shadowOf(manager).getAllNotifications();
        // The test takes index 1 as the post notification, which is the later of the two.
        assertEquals(2, shown.size());
        Notification picture = shown.get(1);
        // EXTRA_PICTURE is set only when a big picture is attached, so this shows that the post
        // image was loaded into the notification.
        assertNotNull(picture.extras.get(Notification.EXTRA_PICTURE));
        Intent openPost = shadowOf(picture.contentIntent).getSavedIntent();
        // Opening the post screen with the very intent from the notification must show the post's
        // title and its author's name.
        Activity postScreen = Robolectric.buildActivity(ActivityPostDetailsViewForNotificationStatusVideoAlex.class, openPost).setup().get();
        assertTrue(visibleTexts(postScreen).containsAll(Arrays.asList("Sunset at the lake", "Pat Poster")));

        // With notifications turned off in settings, nothing shows.
        app.getSharedPreferences("dradario_pref", Context.MODE_PRIVATE).edit().putInt("extra_is_notification", 0).commit();
        // With extra_is_notification set to 0, this push must not add a third notification.
        service.onMessageReceived(new RemoteMessage(push("open_app", "New today", "More statuses", "")));
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void pushWithoutAnImageShowsATextNotification() {
        // Nobody signs in here. Both push types are sent with the image key removed, and each must
        // still post a plain text notification.
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        MyFirebaseFlyeMessagingServiceNewShareGifCalvin service = Robolectric.buildService(MyFirebaseFlyeMessagingServiceNewShareGifCalvin.class).create().get();
        for (String type : Arrays.asList("open_app", "post_detail")) {
            Map<String, String> data = push(type, "New today", "Fresh statuses are in", "");
            data.remove("image");
            service.onMessageReceived(new RemoteMessage(data));
        }
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(2, shown.size());
        // Index 1 is the post_detail push, which still shows its description as content text.
        assertEquals("Fresh statuses are in", shadowOf(shown.get(1)).getContentText());
    }

    @Test
    public void newTokenSubscribesTheTopics() {
        // The language code is stored before the token arrives, because the per-language topic
        // name is built from it: "fr" gives "dradario_fr" next to the general "dradario" topic.
        context().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE).edit().putString("extra_lng_code", "fr").commit();
        Robolectric.buildService(MyFirebaseFlyeMessagingServiceNewShareGifCalvin.class).create().get().onNewToken("token-1");
        // FirebaseMessaging.topics is read here as the set of topics that have been subscribed.
        assertTrue(FirebaseMessaging.topics.containsAll(Arrays.asList("dradario", "dradario_fr")));
        // The new token is also saved in preferences under extra_user_fcm_token.
        assertEquals("token-1", context().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE).getString("extra_user_fcm_token", ""));
    }
}
