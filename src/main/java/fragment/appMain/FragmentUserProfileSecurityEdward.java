/*
 * Shows a user profile screen: a header with avatar, names, counts and localized labels, above a
 * ViewPager of five gallery pages that tab clicks switch between. onCreate reads the stored user
 * id and fills the shared language-string map from SQLite if it is empty. onViewCreated binds the
 * views, sets labels from that map and routes every click to onClick. setUserVisibleHint builds
 * the pager once, the first time the fragment is visible with a view, or shows the login panel for
 * guests. PassDataToUserFrag fills the header once, and clicks open other activities, sending
 * guests to login for edit and follower lists.
 */
package fragment.appMain;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradario.app.R;
import com.dradario.app.appMain.ActivityAddEditUserVidSufiKaiden;
import com.dradario.app.appMain.ActivityFollowersUserDetailsCalvin;
import com.dradario.app.appMain.ActivitySetingsMalachi;
import com.dradario.app.appMain.NewLoginSignUpShareGifAlan;

import database.SqliteDB;

import java.util.ArrayList;
import java.util.List;

import listener.PostEventListner;

import util.AppconstantFtg;
import util.UtilsData;

public class FragmentUserProfileSecurityEdward extends Fragment implements View.OnClickListener, PostEventListner {
    /**
     * Set from the name given to PassDataToUserFrag and passed on as an extra when the follower
     * screens open; empty until then.
     */
    public String otherUserName = "";

    public ImageView userIcon, videoIcon, imageIcon, gifIcon, editIcon, settingsIcon, textIcon, mixDataIcon;

    public TextView userName, uniqueName, followerCount, followingCount, textLabel;
    public TextView videoLabel, imageLabel, gifLabel, mixDataLabel;

    public RelativeLayout videoLayout, imageLayout, gifLayout, mixDataLayout, textLayout, followerLayout, followingLayout, postCountLayout;

    public UserProfilePagerAdapter pagerAdapter;

    public View loaderView, loginLayout;
    /**
     * Stays true until the first PassDataToUserFrag call completes, and later calls are ignored.
     * No shown code sets it back to true.
     */
    public boolean needsData = true;
    /**
     * Once the pages exist, this holds the last page created (post type 6); any non-null value
     * means the pages were already built.
     */
    public FragmentUserGalleryViewBrantley galleryFragment = null;
    /**
     * Read from preferences in onCreate, or "x" when none is stored. It decides the guest checks
     * and is sent to the galleries and follower screens as other_user_id.
     */
    public String userId = "";

    /**
     * Taken from totalPosts and shown in postCount.
     */
    public int postTotal = 0;

    public TextView followerLabel, followingLabel, postLabel;
    public ViewPager viewPager;
    public TextView postCount, shortInfo, loginText;

    public SharedPreferences prefs;
    public SqliteDB db;

    /**
     * fragments and titles are parallel lists filled directly by setUserVisibleHint before the
     * adapter is attached. getCount follows fragments alone, so titles needs at least as many
     * entries or getPageTitle fails.
     */
    public class UserProfilePagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public UserProfilePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // The default result is POSITION_UNCHANGED, so notifyDataSetChanged keeps existing
            // pages instead of recreating them.
            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same preference file name as other screens, so the stored user id is shared with them.
        prefs = getActivity().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        userId = prefs.getString("extra_user_id", "x");
        db = SqliteDB.getInstance(getActivity());

