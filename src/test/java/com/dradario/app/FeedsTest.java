/*
 * Tests the app's feeds end to end under Robolectric, against the in-process server state: the
 * home pager and its tabs, the Trending and Following tabs, the video, image and mixed feeds with
 * paging, pull to refresh and error views, then categories, search and what a feed row opens.
 * Tests seed users, follows and posts straight into server state and give each post a unique word,
 * so that it can be picked out among any other posts the server holds. openMain and fragment bring
 * up the main screen and find its pages. texts, listed, shownPosts and rowOf read what is on
 * screen, and tap and pullToRefresh act on the view tree as a finger would. scrollUntilLoaded and
 * nextStarted repeat their check through waitUntil.
 */
package com.dradario.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dradario.app.appMain.ActivityAllCategoryDataByPostTakenGiovanni;
import com.dradario.app.appMain.ActivityPostDetailsViewDisplayAsBlake;
import com.dradario.app.appMain.ActivitySearchByDataUserUserSecurityDetailsBrody;
import com.dradario.app.appMain.ActivityUserAddedPostSufiDostJonah;
import com.dradario.app.appMain.MainHashSufiStatusAntonio;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import adapter.mainApp.AdapterMainDashBoardImageStragedGeorgeRyker;
import adapter.mainApp.AdapterMainDashBoardTextFeedHashDataEmmettCarlos;
import adapter.mainApp.AdapterMainDashBoardVideoFeedSnapSecurityMaxwell;
import fragment.appMain.FragmentAppMainDashBoardDataElliot;
import fragment.appMain.FragmentAppMainDashBoardVideoStraggedDataSufiWaylon;
import fragment.appMain.FragmentAppMainImageStragedXander;
import fragment.appMain.FragmentCategoryStatusTimothy;
import fragment.appMain.FragmentDashBoard1VidStatusBryce;
import fragment.appMain.FragmentTab2ContainerFinn;
import model.allOther.DataTrendingCategory;
import model.appDashboard.DadaDashboardCategoryMixFlyImage;
import model.localModelData.DataLocalCategoryModuleFlyImage;
import model.localModelData.DataLocalForStoreModuleAndFeedDetailsFlyData;
import server.State;
import util.AppconstantFtg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feeds: home tabs, trending/following, the video, image and mixed feeds, categories, search. */
public class FeedsTest extends AppTest {

    /**
     * A counter shared by every test in the class. It is raised by unique and by the id of the
     * empty test category, so each value is used once per run.
     */
    private static int seq;

    /** A word no other post holds, e.g. "Sunset t7x3k41". */
    private static String unique(String word) {
        // The counter makes two calls in one run differ, and the clock remainder makes runs
        // differ: with seq at 2 and a remainder of 12345, "Sunset" becomes "Sunset t7x2k12345".
        return word + " t7x" + (++seq) + "k" + (System.nanoTime() % 100000);
    }

