/*
 * Robolectric tests cover what a user does around one post: reading, posting and deleting
 * comments, the comment count passed back between screens, listing likers, reporting a post with a
 * reason and a screenshot, and opening a post from a push message. They reuse PostsTest helpers to
 * open feeds and move from screen to screen. Before opening a screen they add comments, likes and
 * posts straight into server.state, since the screens load them from the backend. back() imitates
 * the system handing a closing screen's result to the screen that opened it.
 */
package com.dradario.app;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dradario.app.allother.MyFirebaseFlyeMessagingServiceNewShareGifCalvin;
import com.dradario.app.appMain.ActivitySpamForFeedSufiEmmanuel;
import com.dradario.app.appMain.ActivityUserAddedPostSufiDostJonah;
import com.dradario.app.appMain.MainHashSufiStatusAntonio;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import server.State;

import static com.dradario.app.PostsTest.categoryFeed;
import static com.dradario.app.PostsTest.fullScreenFeed;
import static com.dradario.app.PostsTest.image;
import static com.dradario.app.PostsTest.list;
import static com.dradario.app.PostsTest.next;
import static com.dradario.app.PostsTest.openPost;
import static com.dradario.app.PostsTest.row;
import static com.dradario.app.PostsTest.videos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8: a post's comments and likers, reporting a post, and a post opened from a push. */
public class CommentsReportTest extends AppTest {

    @Before
    public void freshState() throws Exception {
        // Runs before every test here, because the tests open posts by position, such as index 0,
        // and expect to find the posts they added.
        PostsTest.freshPosts();
    }

    static long commentsBy(State.User user) {
        // Counts one user's comments across all posts held by the backend.
        return server.state.comments.stream().filter(c -> c.userId.equals(user.id)).count();
    }

    @Test
    public void commentsAreListedPostedAndMyOwnDeleted() throws Exception {
        loadLanguage();
        State.User me = signIn("Commenter");
        State.User author = server.addUser("Ann Author", "ann@mail.example");
        State.Post post = server.addPost(author.id, 6, 1, "#336699", "Roses", null, null);
        State.Comment earlier = new State.Comment();
        // Derived from the post id, so post 7 gets comment 1000007 and each post's seeded comment
        // has its own id.
        earlier.id = 1_000_000 + post.id;
        earlier.postId = post.id;
        earlier.userId = author.id;
        earlier.text = "First!";
        server.state.comments.add(earlier);

        Activity postScreen = openPost(categoryFeed(1), 0);
        postScreen.findViewById(R.id.linearComment).performClick();
        Activity comments = next(postScreen);
        waitUntil(() -> visibleTexts(comments).contains("First!"));

        EditText box = comments.findViewById(R.id.edtComment);
        // A comment of spaces only must not be sent; the count of 1 below proves that only "Lovely
        // words" reached the backend.
        box.setText("   ");
        comments.findViewById(R.id.imgCommentSend).performClick();
        box.setText("Lovely words");
        comments.findViewById(R.id.imgCommentSend).performClick();
        // The test waits for both the backend and the list, because the screen adds the comment
        // only after the reply.
        waitUntil(() -> server.state.commented(post.id, me.id) && visibleTexts(comments).contains("Lovely words"));
        assertEquals(1, commentsBy(me));

        // Row 0 holds the user's own new comment; after it is deleted, the author's "First!"
        // stays.
        row(comments, R.id.recyclerView, 0, R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !server.state.commented(post.id, me.id) && !visibleTexts(comments).contains("Lovely words"));
        assertTrue(visibleTexts(comments).contains("First!"));
    }

