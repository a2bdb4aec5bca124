/*
 * Exercises what users do with existing posts: opening text, picture and video posts from a
 * category feed or a push notification, paging the full-screen video feed, liking, following,
 * sharing, downloading and deleting. The method under @Before clears the server's posts before
 * every test. Each test then adds users and posts through the server object, drives screens with
 * Robolectric, and checks both the views and the server's recorded views, likes, shares and
 * follows. Screens are chained through queued intents: a click queues an intent, and next or
 * started builds the matching activity from it, so each must be called once per click, in click
 * order. Video screens are left through closeReleasesPlayer, which also waits for their player
 * thread to end.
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
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradario.app.allother.ActivityImgViewerForDataVidSufiDostKaiden;
import com.dradario.app.allother.ActivitySavedVideoListShareStatusGiovanni;
import com.dradario.app.appMain.ActivityAllCategoryDataByPostTakenGiovanni;
import com.dradario.app.appMain.ActivityNormalVideoPlayFullViewAmir;
import com.dradario.app.appMain.ActivityFullItemVideoPlayerUserPostAsdfKing;
import com.dradario.app.appMain.ActivityPostDetailsViewDisplayAsBlake;
import com.dradario.app.appMain.ActivityPostDetailsViewForNotificationStatusVideoAlex;
import com.dradario.app.allother.MyFirebaseFlyeMessagingServiceNewShareGifCalvin;
import com.google.firebase.messaging.RemoteMessage;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dradario.app.appMain.MainHashSufiStatusAntonio;

import adapter.mainApp.AdapterMainDashBoardVideoFeedSnapSecurityMaxwell;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.State;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8: a post's screens and the buttons on its rows: open, like, follow, share, download, delete. */
public class PostsTest extends AppTest {

    /** Each test sees only the posts it adds. */
    @Before
    public void freshState() throws Exception {
        // Only the post list is emptied. Users, hits and any other state on the server object are
        // kept between tests.
        freshPosts();
    }

    static void freshPosts() {
        server.state.posts.clear();
    }

    static int hits(List<State.Hit> hits, State.Post post) {
        // Counts the hits recorded for this post by post id. Tests wait for exactly 1, so both a
        // missing report and a doubled one fail.
        return (int) hits.stream().filter(h -> h.postId == post.id).count();
    }

    /** A category's feed, as a user opens it from a category chip. */
    static Activity categoryFeed(int catId) {
        // The feed gets the category id, the category's name from the server state, and an empty
        // ArrayList extra. It is returned only once its post list shows a row, so callers pass
        // categories that hold posts.
        Intent intent = new Intent(context(), ActivityAllCategoryDataByPostTakenGiovanni.class)
                .putExtra("cat_id", catId).putExtra("cat_name", server.state.category(catId).name).putExtra("ArrCatModuleList", new ArrayList<>());
        Activity feed = Robolectric.buildActivity(ActivityAllCategoryDataByPostTakenGiovanni.class, intent).setup().get();
        waitUntil(() -> list(feed, R.id.postsRecyclerView).getChildCount() > 0);
        return feed;
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The list on screen that shows its rows through this adapter. */
    static RecyclerView list(View view, Class<?> adapter) {
        // A depth-first search of the view tree. A RecyclerView whose adapter is an instance of
        // the given class is returned at once, a view that is not a group ends its branch with
        // null, and groups are searched child by child, with the first match winning.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) return (RecyclerView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }

    /** Video posts of an author, with a small file each. */
    static List<State.Post> videos(State.User author, int count) throws IOException {
        List<State.Post> posts = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // Each clip is stored as type 3 in category 2, titled Clip i, with file clipi.mp4.
            // With count 12 the titles run from Clip 1 to Clip 12, in that order of creation.
            posts.add(server.addPost(author.id, 3, 2, "Clip " + i, "", null, clip(i)));
        }
        return posts;
    }

    /** The full-screen video feed, opened from the first cell of the main screen's Videos tab. */
    static ActivityFullItemVideoPlayerUserPostAsdfKing fullScreenFeed() throws Exception {
        Activity main = Robolectric.buildActivity(MainHashSufiStatusAntonio.class).setup().get();
        // The Videos tab is filled asynchronously. The grid is found by its adapter class, and
        // both waits must pass before its first cell is clicked.
        waitUntil(() -> main.findViewById(R.id.realtiveVideos) != null);
        main.findViewById(R.id.realtiveVideos).performClick();
        View decor = main.getWindow().getDecorView();
        waitUntil(() -> list(decor, AdapterMainDashBoardVideoFeedSnapSecurityMaxwell.class) != null
                && list(decor, AdapterMainDashBoardVideoFeedSnapSecurityMaxwell.class).getChildCount() > 0);
        RecyclerView grid = list(decor, AdapterMainDashBoardVideoFeedSnapSecurityMaxwell.class);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.realtiveMainParent).performClick();
        // The cast expects the first grid cell to open the full-screen player screen. The screen
        // is returned only once its player field is set.
        ActivityFullItemVideoPlayerUserPostAsdfKing feed = (ActivityFullItemVideoPlayerUserPostAsdfKing) next(main);
        waitUntil(() -> feed.player != null);
        return feed;
    }