    /** A post as a user adds it: 3 video, 4 image, 5 GIF (title shown), 6 text (text shown). */
    private static State.Post post(State.User user, int type, int catId, String shown) throws IOException {
        // A text post needs no files: the colour code takes the title argument and the shown words
        // go in the text argument.
        if (type == 6) return server.addPost(user.id, 6, catId, "#3366CC", shown, null, null);
        // Other types get a 4x4 PNG as the image, and type 3 also gets an empty mp4 as its video
        // file.
        File image = File.createTempFile("feed", ".png"), file = type == 3 ? File.createTempFile("feed", ".mp4") : null;
        try {
            try (FileOutputStream out = new FileOutputStream(image)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // For video, image and GIF posts, the shown words are the title.
            return server.addPost(user.id, type, catId, shown, "", image, file);
        } finally {
            // The temporary files are deleted whether addPost returns or throws, so addPost must
            // have read them by the time it returns.
            image.delete();
            if (file != null) file.delete();
        }
    }

    /**
     * Adds the follow straight into server state, with its time in Unix seconds, rather than going
     * through any app request.
     */
    private static void follow(State.User follower, State.User followed) {
        State.Follow f = new State.Follow();
        f.follower = follower.id;
        f.followed = followed.id;
        f.time = System.currentTimeMillis() / 1000;
        server.state.follows.add(f);
    }

    /** The main screen as the splash opens it: language strings and trending categories in memory. */
    private static MainHashSufiStatusAntonio openMain() {
        // The trending list in AppconstantFtg is static, so it is cleared before being refilled
        // from the categories flagged trending; otherwise a second call in the same run would
        // duplicate the chips.
        loadLanguage();
        AppconstantFtg.arrDataTrendingCategory.clear();
        for (State.Category c : server.state.categories)
            if (c.trending) AppconstantFtg.arrDataTrendingCategory.add(new DataTrendingCategory(c.id, c.name, c.image));
        MainHashSufiStatusAntonio main = Robolectric.buildActivity(MainHashSufiStatusAntonio.class).setup().get();
        // Returns only after the home page has a view, so callers can use its child fragments
        // straight away.
        fragment(main, FragmentDashBoard1VidStatusBryce.class);
        return main;
    }

    /** A page of the main screen, once its pager has made it. */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // The matches go into a list because the lambda cannot assign a local variable. The first
        // poll that finds a fragment of the type with a created view ends the wait, and the first
        // match is returned.
        List<T> found = new ArrayList<>();
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found.add(type.cast(f));
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** The texts shown under a view. */
    private static List<String> texts(View view) {
        // Collects the texts depth first, in child order.
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so nothing inside it is
        // collected. Empty TextViews are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** The post ids a list holds, in order (null for a loading row or the trending block). */
    private static List<Integer> listed(RecyclerView list) {
        // The adapter type decides which item list is read. Any adapter that is neither the video
        // nor the image one is cast to the text-feed adapter, and that cast fails for any other
        // type.
        RecyclerView.Adapter<?> a = list.getAdapter();
        List<?> items = a instanceof AdapterMainDashBoardVideoFeedSnapSecurityMaxwell ? ((AdapterMainDashBoardVideoFeedSnapSecurityMaxwell) a).dashboardItems
                : a instanceof AdapterMainDashBoardImageStragedGeorgeRyker ? ((AdapterMainDashBoardImageStragedGeorgeRyker) a).items
                : ((AdapterMainDashBoardTextFeedHashDataEmmettCarlos) a).items;
        List<Integer> ids = new ArrayList<>();
        // A null item, such as a loading row, is kept as null so that positions still line up with
        // adapter positions; every other item is read as a DashboardList.
        for (Object item : items) ids.add(item == null ? null : ((DadaDashboardCategoryMixFlyImage.DashboardList) item).getModuleDataId());
        return ids;
    }

    /** The post ids of the rows laid out on screen, in layout order. */
    private static List<Integer> shownPosts(RecyclerView list) {
        // Each laid-out child is mapped to its adapter position. NO_POSITION (-1), positions
        // beyond the item list and null rows are left out, so only real posts are returned, in
        // child order.
        List<Integer> all = listed(list), shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            int pos = list.getChildAdapterPosition(list.getChildAt(i));
            if (pos >= 0 && pos < all.size() && all.get(pos) != null) shown.add(all.get(pos));
        }
        return shown;
    }

    /** The row on screen that shows a post. */
    private static View rowOf(RecyclerView list, int postId) {
        List<Integer> all = listed(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            int pos = list.getChildAdapterPosition(list.getChildAt(i));
            // Objects.equals is used because entries may be null. If no laid-out row holds the
            // post, an AssertionError names the post.
            if (pos >= 0 && pos < all.size() && Objects.equals(all.get(pos), postId)) return list.getChildAt(i);
        }
        throw new AssertionError("post " + postId + " not shown");
    }

    /** Taps the text as a user would: the nearest view around it that takes clicks. */
    private static void tap(View root, String text) {
        // Looks for the first visible TextView whose whole text equals the given text, then climbs
        // to the nearest ancestor that is clickable or has a click listener, so the tap reaches
        // the row or chip that handles it.
        View v = withText(root, text);
        // On failure, the message lists every visible text under the root to show what was there
        // instead.
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * The user's pull-down on a list at its top. The spinner reports the pull when its view
     * animation ends, which Robolectric never tells the view (it draws nothing), so that end is
     * delivered here.
     */
    static void pullToRefresh(View swipe) throws Exception {
        // A synthetic drag down the middle of the view: a down at y 10, then 25 moves from y 30 to
        // 990 in steps of 40, then an up at 1000. Each event's time is t plus its y in
        // milliseconds.
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 1000; y += 40) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        // The refresh must already be running once the finger lifts; the animation end delivered
        // below is what makes the layout report the pull.
        assertTrue(((SwipeRefreshLayout) swipe).isRefreshing());
        // onAnimationEnd is protected on View, so it is reached by reflection.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < ((SwipeRefreshLayout) swipe).getChildCount(); i++) {
            View spinner = ((SwipeRefreshLayout) swipe).getChildAt(i);
            // The spinner child is found by its simple class name, so any other child of the
            // layout is left alone.
            if (spinner.getClass().getSimpleName().equals("CircleImageView")) end.invoke(spinner);
        }
    }