        // The map is static, so the database is read at most once while the map stays filled;
        // clear() here only runs on an already empty map.
        if (AppconstantFtg.localLanguageList.size() < 1) {
            AppconstantFtg.localLanguageList.clear();
            try {
                Cursor cursor = db.ShowTableLngStrList();
                if (cursor.getCount() > 0) {
                    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                        // Column 0 is the numeric key and column 1 the text that the label lookups
                        // in onViewCreated use.
                        AppconstantFtg.localLanguageList.put(cursor.getInt(0), cursor.getString(1));
                    }
                }
                cursor.close();
            } catch (Exception e) {
                // A failed read leaves the map partly or fully empty, and the labels then fall
                // back to empty strings.
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user_profile_dashboard_list_view_ugust, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginLayout = view.findViewById(R.id.relative_login);
        loginText = view.findViewById(R.id.txtLoginData);

        loaderView = view.findViewById(R.id.relative_loader);

        shortInfo = view.findViewById(R.id.txtShortInfo);
        postCount = view.findViewById(R.id.txtPostCount);

        followerLabel = view.findViewById(R.id.txtFollowerText);
        followingLabel = view.findViewById(R.id.txtFollowingText);
        postLabel = view.findViewById(R.id.txtPostText);
        postCountLayout = view.findViewById(R.id.raltivePostCount);

        viewPager = view.findViewById(R.id.viewpager);
        mixDataIcon = view.findViewById(R.id.imgMixData);
        textIcon = view.findViewById(R.id.imgText);
        mixDataLabel = view.findViewById(R.id.txtMixData);
        textLabel = view.findViewById(R.id.txtText);
        mixDataLayout = view.findViewById(R.id.realtiveMixData);
        textLayout = view.findViewById(R.id.realtiveText);

        followerLayout = view.findViewById(R.id.raltiveFollower);
        followingLayout = view.findViewById(R.id.raltiveFollowing);

        videoLayout = view.findViewById(R.id.realtiveVideo);
        imageLayout = view.findViewById(R.id.realtiveImage);
        gifLayout = view.findViewById(R.id.realtiveGIF);

        userIcon = view.findViewById(R.id.imgUserIcon);
        videoIcon = view.findViewById(R.id.imgVideo);
        imageIcon = view.findViewById(R.id.imgImage);
        gifIcon = view.findViewById(R.id.imgGIF);

        userName = view.findViewById(R.id.txtUserName);
        uniqueName = view.findViewById(R.id.txtUserUniqueName);
        editIcon = view.findViewById(R.id.imgEdit);
        settingsIcon = view.findViewById(R.id.imgSlettings);
        followerCount = view.findViewById(R.id.txtFollowerCount);
        followingCount = view.findViewById(R.id.txtFollowingCount);
        videoLabel = view.findViewById(R.id.txtVideo);
        imageLabel = view.findViewById(R.id.txtImage);
        gifLabel = view.findViewById(R.id.txtGIF);

        // Each numeric key indexes the language table loaded in onCreate; a key not in the map
        // gives an empty label.
        mixDataLabel.setText(AppconstantFtg.localLanguageList.get(134, ""));
        videoLabel.setText(AppconstantFtg.localLanguageList.get(135, ""));
        imageLabel.setText(AppconstantFtg.localLanguageList.get(136, ""));
        gifLabel.setText(AppconstantFtg.localLanguageList.get(137, ""));
        textLabel.setText(AppconstantFtg.localLanguageList.get(138, ""));

        followerLabel.setText(AppconstantFtg.localLanguageList.get(115, ""));
        followingLabel.setText(AppconstantFtg.localLanguageList.get(116, ""));
        postLabel.setText(AppconstantFtg.localLanguageList.get(117, ""));

        // Every control below uses this fragment as its listener, and onClick tells them apart by
        // view id.
        mixDataLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        imageLayout.setOnClickListener(this);
        gifLayout.setOnClickListener(this);
        textLayout.setOnClickListener(this);
        editIcon.setOnClickListener(this);
        settingsIcon.setOnClickListener(this);
        followerLayout.setOnClickListener(this);
        followingLayout.setOnClickListener(this);
        loginLayout.setOnClickListener(this);
        loginText.setOnClickListener(this);

        // A hint that came before this view existed (the page shown first) sets it up now.
        if (getUserVisibleHint())
            setUserVisibleHint(true);
    }

    /**
     * Fills the header with profile values supplied by the caller. The views must already be bound
     * by onViewCreated, because only loaderView is null-checked; a call before that fails on
     * userIcon.
     */
    public void PassDataToUserFrag(String userUrl, String name, String userUniqueName, Integer followers, Integer following, Integer posts, Integer totalPosts, String info) {

        if (needsData) {
            otherUserName = name;
            // Unboxes posts only for effect, so a null count throws here. totalPosts is
            // unboxed the same way on the next line.
            posts.intValue();
            postTotal = totalPosts;
            int placeholder = UtilsData.getRandomProfilePlaceholder();
            // The same random placeholder is shown while loading, on a load error and when userUrl
            // is null.
            Glide.with(this).load(userUrl).placeholder(placeholder).error(placeholder).fallback(placeholder).into(userIcon);

            // A null name throws here. An empty name shows the guest text. info and
            // userUniqueName must likewise be non-null.
            if (!otherUserName.equalsIgnoreCase("")) {
                userName.setText(otherUserName);
            } else {
                userName.setText("Guest User");
            }

            // String concatenation turns the number into text; for the Integer counts below, a
            // null value would appear as the text null.
            postCount.setText("" + postTotal);

            if (!info.equalsIgnoreCase("")) {
                shortInfo.setVisibility(View.VISIBLE);
                shortInfo.setText(info);
            } else {
                shortInfo.setVisibility(View.GONE);
            }

            if (!userUniqueName.equalsIgnoreCase("")) {
                uniqueName.setVisibility(View.VISIBLE);
                uniqueName.setText("" + userUniqueName);
            } else {
                uniqueName.setVisibility(View.GONE);
            }


            followerCount.setText("" + followers);
            followingCount.setText("" + following);

            // Hides the loading overlay once real data is shown.
            if (loaderView != null) {
                loaderView.setVisibility(View.GONE);
            }
            needsData = false;
        }
    }