    /** The view with this id in the row at position of the list. */
    static View row(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = list(activity, listId);
        // Scrolls first so the row gets bound, then waits for its holder, because rows off screen
        // have none. A viewId of 0 returns the whole row view instead of a child.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return viewId == 0 ? item : item.findViewById(viewId);
    }

    /** The screen the last click started, set up as the system would start it. */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from.getApplication()).getNextStartedActivity();
        // Loads the activity class that the queued intent names, so this works for any screen. It
        // consumes the intent, and it throws if no intent was queued or if the intent has no
        // component.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The screen the last click started, set up as the system would start it, to close it later. */
    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> screen) {
        // Returns the controller rather than the activity, so the caller can later run pause, stop
        // and destroy on it.
        return Robolectric.buildActivity(screen, shadowOf(from.getApplication()).getNextStartedActivity()).setup();
    }

    /** Leaves a screen by its close button, as the system then destroys it: its player is released. */
    static void closeReleasesPlayer(ActivityController<? extends Activity> screen, int closeId, SimpleExoPlayer player) {
        // The close control must finish the screen. The lifecycle is then run down by hand,
        // because Robolectric does not destroy finished activities itself, and the wait ends once
        // the player's playback thread has stopped.
        screen.get().findViewById(closeId).performClick();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        waitUntil(() -> !player.getPlaybackLooper().getThread().isAlive());
    }

    static File clip(int i) throws IOException {
        File clip = new File(context().getCacheDir(), "clip" + i + ".mp4");
        // Writes "video i" as the bytes, so each clip is small and distinct. Calling clip(1) again
        // rewrites the same file with the same contents, which the download test compares against.
        Files.write(clip.toPath(), ("video " + i).getBytes());
        return clip;
    }

    static File image(String name) throws IOException {
        File file = new File(context().getCacheDir(), name);
        // An 8x8 all-red bitmap is written as PNG when the name ends in .png, and as JPEG at
        // quality 90 otherwise.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Rows are expected newest first: the picture post, added second, is row 0, and the text post
     * is row 1. Each post must record exactly one view.
     */
    @Test
    public void openPostShowsItAndCountsAView() throws Exception {
        loadLanguage();
        signIn("Reader One");
        State.User author = server.addUser("Ann Author", "ann@mail.example");
        State.Post text = server.addPost(author.id, 6, 1, "#3366CC", "Kindness is free", null, null);
        State.Post picture = server.addPost(author.id, 4, 1, "Sunset at the lake", "", image("lake.png"), null);
        Activity feed = categoryFeed(1);

        row(feed, R.id.postsRecyclerView, 1, R.id.txtText).performClick();
        Activity post = next(feed);
        assertTrue(visibleTexts(post).contains("Kindness is free"));
        TextView body = post.findViewById(R.id.txtText);
        // The text post's title holds its hex colour, which the post screen is expected to paint
        // behind the body.
        assertEquals(Color.parseColor("#3366CC"), ((ColorDrawable) body.getBackground()).getColor());
        waitUntil(() -> hits(server.state.views, text) == 1);

        row(feed, R.id.postsRecyclerView, 0, 0).performClick();
        Activity picturePost = next(feed);
        assertTrue(visibleTexts(picturePost).containsAll(Arrays.asList("Sunset at the lake", "Ann Author")));
        assertEquals(View.VISIBLE, picturePost.findViewById(R.id.imgMainImage).getVisibility());
        waitUntil(() -> hits(server.state.views, picture) == 1);
    }

    /**
     * Opens the same video post from a feed row and then from a push, and closes each screen so
     * its player is released before the next screen is built.
     */
    @Test
    public void aVideoPostShowsItsCaptionFromAFeedRowAndFromAPush() throws Exception {
        loadLanguage();
        signIn("Reader Two");
        State.User author = server.addUser("Wes Waters", "wes@mail.example");
        State.Post video = server.addPost(author.id, 3, 2, "Waterfall at dawn", "", null, clip(1));

        Activity feed = categoryFeed(2);
        row(feed, R.id.postsRecyclerView, 0, 0).performClick();
        ActivityController<ActivityPostDetailsViewDisplayAsBlake> screen = started(feed, ActivityPostDetailsViewDisplayAsBlake.class);
        Activity post = screen.get();
        assertEquals(View.VISIBLE, post.findViewById(R.id.relativePlayerView).getVisibility());
        assertTrue(visibleTexts(post).containsAll(Arrays.asList("Waterfall at dawn", "Wes Waters")));
        closeReleasesPlayer(screen, R.id.imgClose, screen.get().player);

        // FeedbackPushTest.push supplies the base message fields. The entries added after it
        // describe the author and the post.
        Map<String, String> data = FeedbackPushTest.push("post_detail", "Wes Waters posted", video.title, "");
        data.put("user_id", author.id);
        data.put("user_name", author.name);
        data.put("user_profile", "");
        data.put("url", video.url);
        data.put("cat_id", "2");
        data.put("post_type_id", "3");
        data.put("data_id", String.valueOf(video.id));
        // The service is created by Robolectric and given the message directly. The newest
        // notification is then read, and the intent saved in its content PendingIntent starts the
        // pushed screen.
        Robolectric.buildService(MyFirebaseFlyeMessagingServiceNewShareGifCalvin.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        Intent open = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
        ActivityController<ActivityPostDetailsViewForNotificationStatusVideoAlex> pushedScreen =
                Robolectric.buildActivity(ActivityPostDetailsViewForNotificationStatusVideoAlex.class, open).setup();
        Activity pushed = pushedScreen.get();
        assertEquals(View.VISIBLE, pushed.findViewById(R.id.relativePlayerView).getVisibility());
        assertTrue(visibleTexts(pushed).containsAll(Arrays.asList("Waterfall at dawn", "Wes Waters")));
        closeReleasesPlayer(pushedScreen, R.id.imgClose, pushedScreen.get().player);
    }

    @Test
    public void fullScreenFeedShowsThePostsAndPagesOn() throws Exception {
        loadLanguage();
        signIn("Viewer");
        State.User author = server.addUser("Vic Videos", "vic@mail.example");
        List<State.Post> clips = videos(author, 12);
        ActivityFullItemVideoPlayerUserPostAsdfKing feed = fullScreenFeed();
        // clips.get(11) is Clip 12, the last one added, which the feed is expected to open on and
        // count as viewed.
        waitUntil(() -> hits(server.state.views, clips.get(11)) == 1);
        assertTrue(visibleTexts(feed).containsAll(Arrays.asList("Clip 12", "Vic Videos")));

        // Swiping to the second-to-last row of the first page loads the next one.
        RecyclerView rows = feed.findViewById(R.id.postsRecyclerView);
        // The test expects eight list heights to reach row 8, which the currentPosition assertion
        // below confirms. scrollCount and the current player are captured first, so the wait can
        // detect a later swap.
        rows.scrollBy(0, rows.getHeight() * 8);
        int swaps = feed.scrollCount;
        Object shown = feed.player;
        waitUntil(() -> feed.items.size() == 12 && feed.scrollCount > swaps);
        // The row the user is on keeps playing, in a player made anew for the longer list.
        assertEquals(8, feed.currentPosition);
        PlayerView rowPlayer = (PlayerView) row(feed, R.id.postsRecyclerView, 8, R.id.playerview);
        // These are identity checks: the row's view must show the feed's current player, that
        // player must be a new object rather than the one captured before paging, and it must be
        // set to play.
        assertTrue(rowPlayer.getPlayer() == feed.player && feed.player != shown && feed.player.getPlayWhenReady());
        // Three more heights reach row 11, the oldest clip, which exists only after the second
        // page has loaded.
        rows.scrollBy(0, rows.getHeight() * 3);
        assertTrue(visibleTexts(feed).contains("Clip 1"));
    }

    @Test
    public void fullScreenFeedAsksAgainForAPageThatFailed() throws Exception {
        loadLanguage();
        signIn("Viewer");
        videos(server.addUser("Vic Videos", "vic@mail.example"), 12);
        ActivityFullItemVideoPlayerUserPostAsdfKing feed = fullScreenFeed();
        RecyclerView rows = feed.findViewById(R.id.postsRecyclerView);

        // The next page fails once and the user is told; swiping back to that row asks again.
        server.state.failNext = "post/getalldashboarddatanewvid";
        rows.scrollBy(0, rows.getHeight() * 8);
        waitUntil(() -> visibleTexts(feed).contains("Something went wrong"));
        // Scrolling up one row and back down returns to row 8, which is expected to request the
        // failed page again. The list must then reach all 12 items.
        rows.scrollBy(0, -rows.getHeight());
        rows.scrollBy(0, rows.getHeight());
        waitUntil(() -> feed.items.size() == 12);
        rows.scrollBy(0, rows.getHeight() * 3);
        assertTrue(visibleTexts(feed).contains("Clip 1"));
    }

    /** The post screen, opened from the row at position of a category feed. */
    static ActivityPostDetailsViewDisplayAsBlake openPost(Activity feed, int position) throws Exception {
        // A viewId of 0 clicks the whole row. The cast expects a feed row to open the regular post
        // screen.
        row(feed, R.id.postsRecyclerView, position, 0).performClick();
        return (ActivityPostDetailsViewDisplayAsBlake) next(feed);
    }

    static int icon(View image) {
        // Reads the resource the ImageView's current drawable was created from, so the icon state
        // is compared by resource id.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The count and icon must change as soon as the user taps, while the server's like state is
     * only waited for.
     */
    @Test
    public void likeAndUnlikeFromAFeedRow() throws Exception {
        State.User me = signIn("Liker");
        State.Post post = server.addPost(server.addUser("Poet", "poet@mail.example").id, 6, 1, "#336699", "Roses", null, null);
        Activity feed = categoryFeed(1);
        // Both views are fetched once and reused, so the second tap lands on the same bound row.
        View like = row(feed, R.id.postsRecyclerView, 0, R.id.imgLike), count = row(feed, R.id.postsRecyclerView, 0, R.id.txtLike);

        like.performClick();
        assertEquals("1", text(count));
        assertEquals(R.drawable.img_feed_like_selected_female_user_profilke_raham, icon(like));
        waitUntil(() -> server.state.liked(post.id, me.id));
        like.performClick();
        assertEquals("0", text(count));
        assertEquals(R.drawable.img_feed_like_normal_hack_male_security_img_teven, icon(like));
        waitUntil(() -> !server.state.liked(post.id, me.id));
    }

    /**
     * Toggles the like on the post screen, with a trip to the comments screen and back between the
     * two taps.
     */
    @Test
    public void likeThenUnlikeOnThePostScreenAfterALookAtTheComments() throws Exception {
        State.User me = signIn("Liker");
        State.Post post = server.addPost(server.addUser("Poet", "poet@mail.example").id, 6, 1, "#336699", "Roses", null, null);
        Activity screen = openPost(categoryFeed(1), 0);
        View like = screen.findViewById(R.id.imgLike), count = screen.findViewById(R.id.txtLike);

        like.performClick();
        assertEquals("1", text(count));
        assertEquals(R.drawable.img_feed_like_selected_female_user_profilke_raham, icon(like));
        waitUntil(() -> server.state.liked(post.id, me.id));
        screen.findViewById(R.id.linearComment).performClick();
        // Hands the comments screen, built from the queued intent, and this post screen to
        // CommentsReportTest.back before the second tap.
        CommentsReportTest.back(next(screen), screen);
        like.performClick();
        assertEquals("0", text(count));
        assertEquals(R.drawable.img_feed_like_normal_hack_male_security_img_teven, icon(like));
        waitUntil(() -> !server.state.liked(post.id, me.id));
    }

    /**
     * The full-screen feed uses its own drawables for liked and not liked, so the assertions name
     * different ids than the category feed tests.
     */
    @Test
    public void likeAndUnlikeInTheFullScreenFeed() throws Exception {
        State.User me = signIn("Liker");
        State.Post clip = videos(server.addUser("Vic Videos", "vic@mail.example"), 1).get(0);
        ActivityFullItemVideoPlayerUserPostAsdfKing feed = fullScreenFeed();
        View like = row(feed, R.id.postsRecyclerView, 0, R.id.imgLike), count = row(feed, R.id.postsRecyclerView, 0, R.id.txtLike);

        like.performClick();
        assertEquals("1", text(count));
        assertEquals(R.drawable.heart, icon(like));
        waitUntil(() -> server.state.liked(clip.id, me.id));
        like.performClick();
        assertEquals("0", text(count));
        assertEquals(R.drawable.img_feed_like_efef_selected_hash_changed_very, icon(like));
        waitUntil(() -> !server.state.liked(clip.id, me.id));
    }

    /**
     * Follows the author from the feed row's follow view, then unfollows from the profile reached
     * through the name on the row.
     */
    @Test
    public void followTheAuthorInTheFullScreenFeedAndUnfollowOnTheProfile() throws Exception {
        loadLanguage();
        State.User me = signIn("Fan");
        State.User author = server.addUser("Vic Videos", "vic@mail.example");
        videos(author, 1);
        ActivityFullItemVideoPlayerUserPostAsdfKing feed = fullScreenFeed();

        row(feed, R.id.postsRecyclerView, 0, R.id.realtiveFollowView).performClick();
        waitUntil(() -> server.state.follows(me.id, author.id));
        // The row swaps Follow for Following once the server reply arrives. This waits for that
        // swap, then checks that the old label is GONE.
        waitUntil(() -> row(feed, R.id.postsRecyclerView, 0, R.id.txtFollowing).isShown());
        assertEquals(View.GONE, row(feed, R.id.postsRecyclerView, 0, R.id.txtFollow).getVisibility());

        row(feed, R.id.postsRecyclerView, 0, R.id.txtUserFullName).performClick();
        Activity profile = next(feed);
        TextView follow = profile.findViewById(R.id.txtFollowUnFollow);
        // The profile's label reads Following only once its own follow state arrives. One tap then
        // flips it to Follow at once.
        waitUntil(() -> text(follow).equals("Following"));
        follow.performClick();
        assertEquals("Follow", text(follow));
        waitUntil(() -> !server.state.follows(me.id, author.id));
    }

    /**
     * Checks the share intent's action, its fixed target package, and its text, which must join
     * the author name and title with a newline and include the image path. It then waits for
     * exactly one share hit.
     */
    @Test
    public void shareToWhatsAppFromThePostScreenCountsTheShare() throws Exception {
        signIn("Sharer");
        State.Post post = server.addPost(server.addUser("Ann Author", "ann@mail.example").id, 4, 1, "Sunset at the lake", "", image("lake.png"), null);
        Activity screen = openPost(categoryFeed(1), 0);

        screen.findViewById(R.id.linearWhatsApp).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        String sent = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent.contains("Ann Author\nSunset at the lake") && sent.contains(post.image));
        waitUntil(() -> hits(server.state.shares, post) == 1);
    }

    @Test
    public void shareToAllAppsFromTheFullScreenFeedCountsTheShare() throws Exception {
        signIn("Sharer");
        State.Post clip = videos(server.addUser("Vic Videos", "vic@mail.example"), 1).get(0);
        ActivityFullItemVideoPlayerUserPostAsdfKing feed = fullScreenFeed();

        // From the full-screen feed the same button sends a chooser that wraps the share intent,
        // instead of naming one package. The row's share count must then read 1.
        row(feed, R.id.postsRecyclerView, 0, R.id.linearWhatsApp).performClick();
        Intent chooser = shadowOf(feed).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Vic Videos\nClip 1") && share.getStringExtra(Intent.EXTRA_TEXT).contains(clip.url));
        waitUntil(() -> hits(server.state.shares, clip) == 1 && text(row(feed, R.id.postsRecyclerView, 0, R.id.txtWhatsApp)).equals("1"));
    }

    @Test
    public void deleteMyOwnPostFromItsMenu() throws Exception {
        State.User me = signIn("Owner");
        State.Post mine = server.addPost(me.id, 6, 1, "#224466", "Delete me", null, null);
        Activity feed = categoryFeed(1);

        // The row's menu is the latest dialog. Deleting must empty the feed's adapter and remove
        // the post from the server.
        row(feed, R.id.postsRecyclerView, 0, R.id.imgMore).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.txtUtilsDelete).performClick();
        waitUntil(() -> list(feed, R.id.postsRecyclerView).getAdapter().getItemCount() == 0 && !visibleTexts(feed).contains("Delete me"));
        assertNull(server.state.post(mine.id));
    }

    /** Taps a download button and waits for the file, which the app then opens. */
    static File download(Activity screen, View button, String url) {
        // Waits for the app to start a screen for the finished file, then checks the toast. peek
        // leaves that intent queued for callers. The returned path is the url's text after its
        // last slash, placed under Dradario/Posts on external storage, so a url ending in
        // /x-file.mp4 gives Dradario/Posts/x-file.mp4.
        button.performClick();
        waitUntil(() -> shadowOf(screen.getApplication()).peekNextStartedActivity() != null);
        assertEquals("Download complete !", ShadowToast.getTextOfLatestToast());
        return new File(Environment.getExternalStorageDirectory(), "Dradario/Posts/" + url.substring(url.lastIndexOf('/') + 1));
    }

    @Test
    public void downloadAVideoFromTheFullScreenFeedAndPlayItFullScreen() throws Exception {
        signIn("Saver");
        State.Post clip = videos(server.addUser("Vic Videos", "vic@mail.example"), 1).get(0);
        ActivityFullItemVideoPlayerUserPostAsdfKing feed = fullScreenFeed();

        File saved = download(feed, row(feed, R.id.postsRecyclerView, 0, R.id.linearDownload), clip.url);
        // clip(1) rewrites the bytes the clip was created with, so the saved copy must match byte
        // for byte.
        assertArrayEquals(Files.readAllBytes(clip(1).toPath()), Files.readAllBytes(saved.toPath()));
        ActivityController<ActivityNormalVideoPlayFullViewAmir> screen = started(feed, ActivityNormalVideoPlayFullViewAmir.class);
        ActivityNormalVideoPlayFullViewAmir player = screen.get();
        // The player screen gets the saved path as its video_path extra and must play that same
        // path as its media URI.
        assertEquals(saved.getAbsolutePath(), player.getIntent().getStringExtra("video_path"));
        PlayerView view = player.findViewById(R.id.player_view);
        assertTrue(view.getPlayer() == player.player && player.player.getPlayWhenReady());
        assertEquals(Uri.parse(saved.getAbsolutePath()), player.player.getCurrentMediaItem().playbackProperties.uri);
        closeReleasesPlayer(screen, R.id.imgBack, player.player);
    }

    @Test
    public void downloadsScreenShowsNothingSavedWhenItsFolderCannotBeMade() throws Exception {
        loadLanguage();
        // A plain file named Dradario stands where the downloads folder would be created. The
        // finally block deletes it so later tests can create the folder.
        File blocker = new File(Environment.getExternalStorageDirectory(), "Dradario");
        assertTrue(blocker.createNewFile());
        try {
            // Both storage permissions are granted before the screen starts, so the outcome
            // depends on the folder alone.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity downloads = Robolectric.buildActivity(ActivitySavedVideoListShareStatusGiovanni.class).setup().get();
            // Expects the English entry at index 71 of the server's string table to be on screen.
            assertTrue(visibleTexts(downloads).contains(server.state.strings.get("en").get(71)));
        } finally {
            blocker.delete();
        }
    }

    @Test
    public void aFailedDownloadClosesItsDialogAndSaysSo() throws Exception {
        loadLanguage();
        signIn("Saver");
        State.Post clip = server.addPost(server.addUser("Ann Author", "ann@mail.example").id, 3, 2, "Clip 1", "", null, clip(1));
        // Only the stored url is changed, to a path with a gone- prefix that the test expects the
        // download to fail on.
        clip.url = clip.url.replace("/media/", "/media/gone-");
        Activity post = openPost(categoryFeed(2), 0);
        post.findViewById(R.id.linearDownload).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog shown by the tap must close on failure, and no screen may be started
        // for a file.
        waitUntil(() -> !progress.isShowing());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(post).getNextStartedActivity());
    }

    /**
     * Downloads a picture and a clip, then checks that the downloads screen lists both, opens each
     * by its type, and shares the picture.
     */
    @Test
    public void downloadedPostsAreListedOpenedAndSharedOnTheDownloadsScreen() throws Exception {
        signIn("Saver");
        State.User author = server.addUser("Ann Author", "ann@mail.example");
        File photo = image("lake.jpg");
        State.Post picture = server.addPost(author.id, 4, 1, "Sunset at the lake", "", photo, null);
        State.Post clip = server.addPost(author.id, 3, 2, "Clip 1", "", null, clip(1));
        Activity post = openPost(categoryFeed(1), 0);
        File savedPicture = download(post, post.findViewById(R.id.linearDownload), picture.image);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(savedPicture.toPath()));
        // The picture download must open the image viewer, and its intent is consumed here. The
        // clip's intent below is consumed unread so it does not stay queued.
        assertEquals(ActivityImgViewerForDataVidSufiDostKaiden.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        Activity videoPost = openPost(categoryFeed(2), 0);
        File savedClip = download(videoPost, videoPost.findViewById(R.id.linearDownload), clip.url);
        shadowOf(videoPost).getNextStartedActivity();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivitySavedVideoListShareStatusGiovanni downloads = Robolectric.buildActivity(ActivitySavedVideoListShareStatusGiovanni.class).setup().get();
        waitUntil(() -> list(downloads, R.id.mediarecycelrview).getChildCount() == 2);
        // The test does not fix the order of the two files, so the picture's row is found from the
        // first media item's path, and the clip is the other row.
        int pictureRow = downloads.mediaItems.get(0).getPath().equals(savedPicture.getAbsolutePath()) ? 0 : 1;

        row(downloads, R.id.mediarecycelrview, pictureRow, 0).performClick();
        Activity viewer = next(downloads);
        assertEquals(savedPicture.getName(), ((Toolbar) viewer.findViewById(R.id.toolbar)).getTitle());
        row(downloads, R.id.mediarecycelrview, 1 - pictureRow, 0).performClick();
        Intent play = shadowOf(downloads).getNextStartedActivity();
        assertEquals(ActivityNormalVideoPlayFullViewAmir.class.getName(), play.getComponent().getClassName());
        assertEquals(savedClip.getAbsolutePath(), play.getStringExtra("video_path"));

        // The share is expected to carry a content URI from the app's provider, built from the
        // external_files path and the file name, rather than the raw file path.
        row(downloads, R.id.mediarecycelrview, pictureRow, R.id.imgShare).performClick();
        Intent share = shadowOf(downloads).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("content://com.dradario.app.provider/external_files/Dradario/Posts/" + savedPicture.getName(),
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}