    /** Keeps scrolling down, as a user does, until the post is in the list. */
    private static void scrollUntilLoaded(RecyclerView list, int postId) {
        // Each check scrolls 400 pixels further and then looks for the post, so reaching the end
        // of the list keeps asking for the next page until the post arrives.
        waitUntil(() -> {
            list.scrollBy(0, 400);
            return listed(list).contains(postId);
        });
    }

    private static Intent nextStarted(Activity activity) {
        // A one-slot array lets the lambda keep the intent it found. getNextStartedActivity
        // consumes the intent it returns.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String lang(int id) {
        // Texts are looked up by id in the server's English strings, so assertions follow whatever
        // the language table holds.
        return server.state.strings.get("en").get(id);
    }

    // ---- 1. home tabs ----

    @Test
    public void homeTabsShowTheirFeeds() throws IOException {
        // Only the friend is followed. The friend adds one post of each type in categories 1 to 4,
        // and the stranger adds two text posts in category 5.
        State.User viewer = signIn("Tab Viewer");
        State.User friend = server.addUser("Tab Friend", "tab.friend@mail.example");
        State.User stranger = server.addUser("Tab Stranger", "tab.stranger@mail.example");
        follow(viewer, friend);
        String vid = unique("River"), img = unique("Hills"), gif = unique("Dance"), txt = unique("Friend words"), other = unique("Stranger words");
        State.Post video = post(friend, 3, 1, vid);
        State.Post image = post(friend, 4, 2, img);
        post(friend, 5, 3, gif);
        post(friend, 6, 4, txt);
        // A colour code that Color.parseColor does not take leaves the card on its default colour.
        String shortCode = unique("Short code words");
        // The short-code post is added before other, so other is newer and shows first; the
        // short-code post only appears after a scroll.
        server.addPost(stranger.id, 6, 5, "#fff", shortCode, null, null);
        post(stranger, 6, 5, other);

        MainHashSufiStatusAntonio main = openMain();
        FragmentDashBoard1VidStatusBryce home = fragment(main, FragmentDashBoard1VidStatusBryce.class);

        // It opens on Dashboard: the trending-category block over everybody's newest posts.
        waitUntil(() -> texts(home.dashBoardFragment.getView()).contains(other));
        // Page 1 is Dashboard, so Following is page 0, Videos page 2 and Text page 5.
        assertEquals(1, home.viewPager.getCurrentItem());
        List<String> dashboard = texts(home.dashBoardFragment.getView());
        // Passing the list as the message prints everything that was visible if a trending chip or
        // the stranger's name is missing.
        assertTrue(dashboard.toString(), dashboard.containsAll(List.of("Trending category", "Love", "Funny", "Festival", "Tab Stranger")));

        main.findViewById(R.id.realtiveFollowing).performClick();
        waitUntil(() -> texts(home.followingFragment.getView()).contains(txt));
        assertEquals(0, home.viewPager.getCurrentItem());
        // Following shows only posts by followed users, so the stranger's words must not appear.
        assertFalse(texts(home.followingFragment.getView()).contains(other));

        main.findViewById(R.id.realtiveVideos).performClick();
        waitUntil(() -> shownPosts(home.videosFragment.postsRecyclerView).contains(video.id));
        assertEquals(2, home.viewPager.getCurrentItem());
        // The indicator moves with the selected tab: it shows under Videos and hides under
        // Dashboard.
        assertEquals(View.VISIBLE, home.videosIndicator.getVisibility());
        assertEquals(View.GONE, home.dashBoardIndicator.getVisibility());
        // The friend has one video, so it must be the first row laid out.
        assertEquals(video.id, (int) shownPosts(home.videosFragment.postsRecyclerView).get(0));

        main.findViewById(R.id.realtiveImage).performClick();
        waitUntil(() -> shownPosts(home.imagesFragment.recyclerView).contains(image.id));
        assertEquals(image.id, (int) shownPosts(home.imagesFragment.recyclerView).get(0));

        main.findViewById(R.id.realtiveGif).performClick();
        waitUntil(() -> texts(home.gifFragment.getView()).contains(gif));
        // The GIF page must not show the friend's text post.
        assertFalse(texts(home.gifFragment.getView()).contains(txt));

        main.findViewById(R.id.realtiveText).performClick();
        waitUntil(() -> texts(home.textFragment.getView()).contains(other));
        assertEquals(5, home.viewPager.getCurrentItem());
        // A 400-pixel scroll brings the older short-code post into view; its card must render even
        // though its colour code cannot be parsed.
        home.textFragment.postsRecycler.scrollBy(0, 400);
        waitUntil(() -> texts(home.textFragment.getView()).contains(shortCode));
        assertFalse(texts(home.textFragment.getView()).contains(gif));
    }