    @Override
    public void onClick(View v) {

        // Computed on each click from the stored id, so edit and follower actions redirect guests
        // to the login screen.
        boolean skipUser = UtilsData.isGuestUser(userId);
        Intent intent;

        switch (v.getId()) {
            // Both the login panel and its text open the login screen.
            case R.id.relative_login:
            case R.id.txtLoginData:
                startActivity(new Intent(getActivity(), NewLoginSignUpShareGifAlan.class));
                break;
            case R.id.realtiveMixData:
                // Tab index equals the page index; for example the video tab selects page 1, which
                // was created with post_type_id 3 and frag_pos 1.
                viewPager.setCurrentItem(0);
                onTabChanged();
                break;
            case R.id.realtiveVideo:
                viewPager.setCurrentItem(1);
                onTabChanged();
                break;
            case R.id.realtiveImage:
                viewPager.setCurrentItem(2);
                onTabChanged();
                break;
            case R.id.realtiveGIF:
                viewPager.setCurrentItem(3);
                onTabChanged();
                break;
            case R.id.realtiveText:
                viewPager.setCurrentItem(4);
                onTabChanged();
                break;


            // Registered users open the edit screen; guests get the login screen instead.
            case R.id.imgEdit:
                if (!skipUser) {
                    startActivity(new Intent(getActivity(), ActivityAddEditUserVidSufiKaiden.class));
                } else {
                    startActivity(new Intent(getActivity(), NewLoginSignUpShareGifAlan.class));
                }
                break;
            case R.id.imgSlettings:
                startActivity(new Intent(getActivity(), ActivitySetingsMalachi.class));
                break;
            case R.id.raltiveFollower:
                if (!skipUser) {
                    // tab_pos 0 opens the followers list and 1, below, the following list, both
                    // for the stored user id.
                    intent = new Intent(getActivity(), ActivityFollowersUserDetailsCalvin.class);
                    intent.putExtra("other_user_id", userId);
                    intent.putExtra("other_user_name", otherUserName);
                    intent.putExtra("tab_pos", 0);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), NewLoginSignUpShareGifAlan.class));
                }
                break;
            case R.id.raltiveFollowing:
                if (!skipUser) {
                    intent = new Intent(getActivity(), ActivityFollowersUserDetailsCalvin.class);
                    intent.putExtra("other_user_id", userId);
                    intent.putExtra("other_user_name", otherUserName);
                    intent.putExtra("tab_pos", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), NewLoginSignUpShareGifAlan.class));
                }
                break;
        }
    }

    @Override
    public void PostActionReciver(int position, String action, boolean success, String message) {
    }

    public final void onTabChanged() {

    }

    /**
     * Does the one-time pager setup. Nothing happens until the view exists; a hint that arrives
     * before it is kept by the superclass and applied by onViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The superclass keeps the hint, so getUserVisibleHint returns it later even when the view
        // is not yet there.
        super.setUserVisibleHint(isVisibleToUser);

        // With no view, loaded stays false, so the next visible hint or onViewCreated still runs
        // the setup.
        if (getView() != null) {
            // Set up the pager only once, the first time the fragment becomes visible
            if (isVisibleToUser && !loaded) {
                // Guests get no pager at all, only the login panel.
                if (!UtilsData.isGuestUser(userId)) {
                    pagerAdapter = new UserProfilePagerAdapter(getChildFragmentManager());

                    // The gallery pages are created and added only while the field is null. If they
                    // already exist, the new adapter is left with no pages.
                    if (galleryFragment == null) {
                        // Page 0 holds every post (type 2), pages 1 to 4 the videos, images, GIFs
                        // and texts (types 3 to 6), matching the tabs in onClick.
                        for (int postTypeId = 2; postTypeId <= 6; postTypeId++) {
                            galleryFragment = new FragmentUserGalleryViewBrantley();

                            Bundle args = new Bundle();
                            args.putInt("is_dashboard", 0);
                            args.putInt("frag_pos", postTypeId - 2);
                            args.putInt("post_type_id", postTypeId);
                            // Every page receives the same category id and user id; only the
                            // position and post type differ.
                            args.putInt("cat_id", 36589202);
                            args.putString("other_user_id", userId);
                            galleryFragment.setArguments(args);

                            pagerAdapter.fragments.add(galleryFragment);
                            // Every page gets the same title, "main".
                            pagerAdapter.titles.add("main");
                        }
                    }

                    this.viewPager.setCurrentItem(0);
                    // One page on each side is kept alive.
                    viewPager.setOffscreenPageLimit(1);
                    viewPager.setAdapter(pagerAdapter);
                    // Tells the pager that the page list is final after it has been attached.
                    pagerAdapter.notifyDataSetChanged();
                } else {
                    loginLayout.setVisibility(View.VISIBLE);
                }
                // Set for guests as well, so the login panel is also shown only once.
                loaded = true;
            }
        }
    }

    /**
     * Becomes true after the first visible setup, after which setUserVisibleHint does nothing but
     * store the hint.
     */
    public boolean loaded = false;
}