    /** The screen goes back as the user leaves it, its result handed to the screen that opened it. */
    static void back(Activity from, Activity to) {
        // onBackPressed sets the result and finishes, but Robolectric does not pass it on, so it
        // is handed over with the intent that started the screen.
        from.onBackPressed();
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void thePostScreenKeepsTheCommentCountThatComesBack() throws Exception {
        loadLanguage();
        State.User me = signIn("Counter");
        State.Post post = server.addPost(server.addUser("Ann Author", "ann@mail.example").id, 6, 1, "#336699", "Roses", null, null);
        for (int i = 1; i <= 2; i++) {
            State.Comment c = new State.Comment();
            // For example, post 3 gets comment ids 2000031 and 2000032.
            c.id = 2_000_000 + post.id * 10 + i;
            c.postId = post.id;
            c.userId = post.userId;
            c.text = "Early " + i;
            server.state.comments.add(c);
        }
        Activity feed = categoryFeed(1);
        Activity postScreen = openPost(feed, 0);
        // The post screen shows the backend's count of the two seeded comments.
        assertEquals("2", ((TextView) postScreen.findViewById(R.id.txtComment)).getText().toString());

        postScreen.findViewById(R.id.linearComment).performClick();
        Activity comments = next(postScreen);
        waitUntil(() -> visibleTexts(comments).contains("Early 1"));
        EditText box = comments.findViewById(R.id.edtComment);
        // Each send waits for its text to appear before the next, so the two requests don't
        // overlap.
        for (String text : Arrays.asList("Mine one", "Mine two")) {
            box.setText(text);
            comments.findViewById(R.id.imgCommentSend).performClick();
            waitUntil(() -> visibleTexts(comments).contains(text));
        }
        // The newest comment is on top, so row 0 is "Mine two".
        row(comments, R.id.recyclerView, 0, R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> commentsBy(me) == 1 && !visibleTexts(comments).contains("Mine two"));
        back(comments, postScreen);
        // Two seeded, plus two posted, minus one deleted, gives 3.
        assertEquals("3", ((TextView) postScreen.findViewById(R.id.txtComment)).getText().toString());

        // A second visit starts from that count and hands it back.
        postScreen.findViewById(R.id.linearComment).performClick();
        Activity again = next(postScreen);
        // Opening and leaving the comments without changes hands back the same count.
        back(again, postScreen);
        assertEquals("3", ((TextView) postScreen.findViewById(R.id.txtComment)).getText().toString());
        back(postScreen, feed);
        // The count then reaches the feed row through the same back step, so the test waits for
        // the looper to update it.
        waitUntil(() -> "3".equals(((TextView) row(feed, R.id.postsRecyclerView, 0, R.id.txtComment)).getText().toString()));
    }

    @Test
    public void likersAreListedAndOneOpensTheirProfile() throws Exception {
        loadLanguage();
        signIn("Reader");
        State.Post post = server.addPost(server.addUser("Ann Author", "ann@mail.example").id, 6, 1, "#336699", "Roses", null, null);
        State.User fan = server.addUser("Fay Fan", "fay@mail.example");
        State.Like like = new State.Like();
        like.postId = post.id;
        like.userId = fan.id;
        server.state.likes.add(like);

        Activity postScreen = openPost(categoryFeed(1), 0);
        postScreen.findViewById(R.id.txtLike).performClick();
        Activity likers = next(postScreen);
        // Clicking the like count opens the next screen with tab_pos 0.
        assertEquals(0, likers.getIntent().getIntExtra("tab_pos", -1));
        waitUntil(() -> visibleTexts(likers).contains("Fay Fan"));

        // Child index 0 is the first view of the row; clicking it opens the liker's profile.
        row(likers, R.id.recyclerView, 0, 0).performClick();
        Intent profile = shadowOf(likers).getNextStartedActivity();
        assertEquals(ActivityUserAddedPostSufiDostJonah.class.getName(), profile.getComponent().getClassName());
        // The profile is opened for the liker's id under "other_user_id".
        assertEquals(fan.id, profile.getStringExtra("other_user_id"));
    }

    @Test
    public void reportAPostFromTheFullScreenFeedWithTheFirstReasonAndAScreenshot() throws Exception {
        loadLanguage();
        State.User me = signIn("Watchful");
        State.Post clip = videos(server.addUser("Vic Videos", "vic@mail.example"), 1).get(0);
        Activity feed = fullScreenFeed();

        row(feed, R.id.postsRecyclerView, 0, R.id.linearReport).performClick();
        ActivitySpamForFeedSufiEmmanuel report = (ActivitySpamForFeedSufiEmmanuel) next(feed);
        Spinner reasons = report.findViewById(R.id.SpamSpinner);
        // The reasons load asynchronously. Position 1 matches the first feed reason, as both this
        // assertion and the reasonId check below show.
        waitUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 6);
        reasons.setSelection(1);
        waitUntil(() -> reasons.getSelectedItemPosition() == 1);
        assertEquals(server.state.spamReasons.get("feed").get(0).title, reasons.getSelectedItem());
        ((EditText) report.findViewById(R.id.edtSpamFeedback)).setText("Not a real video");

        // With the permissions granted, the button goes straight to the picker.
        shadowOf(report.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        report.findViewById(R.id.btnImage).performClick();
        // Lets delayed main-looper work run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent pick = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picked file makes the image preview visible, which the next line checks.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("proof.jpg"))));
        assertEquals(View.VISIBLE, report.findViewById(R.id.relativeImageView).getVisibility());

        report.findViewById(R.id.cardSubmit).performClick();
        waitUntil(() -> report.isFinishing());
        // The newest report is the one just sent; its fields are checked against the user, the
        // post and the chosen reason.
        State.SpamReport sent = server.state.spamReports.get(server.state.spamReports.size() - 1);
        assertEquals(me.id, sent.userId);
        assertEquals(clip.id, sent.dataId);
        assertEquals(server.state.spamReasons.get("feed").get(0).id, sent.reasonId);
        assertEquals("Not a real video", sent.feedback);
        assertFalse(sent.image.isEmpty());
        assertEquals("Thank you, your report has been sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPostOpenedFromAPushShowsItWithRelatedPostsAndBackGoesHome() throws Exception {
        signIn("Reader");
        State.User author = server.addUser("Ann Author", "ann@mail.example");
        State.Post related = server.addPost(author.id, 6, 3, "#224466", "Keep going", null, null);
        State.Post pushed = server.addPost(author.id, 6, 3, "#336699", "Never give up", null, null);
        // These are the push fields the messaging service reads; data_id names the post to open
        // and cat_id is the pushed post's category.
        Map<String, String> data = new HashMap<>();
        data.put("type", "post_detail");
        data.put("title", "New post");
        data.put("desc", pushed.textOne);
        data.put("image", "");
        data.put("url", "");
        data.put("user_id", author.id);
        data.put("user_name", author.name);
        data.put("user_profile", "");
        data.put("cat_id", "3");
        data.put("post_type_id", "6");
        data.put("data_id", String.valueOf(pushed.id));
        // The service is created and given the message directly, as a delivered push would reach
        // it.
        Robolectric.buildService(MyFirebaseFlyeMessagingServiceNewShareGifCalvin.class).create().get()
                .onMessageReceived(new RemoteMessage(data));

        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification's content intent is opened by its own class name, so the test
        // follows whichever screen the service chose.
        Notification push = shadowOf(notifications).getAllNotifications().get(0);
        Intent tap = shadowOf(push.contentIntent).getSavedIntent();
        Activity post = Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap).setup().get();
        assertTrue(visibleTexts(post).containsAll(Arrays.asList("Never give up", "Ann Author")));
        // The list holds two rows once loaded, with the related post in row 1.
        waitUntil(() -> list(post, R.id.postsRecyclerView) != null && list(post, R.id.postsRecyclerView).getAdapter().getItemCount() == 2);
        assertEquals("Keep going", ((TextView) row(post, R.id.postsRecyclerView, 1, R.id.txtText)).getText().toString());

        // Going back from a post opened by a push starts the main screen with "_from" set to
        // "in_app" and finishes the post screen.
        post.onBackPressed();
        Intent home = shadowOf(post).getNextStartedActivity();
        assertEquals(MainHashSufiStatusAntonio.class.getName(), home.getComponent().getClassName());
        assertEquals("in_app", home.getStringExtra("_from"));
        assertTrue(post.isFinishing());
    }
}