    // ---- 2. trending / following ----

    @Test
    public void trendingAndFollowingTabs() throws IOException {
        // The friend's post is in category 3, and an unfollowed author's post is in category 1.
        // Trending must show only the category-1 post, and Following only the friend's.
        State.User viewer = signIn("Trend Viewer");
        State.User friend = server.addUser("Trend Friend", "trend.friend@mail.example");
        follow(viewer, friend);
        String calm = unique("Calm words"), hot = unique("Hot words");
        post(friend, 6, 3, calm);
        post(server.addUser("Trend Author", "trend.author@mail.example"), 6, 1, hot);

        MainHashSufiStatusAntonio main = openMain();
        main.findViewById(R.id.txtFooterTrending).performClick();
        FragmentTab2ContainerFinn tabs = fragment(main, FragmentTab2ContainerFinn.class);
        // trendingFragment stays null until the inner pager creates it, so the null check comes
        // first.
        waitUntil(() -> tabs.trendingFragment != null && texts(tabs.trendingFragment.getView()).contains(hot));
        assertTrue(texts(tabs.tabLayout).containsAll(List.of("Trending", "Following")));
        assertFalse(texts(tabs.trendingFragment.getView()).contains(calm));

        // The tab is tapped by its label, through the clickable view around the text.
        tap(tabs.tabLayout, "Following");
        waitUntil(() -> texts(tabs.followingFragment.getView()).contains(calm));
        // In this inner pager, Following is page 1.
        assertEquals(1, tabs.viewPager.getCurrentItem());
        assertFalse(texts(tabs.followingFragment.getView()).contains(hot));
    }

    @Test
    public void trendingTappedAsTheScreenOpensShowsItsFeed() throws IOException {
        signIn("Early Viewer");
        String hot = unique("Early words");
        post(server.addUser("Early Author", "early.author@mail.example"), 6, 1, hot);

        // Tapped before the pager's first layout, Trending is the first page it makes.
        loadLanguage();
        // The screen is built without openMain, so the tap comes before the pager has made any
        // page and before the trending list is refilled.
        MainHashSufiStatusAntonio main = Robolectric.buildActivity(MainHashSufiStatusAntonio.class).setup().get();
        main.findViewById(R.id.txtFooterTrending).performClick();
        FragmentTab2ContainerFinn tabs = fragment(main, FragmentTab2ContainerFinn.class);
        waitUntil(() -> texts(tabs.getView()).contains(hot));
        assertTrue(texts(tabs.tabLayout).containsAll(List.of("Trending", "Following")));
    }

    // ---- 3. the feeds: first page, paging, pull to refresh, error views ----

