/*
 * Drives the profile screens under Robolectric against the shared test server. It covers the main
 * screen's profile tab signed out and in, another user's profile with follow toggling, the paged
 * followers and following lists, and the notification list. Tests create users, posts, follows and
 * likes on the server, some through the app's own API client, then build an activity, tap views
 * and wait until the server state and the shown rows agree. failNext and a held network request
 * make a page fail once or arrive late, to check that a list asks again and keeps its rows in
 * order. The helpers at the end are static and package-visible.
 */
package com.dradario.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradario.app.appMain.ActivityAddEditUserVidSufiKaiden;
import com.dradario.app.appMain.ActivityFollowersUserDetailsCalvin;
import com.dradario.app.appMain.ActivityMyNotificationListAsdCamden;
import com.dradario.app.appMain.ActivityPostDetailsViewDisplayAsBlake;
import com.dradario.app.appMain.ActivitySetingsMalachi;
import com.dradario.app.appMain.ActivityUserAddedPostSufiDostJonah;
import com.dradario.app.appMain.MainHashSufiStatusAntonio;
import com.dradario.app.appMain.NewLoginSignUpShareGifAlan;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import fragment.appMain.FragmentUserGalleryViewBrantley;
import fragment.appMain.FragmentUserProfileSecurityEdward;
import fragment.likeCommentView.FragmentDataWaylon;
import fragment.likeCommentView.FragmentHashDataXander;
import model.localModelData.DataLocalForStoreModuleAndFeedDetailsFlyData;
import server.State;
import util.APIclientData;
import util.DataZoneAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Users: my profile tab, a user's profile, followers and following, notifications and earnings. */
public class UsersTest extends AppTest {

    @Test
    public void myProfileTab() throws IOException {
        loadLanguage();
        // Signed out, the tab offers login.
        MainHashSufiStatusAntonio guest = Robolectric.buildActivity(MainHashSufiStatusAntonio.class).setup().get();
        // The tab's view is taken before the footer tap. While signed out, its login panel shows
        // and the login link opens the login screen.
        View guestTab = profileTab(guest).getView();
        guest.findViewById(R.id.txtFooterProfile).performClick();
        waitUntil(() -> guestTab.findViewById(R.id.relative_login).getVisibility() == View.VISIBLE);
        guestTab.findViewById(R.id.txtLoginData).performClick();
        assertStarted(guest, NewLoginSignUpShareGifAlan.class);

        // Two users follow the signed-in user, who follows one of them, and two posts exist,
        // giving counts of 2, 1 and 2 below.
        State.User me = signIn("Mia Stone");
        State.User fan = server.addUser("Fan One", "fan.one@mail.example");
        follow(fan, me);
        follow(me, fan);
        follow(server.addUser("Fan Two", "fan.two@mail.example"), me);
        server.addPost(me.id, 6, 1, "#336699", "Mia's first words", null, null);
        State.Post last = server.addPost(me.id, 6, 1, "#993366", "Mia's second words", null, null);

        // A fresh main screen is built after signing in so the tab loads the signed-in user's
        // profile.
        MainHashSufiStatusAntonio main = Robolectric.buildActivity(MainHashSufiStatusAntonio.class).setup().get();
        FragmentUserProfileSecurityEdward tab = profileTab(main);
        main.findViewById(R.id.txtFooterProfile).performClick();
        waitUntil(() -> texts(tab.getView()).contains("Mia's first words"));
        List<String> seen = texts(tab.getView());
        assertTrue(seen.toString(), seen.contains("Mia Stone") && seen.contains("Mia's second words"));
        assertEquals("2", text(tab.getView(), R.id.txtFollowerCount));
        assertEquals("1", text(tab.getView(), R.id.txtFollowingCount));
        assertEquals("2", text(tab.getView(), R.id.txtPostCount));

        // The newest post comes first; a tap opens it.
        RecyclerView grid = shownPage(tab).recyclerView;
        // Position 0 holds the newest post, so its tap opens the one saved in last. The
        // "feed_model" extra carries that post's id.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = assertStarted(main, ActivityPostDetailsViewDisplayAsBlake.class);
        assertEquals(last.id, ((DataLocalForStoreModuleAndFeedDetailsFlyData) opened.getSerializableExtra("feed_model")).getModuleDataId().intValue());

        // My post's menu deletes it.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgMore).performClick();
        // The post's menu is the latest dialog. Delete is done once the post is gone from the
        // server and from the grid, with the older post still shown.
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.txtUtilsDelete).performClick();
        waitUntil(() -> server.state.post(last.id) == null && !texts(tab.getView()).contains("Mia's second words"));
        assertTrue(texts(tab.getView()).contains("Mia's first words"));

        tab.getView().findViewById(R.id.imgEdit).performClick();
        assertStarted(main, ActivityAddEditUserVidSufiKaiden.class);
        tab.getView().findViewById(R.id.imgSlettings).performClick();
        assertStarted(main, ActivitySetingsMalachi.class);
        // The follower count opens the lists with tab_pos 0 and the user's own id. The following
        // count opens them with tab_pos 1.
        tab.getView().findViewById(R.id.raltiveFollower).performClick();
        Intent followers = assertStarted(main, ActivityFollowersUserDetailsCalvin.class);
        assertEquals(me.id, followers.getStringExtra("other_user_id"));
        assertEquals(0, followers.getIntExtra("tab_pos", -1));
        tab.getView().findViewById(R.id.raltiveFollowing).performClick();
        assertEquals(1, assertStarted(main, ActivityFollowersUserDetailsCalvin.class).getIntExtra("tab_pos", -1));
    }

    @Test
    public void myProfileTypeTabsShowOnlyThatType() throws IOException {
        loadLanguage();
        State.User me = signIn("Tia Tabs");
        server.addPost(me.id, 6, 1, "#336699", "Tia's words", null, null);
        // A colour code that Color.parseColor does not take leaves the card on its default colour.
        server.addPost(me.id, 6, 1, "#fff", "Tia's short code", null, null);
        // The image post has type 4, the two coloured posts type 6. The image and text tabs below
        // each show only their own kind.
        State.Post lake = server.addPost(me.id, 4, 1, "Tia's lake", "", PostsTest.image("tia.png"), null);

        MainHashSufiStatusAntonio main = Robolectric.buildActivity(MainHashSufiStatusAntonio.class).setup().get();
        FragmentUserProfileSecurityEdward tab = profileTab(main);
        main.findViewById(R.id.txtFooterProfile).performClick();
        waitUntil(() -> texts(tab.getView()).contains("Tia's words"));

        tab.getView().findViewById(R.id.realtiveImage).performClick();
        // The image tab waits for exactly one post and one row, then checks that it is the image
        // post and that no text post shows.
        waitUntil(() -> shownPage(tab).posts.size() == 1 && shownPage(tab).recyclerView.getChildCount() == 1);
        assertEquals(lake.id, shownPage(tab).posts.get(0).getModuleDataId().intValue());
        assertFalse(texts(shownPage(tab).getView()).contains("Tia's words"));

        // Back on the text tab, both type-6 posts show, including the one whose colour code is
        // short.
        tab.getView().findViewById(R.id.realtiveText).performClick();
        waitUntil(() -> texts(shownPage(tab).getView()).contains("Tia's words"));
        assertTrue(texts(shownPage(tab).getView()).contains("Tia's short code"));
        assertEquals(2, shownPage(tab).posts.size());
    }

    @Test
    public void userProfileFollowAndUnfollow() throws IOException {
        loadLanguage();
        State.User me = signIn("Noa Hill");
        State.User leo = server.addUser("Leo Park", "leo.park@mail.example");
        server.addPost(leo.id, 6, 1, "#336699", "Leo on the road", null, null);

        // The profile to show is chosen only by the other_user_id extra.
        Activity profile = Robolectric.buildActivity(ActivityUserAddedPostSufiDostJonah.class,
                new Intent(context(), ActivityUserAddedPostSufiDostJonah.class).putExtra("other_user_id", leo.id)).setup().get();
        waitUntil(() -> visibleTexts(profile).contains("Leo on the road"));
        assertTrue(visibleTexts(profile).contains("Leo Park"));
        // The unique name shown equals the part of the user's email before the @.
        assertEquals("leo.park", text(profile.getWindow().getDecorView(), R.id.txtUserUniqueName));
        TextView button = profile.findViewById(R.id.txtFollowUnFollow);
        assertEquals("Follow", button.getText().toString());

        // The label flips at once on the tap, before the server answers. The wait then checks that
        // the follow really changed on the server.
        button.performClick();
        assertEquals("Following", button.getText().toString());
        waitUntil(() -> server.state.follows(me.id, leo.id));
        button.performClick();
        assertEquals("Follow", button.getText().toString());
        waitUntil(() -> !server.state.follows(me.id, leo.id));
    }

    @Test
    public void followersAndFollowingListsPage() throws IOException {
        loadLanguage();
        State.User me = signIn("Ana Ruiz");
        // 25 each: more than the server's page of 20.
        for (int i = 1; i <= 25; i++) {
            State.User u = server.addUser(String.format("Pal %02d", i), "ana.pal" + i + "@mail.example");
            follow(u, me);
            follow(me, u);
        }

        ActivityFollowersUserDetailsCalvin lists = Robolectric.buildActivity(ActivityFollowersUserDetailsCalvin.class,
                new Intent(context(), ActivityFollowersUserDetailsCalvin.class).putExtra("other_user_id", me.id)
                        .putExtra("other_user_name", me.name).putExtra("tab_pos", 0)).setup().get();
        // The lists list newest first, so page one ends at Pal 06 and Pal 01 is row 24.
        FragmentDataWaylon followers = lists.followersFragment;
        waitUntil(() -> texts(followers.getView()).contains("Pal 25"));
        // The second page fails once: scrolling on asks for that page again.
        server.state.failNext = "profile/getuserfollowerlist";
        followers.recyclerView.scrollBy(0, 100000);
        waitUntil(() -> server.state.failNext == null && followers.followers.size() == 20 && !followers.followers.contains(null));
        // Scrolling up and flinging again asks for the failed page once more. The second fling
        // reaches the bottom of the grown list so the last row can come into view.
        followers.recyclerView.scrollBy(0, -300);
        scrollToEnd(followers.recyclerView, followers.followers, 25);
        scrollToEnd(followers.recyclerView, followers.followers, 25);
        waitUntil(() -> texts(followers.getView()).contains("Pal 01"));
        assertRowsInOrder(followers.recyclerView);

        // Row 24 is Pal 01, the earliest follower, and its tap opens that user's profile with
        // their id.
        waitUntil(() -> followers.recyclerView.findViewHolderForAdapterPosition(24) != null);
        followers.recyclerView.findViewHolderForAdapterPosition(24).itemView.performClick();
        assertEquals(server.state.users.stream().filter(u -> u.name.equals("Pal 01")).findFirst().get().id,
                assertStarted(lists, ActivityUserAddedPostSufiDostJonah.class).getStringExtra("other_user_id"));

        // The following tab: paged the same way; a row's unfollow takes it out.
        ((ViewGroup) lists.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        FragmentHashDataXander following = lists.followingFragment;
        waitUntil(() -> texts(following.getView()).contains("Pal 25"));
        scrollToEnd(following.recyclerView, following.followings, 25);
        scrollToEnd(following.recyclerView, following.followings, 25);
        waitUntil(() -> texts(following.getView()).contains("Pal 01"));
        assertRowsInOrder(following.recyclerView);

        following.recyclerView.scrollToPosition(0);
        waitUntil(() -> following.recyclerView.findViewHolderForAdapterPosition(0) != null);
        State.User pal25 = server.state.users.stream().filter(u -> u.name.equals("Pal 25")).findFirst().get();
        // Row 0 is Pal 25. Its unfollow ends the follow on the server and removes the row, leaving
        // 24.
        following.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtUnFollow).performClick();
        waitUntil(() -> !server.state.follows(me.id, pal25.id) && !texts(following.getView()).contains("Pal 25"));
        assertEquals(24, following.adapter.getItemCount());
    }

    @Test
    public void followersPullWhileAPageLoadsShowsTheFirstPageAndAFailedPullEmptiesIt() throws Exception {
        loadLanguage();
        State.User me = signIn("Rae Pull");
        for (int i = 1; i <= 25; i++) follow(server.addUser(String.format("Rae Fan %02d", i), "rae.fan" + i + "@mail.example"), me);

        ActivityFollowersUserDetailsCalvin lists = Robolectric.buildActivity(ActivityFollowersUserDetailsCalvin.class,
                new Intent(context(), ActivityFollowersUserDetailsCalvin.class).putExtra("other_user_id", me.id)
                        .putExtra("other_user_name", me.name).putExtra("tab_pos", 0)).setup().get();
        FragmentDataWaylon followers = lists.followersFragment;
        waitUntil(() -> texts(followers.getView()).contains("Rae Fan 25"));

        // The next page is slow; a pull meanwhile shows the first page, whenever that page comes.
        try (Network network = network(f -> f.get("path").endsWith("getuserfollowerlist/") && !"0".equals(f.get("pagecode")))) {
            followers.recyclerView.scrollBy(0, 100000);
            waitUntil(() -> network.arrived() && followers.recyclerView.findViewHolderForAdapterPosition(20) != null);
            followers.recyclerView.scrollToPosition(0);
            // A pull can only start from the top, so the test waits until the list cannot scroll
            // further up.
            waitUntil(() -> !followers.recyclerView.canScrollVertically(-1));
            FeedsTest.pullToRefresh(followers.swipeRefresh);
            // The pull's first page has arrived and the refresh has ended while page two is still
            // held.
            waitUntil(() -> followers.swipeRefresh.getVisibility() == View.VISIBLE && !followers.swipeRefresh.isRefreshing());
            network.release();
        }
        // After the late page is released, the list still holds only the first page's 20 rows,
        // newest first.
        assertEquals(20, followers.adapter.getItemCount());
        assertTrue(texts(followers.getView()).contains("Rae Fan 25"));
        assertRowsInOrder(followers.recyclerView);

        // A pull the server fails: the error shows and the old rows go.
        String failed = server.state.strings.get("en").get(69);
        server.state.failNext = "profile/getuserfollowerlist";
        FeedsTest.pullToRefresh(followers.swipeRefresh);
        waitUntil(() -> texts(followers.getView()).contains(failed));
        // One more second lets any late change land before checking that the old rows are gone.
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled);
        assertFalse(texts(followers.getView()).contains("Rae Fan 25"));
    }

    @Test
    public void unfollowOnAnotherUsersFollowingListKeepsTheirRow() throws IOException {
        loadLanguage();
        State.User me = signIn("Uma Vale");
        State.User oli = server.addUser("Oli Other", "oli.other@mail.example");
        State.User pat = server.addUser("Pat Pal", "pat.pal@mail.example");
        follow(oli, pat);
        follow(me, pat);

        ActivityFollowersUserDetailsCalvin lists = Robolectric.buildActivity(ActivityFollowersUserDetailsCalvin.class,
                new Intent(context(), ActivityFollowersUserDetailsCalvin.class).putExtra("other_user_id", oli.id)
                        .putExtra("other_user_name", oli.name).putExtra("tab_pos", 1)).setup().get();
        // Pat Pal is the only entry on the other user's following list, and the signed-in user
        // follows Pat Pal too.
        FragmentHashDataXander following = lists.followingFragment;
        waitUntil(() -> following.getView() != null && texts(following.getView()).contains("Pat Pal"));
        following.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtUnFollow).performClick();
        waitUntil(() -> !server.state.follows(me.id, pat.id));
        // Waiting a second lets a late reply change the list before the asserts. The other user's
        // follow stays, and so does the row.
        long replied = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > replied);
        assertTrue(server.state.follows(oli.id, pat.id));
        assertEquals(1, following.adapter.getItemCount());
        assertTrue(texts(following.getView()).contains("Pat Pal"));
    }

    @Test
    public void notificationsAndEarnings() throws IOException {
        loadLanguage();
        State.User me = signIn("Kai Moon");
        State.Post post = server.addPost(me.id, 6, 1, "#336699", "Sunset at the pier", null, null);
        likedBy(21, "Liker", me, post);
        State.User dee = server.addUser("Dee Lane", "dee.lane@mail.example");
        follow(dee, me);
        // The newest entry, the follow, happened three hours ago.
        server.state.earnings.get(server.state.earnings.size() - 1).time -= 3 * 3600;

        ActivityMyNotificationListAsdCamden list = Robolectric.buildActivity(ActivityMyNotificationListAsdCamden.class).setup().get();
        waitUntil(() -> visibleTexts(list).contains("Dee Lane started following you"));
        assertEquals("3 hours ago", text(list.recyclerView.findViewHolderForAdapterPosition(0).itemView, R.id.txtDate));
        // 22 entries: 21 likes plus the follow. Two flings load the second page and then reach its
        // end.
        scrollToEnd(list.recyclerView, list.earningList, 22);
        scrollToEnd(list.recyclerView, list.earningList, 22);
        waitUntil(() -> visibleTexts(list).contains("Liker 01 liked your post"));
        assertRowsInOrder(list.recyclerView);

        list.recyclerView.scrollToPosition(0);
        // Row 0 is the follow, whose image opens the follower's profile. Row 1 is the newest like.
        waitUntil(() -> list.recyclerView.findViewHolderForAdapterPosition(1) != null);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgImage).performClick();
        assertEquals(dee.id, assertStarted(list, ActivityUserAddedPostSufiDostJonah.class).getStringExtra("other_user_id"));

        // A like's "View post" fetches the post and opens it.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtViewPost).performClick();
        // The details screen is started through the application, so its intent is read from the
        // application's shadow.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(list.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ActivityPostDetailsViewDisplayAsBlake.class.getName(), next[0].getComponent().getClassName());
        Activity details = Robolectric.buildActivity(ActivityPostDetailsViewDisplayAsBlake.class, next[0]).setup().get();
        waitUntil(() -> visibleTexts(details).contains("Sunset at the pier"));
    }

    @Test
    public void notificationsAskForAFailedPageAgainAndForNoOtherWhileItLoads() throws IOException {
        // No loadLanguage here; the list is checked only by its items and rows.
        State.User me = signIn("Lee Moon");
        State.Post post = server.addPost(me.id, 6, 1, "#336699", "Rain on the roof", null, null);
        likedBy(22, "Fan", me, post);
        ActivityMyNotificationListAsdCamden list = Robolectric.buildActivity(ActivityMyNotificationListAsdCamden.class).setup().get();
        waitUntil(() -> list.earningList.size() == 20);

        // The second page fails once; its loading row goes.
        server.state.failNext = "earning/getmyearninglist";
        list.recyclerView.scrollBy(0, 100000);
        waitUntil(() -> server.state.failNext == null && list.earningList.size() == 20 && !list.earningList.contains(null));
        // Scrolling on asks for it again; scrolling up and down while it loads asks for no other.
        synchronized (server.state) {
            list.recyclerView.scrollBy(0, -300);
            list.recyclerView.scrollBy(0, 100000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            list.recyclerView.scrollBy(0, -300);
            list.recyclerView.scrollBy(0, 100000);
        }
        waitUntil(() -> list.earningList.size() == 22 && !list.earningList.contains(null));
        list.recyclerView.scrollToPosition(21);
        waitUntil(() -> visibleTexts(list).contains("Fan 01 liked your post"));
        assertRowsInOrder(list.recyclerView);
    }

    // ---- local helpers ----

    static DataZoneAPI api() {
        // A new API service is created from the shared client on each call.
        return APIclientData.getClient().create(DataZoneAPI.class);
    }

    /** Users "name 01", "name 02"... like the owner's post through the like endpoint, a notification each. */
    static void likedBy(int count, String name, State.User owner, State.Post post) throws IOException {
        // Each liker's address is built from the owner's userName, so the same name can be reused
        // across owners. Each like is sent as that liker and raises one notification for the
        // owner; closing the response body frees the connection.
        for (int i = 1; i <= count; i++) {
            State.User u = server.addUser(String.format("%s %02d", name, i), owner.userName + "." + name.toLowerCase() + i + "@mail.example");
            api().SendLikeUnlikeForPost("", u.id, u.token, owner.id, post.id, 1).execute().body().close();
        }
    }

    /** a follows b through the follow endpoint, as the app sends it. */
    static void follow(State.User a, State.User b) throws IOException {
        // The "en" and 1 are sent as given; the response is not read.
        api().FollowUnFollowUser("", a.id, a.token, "en", b.id, 1).execute();
    }

    /** The profile tab once the main pager has laid it out. */
    static FragmentUserProfileSecurityEdward profileTab(MainHashSufiStatusAntonio main) {
        // The pager adds its fragments after setup, so the test waits until a profile fragment is
        // listed.
        Fragment[] tab = new Fragment[1];
        waitUntil(() -> (tab[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentUserProfileSecurityEdward).findFirst().orElse(null)) != null);
        return (FragmentUserProfileSecurityEdward) tab[0];
    }

    /** The gallery page the profile tab's pager shows. */
    static FragmentUserGalleryViewBrantley shownPage(FragmentUserProfileSecurityEdward tab) {
        // The pager adapter's item at the current position is the gallery page shown.
        return (FragmentUserGalleryViewBrantley) tab.pagerAdapter.getItem(tab.viewPager.getCurrentItem());
    }

    static Intent assertStarted(Activity from, Class<? extends Activity> screen) {
        // Consumes the next intent started through the application. With none, the check fails on
        // a null class name instead of throwing.
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** A fling to the end of a list; waits for the page it asks for. */
    static void scrollToEnd(RecyclerView list, List<?> items, int expected) {
        // 100000 pixels is past any end. The wait needs the exact count and no null item, the
        // loading row a list holds while a page loads.
        list.scrollBy(0, 100000);
        waitUntil(() -> items.size() == expected && !items.contains(null));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Once the rows' animations have ended, every row on screen shows an item, in the adapter's
     * order (no blank, stale or shifted rows).
     */
    static void assertRowsInOrder(RecyclerView list) {
        // A 1.5 second pause lets row animations end before the rows are read.
        long settled = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > settled);
        int last = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            // Rows wholly above or below the list are skipped. Those on screen must have strictly
            // rising adapter positions and show some text.
            if (h.itemView.getBottom() <= 0 || h.itemView.getTop() >= list.getHeight()) continue;
            assertTrue("row " + h.getAdapterPosition() + " " + texts(h.itemView) + " after " + last, h.getAdapterPosition() > last);
            assertFalse("a loading row is left", texts(h.itemView).isEmpty());
            last = h.getAdapterPosition();
        }
    }

    /** The texts shown inside one view. */
    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // A hidden view adds nothing, and neither do its children; empty texts are left out.
        if (view == null || view.getVisibility() != View.VISIBLE) return found;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return found;
    }
}