    @Test
    public void videoGridPagesOnScrollAndRefreshesOnPull() throws Exception {
        // Twelve videos in category 6 are more than the first page of 10, so paging can be seen.
        signIn("Video Viewer");
        State.User author = server.addUser("Video Author", "video.author@mail.example");
        List<State.Post> videos = new ArrayList<>();
        for (int i = 0; i < 12; i++) videos.add(post(author, 3, 6, unique("Clip")));

        MainHashSufiStatusAntonio main = openMain();
        FragmentDashBoard1VidStatusBryce home = fragment(main, FragmentDashBoard1VidStatusBryce.class);
        main.findViewById(R.id.realtiveVideos).performClick();
        FragmentAppMainDashBoardVideoStraggedDataSufiWaylon grid = home.videosFragment;
        waitUntil(() -> shownPosts(grid.postsRecyclerView).contains(videos.get(11).id));
        assertEquals(videos.get(11).id, (int) shownPosts(grid.postsRecyclerView).get(0));
        // The first page holds 10 items, newest first, so videos.get(11) is the top row.
        assertEquals(10, grid.dashboardItems.size());

        scrollUntilLoaded(grid.postsRecyclerView, videos.get(0).id);
        // The wait also requires that no loading row is left in the list.
        waitUntil(() -> shownPosts(grid.postsRecyclerView).contains(videos.get(0).id) && !listed(grid.postsRecyclerView).contains(null));
        List<Integer> listed = listed(grid.postsRecyclerView);
        // All twelve videos must sit in one unbroken run, from newest to oldest: if the newest is
        // at index 0, the oldest must be at index 11.
        assertEquals(listed.indexOf(videos.get(11).id) + 11, listed.indexOf(videos.get(0).id));
        // A set of the same size means no post was listed twice across the two pages.
        assertEquals(listed.size(), new HashSet<>(listed).size());

        State.Post fresh = post(author, 3, 6, unique("Fresh clip"));
        grid.postsRecyclerView.scrollToPosition(0);
        // A pull only counts at the top of the list, so the test waits until the list cannot
        // scroll up.
        waitUntil(() -> !grid.postsRecyclerView.canScrollVertically(-1));
        pullToRefresh(grid.getView().findViewById(R.id.mSwipeRefreshLayout));
        waitUntil(() -> shownPosts(grid.postsRecyclerView).contains(fresh.id));
        assertEquals(fresh.id, (int) shownPosts(grid.postsRecyclerView).get(0));
        // A refresh replaces the list with one first page of 10, newest first.
        assertEquals(10, grid.dashboardItems.size());

        // The next page is slow; a pull meanwhile shows the newest posts, whenever that page comes.
        State.Post newer;
        // The filter matches only next-page requests of the video feed, which carry a lastUnixTime
        // other than "0". arrived reports that one was caught, release lets it go on, and
        // try-with-resources closes the Network at the end.
        try (Network network = network(f -> f.get("path").endsWith("getalldashboarddatanewvid/")
                && !"0".equals(f.get("lastUnixTime")))) {
            waitUntil(() -> {
                grid.postsRecyclerView.scrollBy(0, 400);
                return network.arrived();
            });
            waitUntil(() -> {
                grid.postsRecyclerView.scrollBy(0, 400);
                // The scrolling goes on until the holder at grid.lastItemPos is laid out, so the
                // pull below happens with that row on screen.
                return grid.postsRecyclerView.findViewHolderForAdapterPosition(grid.lastItemPos) != null;
            });
            newer = post(author, 3, 6, unique("Newer clip"));
            grid.postsRecyclerView.scrollToPosition(0);
            waitUntil(() -> !grid.postsRecyclerView.canScrollVertically(-1));
            pullToRefresh(grid.getView().findViewById(R.id.mSwipeRefreshLayout));
            // The newer post must show before the held page is released.
            waitUntil(() -> shownPosts(grid.postsRecyclerView).contains(newer.id));
            network.release();
        }
        assertEquals(newer.id, (int) shownPosts(grid.postsRecyclerView).get(0));
        // After the held page is released, the newest post must still be on top and the list must
        // still hold exactly 10 items.
        assertEquals(10, grid.dashboardItems.size());

        // A pull the server fails: the error shows and the old rows go.
        server.state.failNext = "post/getalldashboarddatanewvid";
        pullToRefresh(grid.getView().findViewById(R.id.mSwipeRefreshLayout));
        waitUntil(() -> texts(grid.getView()).contains(lang(69)));
        // A fixed one-second wait lets any late change to the rows settle before the test checks
        // that no rows are left.
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled);
        assertEquals(0, grid.postsRecyclerView.getChildCount());
    }

    @Test
    public void imageGridPagesOnScrollAndRefreshesOnPull() throws Exception {
        // The same checks as the video grid, for 12 image posts; the image feed keeps its rows in
        // items.
        signIn("Image Viewer");
        State.User author = server.addUser("Image Author", "image.author@mail.example");
        List<State.Post> images = new ArrayList<>();
        for (int i = 0; i < 12; i++) images.add(post(author, 4, 6, unique("Photo")));

        MainHashSufiStatusAntonio main = openMain();
        FragmentDashBoard1VidStatusBryce home = fragment(main, FragmentDashBoard1VidStatusBryce.class);
        main.findViewById(R.id.realtiveImage).performClick();
        FragmentAppMainImageStragedXander grid = home.imagesFragment;
        waitUntil(() -> shownPosts(grid.recyclerView).contains(images.get(11).id));
        assertEquals(images.get(11).id, (int) shownPosts(grid.recyclerView).get(0));
        // The first page holds 10 images, newest first.
        assertEquals(10, grid.items.size());

        scrollUntilLoaded(grid.recyclerView, images.get(0).id);
        waitUntil(() -> shownPosts(grid.recyclerView).contains(images.get(0).id) && !listed(grid.recyclerView).contains(null));
        List<Integer> listed = listed(grid.recyclerView);
        // As for the videos: the twelve images form one unbroken, duplicate-free run, newest to
        // oldest.
        assertEquals(listed.indexOf(images.get(11).id) + 11, listed.indexOf(images.get(0).id));
        assertEquals(listed.size(), new HashSet<>(listed).size());

        State.Post fresh = post(author, 4, 6, unique("Fresh photo"));
        grid.recyclerView.scrollToPosition(0);
        waitUntil(() -> !grid.recyclerView.canScrollVertically(-1));
        pullToRefresh(grid.getView().findViewById(R.id.mSwipeRefreshLayout));
        waitUntil(() -> shownPosts(grid.recyclerView).contains(fresh.id));
        assertEquals(fresh.id, (int) shownPosts(grid.recyclerView).get(0));
        assertEquals(10, grid.items.size());
    }

    @Test
    public void mixedFeedPagesOnScrollAndRefreshesOnPull() throws Exception {
        // Uses 12 GIF posts, which appear in the mixed Dashboard feed under the trending-category
        // block.
        signIn("Mixed Viewer");
        State.User author = server.addUser("Mixed Author", "mixed.author@mail.example");
        List<State.Post> posts = new ArrayList<>();
        for (int i = 0; i < 12; i++) posts.add(post(author, 5, 6, unique("Loop")));

        MainHashSufiStatusAntonio main = openMain();
        FragmentAppMainDashBoardDataElliot feed = fragment(main, FragmentDashBoard1VidStatusBryce.class).dashBoardFragment;
        waitUntil(() -> texts(feed.getView()).contains(posts.get(11).title));
        assertTrue(texts(feed.getView()).contains("Trending category"));
        // Eleven items means the trending block row plus a first page of 10 posts.
        assertEquals(11, feed.items.size());

        scrollUntilLoaded(feed.postsRecycler, posts.get(0).id);
        // subList(1, ...) skips position 0, the trending block, which listed reports as null, so
        // that any null left after it is a loading row.
        waitUntil(() -> texts(feed.getView()).contains(posts.get(0).title) && !listed(feed.postsRecycler).subList(1, feed.items.size()).contains(null));
        List<Integer> listed = listed(feed.postsRecycler).subList(1, feed.items.size());
        assertEquals(listed.indexOf(posts.get(11).id) + 11, listed.indexOf(posts.get(0).id));
        assertEquals(listed.size(), new HashSet<>(listed).size());

        State.Post fresh = post(author, 5, 6, unique("Fresh loop"));
        feed.postsRecycler.scrollToPosition(0);
        waitUntil(() -> !feed.postsRecycler.canScrollVertically(-1));
        pullToRefresh(feed.getView().findViewById(R.id.mSwipeRefreshLayout));
        waitUntil(() -> texts(feed.getView()).contains(fresh.title));
        assertTrue(texts(feed.getView()).contains("Trending category"));
        // After a refresh the trending block comes back, and the list again holds the block plus
        // 10 posts.
        assertEquals(11, feed.items.size());
    }

    @Test
    public void feedShowsNoNetworkThenNoDataAndRetryReloads() throws IOException {
        signIn("Empty Viewer");
        loadLanguage();
        State.Category empty = new State.Category();
        // The category id is 7700 plus the counter, which keeps it apart from the seeded
        // categories and from other runs of this test.
        empty.id = 7700 + (++seq);
        empty.key = "t7-empty-" + empty.id;
        empty.name = unique("Empty");
        server.state.categories.add(empty);
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so that the finally block can restore it, along with
        // removing the test category, whether the test passes or fails.
        NetworkInfo network = manager.getActiveNetworkInfo();
        try {
            // A null active network makes the device look offline when the screen opens.
            shadowOf(manager).setActiveNetworkInfo(null);
            // The screen is opened as a category tap would open it, with the category id, its name
            // and an empty module list.
            Intent intent = new Intent(context(), ActivityAllCategoryDataByPostTakenGiovanni.class).putExtra("cat_id", empty.id)
                    .putExtra("cat_name", empty.name).putExtra("ArrCatModuleList", new ArrayList<DataLocalCategoryModuleFlyImage>());
            ActivityAllCategoryDataByPostTakenGiovanni screen = Robolectric.buildActivity(ActivityAllCategoryDataByPostTakenGiovanni.class, intent).setup().get();
            waitUntil(() -> visibleTexts(screen).contains(lang(67)));
            // Offline, the screen shows the category name, the texts lang(67) and lang(68), and
            // the retry label lang(73).
            assertTrue(visibleTexts(screen).containsAll(List.of(empty.name, lang(67), lang(68), lang(73))));

            shadowOf(manager).setActiveNetworkInfo(network);
            // The network is restored before retry is tapped, so the reload reaches the server and
            // finds the category empty.
            tap(screen.getWindow().getDecorView(), lang(73));
            waitUntil(() -> visibleTexts(screen).contains(lang(71)));
            // With the network back but no posts, the texts change to lang(71) and lang(72), and
            // the retry label stays.
            assertTrue(visibleTexts(screen).containsAll(List.of(lang(72), lang(73))));

            String words = unique("First words");
            post(server.addUser("Empty Author", "empty.author@mail.example"), 6, empty.id, words);
            // Once the category holds a post, retry must show it and drop the empty-state text.
            tap(screen.getWindow().getDecorView(), lang(73));
            waitUntil(() -> visibleTexts(screen).contains(words));
            assertFalse(visibleTexts(screen).contains(lang(71)));
        } finally {
            shadowOf(manager).setActiveNetworkInfo(network);
            server.state.categories.remove(empty);
        }
    }

    // ---- 4. categories ----

    @Test
    public void categoriesListAndOpenOne() throws IOException {
        // One post in category 3 and one in category 4: opening category 3 must show only its own
        // post.
        signIn("Category Viewer");
        State.User author = server.addUser("Category Author", "category.author@mail.example");
        String mine = unique("Motivated words"), elsewhere = unique("Friendly words");
        post(author, 6, 3, mine);
        post(author, 6, 4, elsewhere);

        MainHashSufiStatusAntonio main = openMain();
        main.findViewById(R.id.txtFooterCategory).performClick();
        FragmentCategoryStatusTimothy categories = fragment(main, FragmentCategoryStatusTimothy.class);
        waitUntil(() -> texts(categories.getView()).contains("Motivation"));
        // lang(113) is expected on the categories page along with the category names.
        assertTrue(texts(categories.getView()).containsAll(List.of(lang(113), "Love", "Funny", "Motivation", "Friendship")));

        tap(categories.getView(), "Motivation");
        // The tap starts the category screen from the main activity, with cat_id 3.
        Intent open = nextStarted(main);
        assertEquals(ActivityAllCategoryDataByPostTakenGiovanni.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("cat_id", 0));

        // The screen is built from the very intent the tap started, so it gets the same extras.
        ActivityAllCategoryDataByPostTakenGiovanni screen = Robolectric.buildActivity(ActivityAllCategoryDataByPostTakenGiovanni.class, open).setup().get();
        waitUntil(() -> visibleTexts(screen).contains(mine));
        assertTrue(visibleTexts(screen).contains("Motivation"));
        assertFalse(visibleTexts(screen).contains(elsewhere));
    }

    @Test
    public void trendingChipOpensItsCategory() throws IOException {
        // A post in category 2 is added before the feed opens; the test then taps the Funny chip
        // and expects category 2.
        signIn("Chip Viewer");
        post(server.addUser("Chip Author", "chip.author@mail.example"), 6, 2, unique("Chip words"));

        MainHashSufiStatusAntonio main = openMain();
        FragmentAppMainDashBoardDataElliot feed = fragment(main, FragmentDashBoard1VidStatusBryce.class).dashBoardFragment;
        waitUntil(() -> texts(feed.getView()).contains("Funny"));
        // tap climbs from the chip's label to the view that handles the click.
        tap(feed.getView(), "Funny");
        Intent open = nextStarted(main);
        assertEquals(ActivityAllCategoryDataByPostTakenGiovanni.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("cat_id", 0));
        // The chip passes both the category id and its name.
        assertEquals("Funny", open.getStringExtra("cat_name"));
    }

    // ---- 5. search ----

    @Test
    public void searchShowsMatchesAndClearResets() throws IOException {
        signIn("Search Viewer");
        State.User author = server.addUser("Search Author", "search.author@mail.example");
        // A keyword made only of "zq" and digits, which only the match post contains.
        String keyword = "zq" + System.nanoTime() % 1000000;
        String match = unique("Striped " + keyword), hot = unique("Hot words");
        post(author, 6, 3, match);
        post(author, 6, 1, hot);
        // The language is loaded after seeding and before the search screen opens.
        loadLanguage();

        ActivitySearchByDataUserUserSecurityDetailsBrody search = Robolectric.buildActivity(ActivitySearchByDataUserUserSecurityDetailsBrody.class).setup().get();
        // Before any search, the screen lists posts, including the unmatched one.
        waitUntil(() -> visibleTexts(search).contains(hot));
        ((EditText) search.findViewById(R.id.edtSearch)).setText(keyword.toUpperCase());
        search.findViewById(R.id.imgSearch).performClick();
        waitUntil(() -> visibleTexts(search).contains(match));
        assertFalse(visibleTexts(search).contains(hot));

        // The close button must empty the field and bring back the unfiltered list.
        search.findViewById(R.id.imgClose).performClick();
        waitUntil(() -> visibleTexts(search).contains(hot));
        assertFalse(visibleTexts(search).contains(match));
        assertEquals("", ((EditText) search.findViewById(R.id.edtSearch)).getText().toString());
    }

    // ---- 6. from a feed row: the post, its author, its category ----

    @Test
    public void feedRowOpensPostAuthorAndCategory() throws IOException {
        // A single video in category 6. Tapping its title, its author and its category must each
        // open the matching screen.
        State.User viewer = signIn("Row Viewer");
        State.User author = server.addUser("Row Author", "row.author@mail.example");
        String title = unique("Sunrise");
        State.Post video = post(author, 3, 6, title);

        MainHashSufiStatusAntonio main = openMain();
        FragmentDashBoard1VidStatusBryce home = fragment(main, FragmentDashBoard1VidStatusBryce.class);
        FragmentAppMainDashBoardDataElliot feed = home.dashBoardFragment;
        waitUntil(() -> texts(feed.getView()).contains(title));

        tap(feed.getView(), title);
        // The post screen receives the post as a serialized feed_model extra whose id must be the
        // video's.
        Intent post = nextStarted(main);
        assertEquals(ActivityPostDetailsViewDisplayAsBlake.class.getName(), post.getComponent().getClassName());
        assertEquals(video.id, (int) ((DataLocalForStoreModuleAndFeedDetailsFlyData) post.getSerializableExtra("feed_model")).getModuleDataId());
        // Opening the post must also record a view of it for the signed-in user on the server.
        waitUntil(() -> server.state.views.stream().anyMatch(h -> h.postId == video.id && h.userId.equals(viewer.id)));

        // The author's user name on the row opens that author's profile, passed as other_user_id.
        tap(feed.getView(), author.userName);
        Intent profile = nextStarted(main);
        assertEquals(ActivityUserAddedPostSufiDostJonah.class.getName(), profile.getComponent().getClassName());
        assertEquals(author.id, profile.getStringExtra("other_user_id"));

        main.findViewById(R.id.realtiveVideos).performClick();
        waitUntil(() -> shownPosts(home.videosFragment.postsRecyclerView).contains(video.id));
        // The tap is limited to the video's own row, so a "Nature" label on any other row cannot
        // take it; it must open category 6 with its name.
        tap(rowOf(home.videosFragment.postsRecyclerView, video.id), "Nature");
        Intent category = nextStarted(main);
        assertEquals(ActivityAllCategoryDataByPostTakenGiovanni.class.getName(), category.getComponent().getClassName());
        assertEquals(6, category.getIntExtra("cat_id", 0));
        assertEquals("Nature", category.getStringExtra("cat_name"));
    }
}
