/*
 * Shows another user's profile: a header with avatar, names, short info, post/follower/following
 * counts and a follow or edit button, above a five-page ViewPager of post lists. onCreate binds
 * the views, fills the shared language string table from SQLite when it is empty, reads the
 * profile's user id from the launching intent, and reads the viewer's id, token and language from
 * SharedPreferences. It then builds one list fragment per post type id. The header is filled only
 * when PassDataToMain is called, and it is filled only once. Tab taps and page swipes both go
 * through updateTabHighlight, and every other click is handled in onClick.
 */
package com.dradario.app.appMain;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradario.app.R;
import com.dradario.app.allother.ActivityImgViewerForDataVidSufiDostKaiden;

import database.SqliteDB;

import fragment.appMain.FragmentAppMainDashBoardDataElliot;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import listener.PostEventListner;

import model.allOther.DataPostType;
import model.localModelData.DataLocalForImageShareFly;

import util.AppconstantFtg;
import util.UtilsData;

public class ActivityUserAddedPostSufiDostJonah extends AppCompatActivity implements View.OnClickListener, PostEventListner {
    public SharedPreferences preferences;
    public ImageView userIcon, backgroundImage;
    public ViewPager viewPager;
    public PostPagerAdapter pagerAdapter;
    /**
     * Holds the fragment built last in the onCreate loop (page 4). It is only a handle; the
     * adapter's fragmentList owns all five pages.
     */
    public FragmentAppMainDashBoardDataElliot fragmentDashBoard = null;
    public TextView editProfileText;
    public TextView followerCountText, uniqueNameText;
    public TextView followButton;
    public TextView followingCountText;
    public TextView followerLabelText, followingLabelText;
    public TextView textTab, mixDataTab, videoTab, imageTab, gifTab;
    public TextView postCountText;
    public TextView postLabelText;
    public TextView txtShortInfo;
    public RelativeLayout gifLayout, imageLayout, videoLayout, postCountLayout;
    public RelativeLayout mixDataLayout, textLayout;
    public RelativeLayout followerLayout, followingLayout;
    public TextView userNameText;
    public ImageView backImage;
    public ImageView chatImage;
    public ImageView textImage, mixDataImage, gifImage, videoImage, photoImage;
    /**
     * The three values below are loaded from SharedPreferences in onCreate and passed through to
     * the follow request. loginUserId also decides whether the screen is the viewer's own profile.
     */
    public String langCode = "";
    public String otherUserId = "";
    public String otherUserName = "";
    public String userImageUrl = "";
    /**
     * Guards PassDataToMain so the header is populated a single time per activity instance. It is
     * cleared after the first call and never set back.
     */
    public boolean firstDash = true;
    /**
     * 1 means the viewer follows this user; any other value shows the follow label. It is toggled
     * locally on each follow tap.
     */
    public int followState = 0;
    public String loginUserId = "", accessToken = "";

    public int postCount = 0;

    /**
     * Post type ids in page order. The value at index i becomes the post_type_id argument of page
     * i, so the list order must match the tab order used by updateTabHighlight.
     */
    public final ArrayList<Integer> postTypeIds = new ArrayList<>();
    /**
     * Not read or written anywhere in this class.
     */
    public final ArrayList<DataPostType> arrLocalDataPostType = new ArrayList<>();

    public SqliteDB database;
    /**
     * Set to this activity in onCreate and handed to the follow request as its callback target.
     */
    public PostEventListner postEventListener;

    /**
     * Wraps the base context with ViewPump before the activity uses it, so layout inflation for
     * this screen goes through ViewPump's interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Fills the header from profile data. Only the first call has any effect because of firstDash.
     * p_name, uniqName and p_shortDisc must be non-null, since equalsIgnoreCase is called on them.
     * p_followStatus and p_postCount are unboxed into int fields, so a null there would throw.
     */
    public void PassDataToMain(String userProfileImageUrl, String p_name, String uniqName, Integer p_follower_count, Integer p_followings, Integer p_followStatus, Integer p_postCount, String p_shortDisc) {
        if (firstDash) {

            otherUserName = p_name;
            userImageUrl = userProfileImageUrl;
            followState = p_followStatus;
            postCount = p_postCount;

            // One random placeholder id is used for the placeholder, error and fallback images, so
            // loading, a failed load and a null URL all show the same image.
            int rand = UtilsData.getRandomProfilePlaceholder();
            Glide.with(this).load(userImageUrl).placeholder(rand).error(rand).fallback(rand).into(userIcon);

            // An empty name falls back to a string from the language table. A missing key yields
            // "" through the lookup default.
            if (!p_name.equalsIgnoreCase("")) {
                userNameText.setText(p_name);
            } else {
                userNameText.setText(AppconstantFtg.localLanguageList.get(109, ""));
            }

            postCountText.setText("" + postCount);


            // The short description and unique name views are hidden rather than left blank when
            // the value is empty, so they take no layout space.
            if (!p_shortDisc.equalsIgnoreCase("")) {

                txtShortInfo.setVisibility(View.VISIBLE);
                txtShortInfo.setText(p_shortDisc);
            } else {

                txtShortInfo.setVisibility(View.GONE);

            }


            if (!uniqName.equalsIgnoreCase("")) {
                uniqueNameText.setVisibility(View.VISIBLE);
                uniqueNameText.setText("" + uniqName);
            } else {
                uniqueNameText.setVisibility(View.GONE);
            }
            followerCountText.setText("" + p_follower_count);
            followingCountText.setText("" + p_followings);


            // Own profile: the ids match ignoring case, so the edit button replaces follow. For a
            // guest, loginUserId is "x" by default, so follow is shown.
            if (loginUserId.equalsIgnoreCase(otherUserId)) {
                editProfileText.setVisibility(View.VISIBLE);
                followButton.setVisibility(View.GONE);
            } else {
                editProfileText.setVisibility(View.GONE);
                followButton.setVisibility(View.VISIBLE);
                // Label choice must agree with onClick, where followState 1 flips to 0 and shows
                // key 131, and any other value flips to 1 and shows key 132.
                if (p_followStatus == 1)
                    followButton.setText(AppconstantFtg.localLanguageList.get(132, ""));
                else
                    followButton.setText(AppconstantFtg.localLanguageList.get(131, ""));
            }


            // The loader overlay is hidden only once data has arrived; it stays visible until this
            // first call.
            if (loaderView != null)
                loaderView.setVisibility(View.GONE);


            // Cleared last, so a call that throws partway leaves firstDash true and a later call
            // can try again.
            firstDash = false;
        }

    }

    /**
     * Static bridge used by the page change listener so that swiping, not just tapping, keeps the
     * tab icons and colors in sync with the visible page.
     */
    public static void selectTabFromPage(ActivityUserAddedPostSufiDostJonah activity, int pos) {

        activity.updateTabHighlight(pos);
    }

    // Tab order: 0 mix, 1 video, 2 image, 3 GIF, 4 text
    public final void updateTabHighlight(int pos) {
        // Exactly one tab gets its selected icon and the highlight color; the other four get
        // normal icons and the grey color. A pos outside 0 to 4 matches no branch and leaves the
        // tabs unchanged.
        if (pos == 0) {

            mixDataImage.setImageResource(R.drawable.img_mix_selected_dham_latest_super_teven);
            videoImage.setImageResource(R.drawable.img_video_normal_details_normal_user_profilke_very);
            photoImage.setImageResource(R.drawable.img_image_normal_female_user_profilke_asper);
            gifImage.setImageResource(R.drawable.img_gif_normal_check_male_user_profilke_aleb);
            textImage.setImageResource(R.drawable.img_text_normal_dham_latest_changed_teven);

            mixDataTab.setTextColor(Color.parseColor("#007bb5"));
            videoTab.setTextColor(Color.parseColor("#aab8c2"));
            imageTab.setTextColor(Color.parseColor("#aab8c2"));
            gifTab.setTextColor(Color.parseColor("#aab8c2"));
            textTab.setTextColor(Color.parseColor("#aab8c2"));


        } else if (pos == 1) {

            mixDataImage.setImageResource(R.drawable.img_mix_normal_dham_new_back_very);
            videoImage.setImageResource(R.drawable.img_video_selected_draw_for_access_teven);
            photoImage.setImageResource(R.drawable.img_image_normal_female_user_profilke_asper);
            gifImage.setImageResource(R.drawable.img_gif_normal_check_male_user_profilke_aleb);
            textImage.setImageResource(R.drawable.img_text_normal_dham_latest_changed_teven);
            mixDataTab.setTextColor(Color.parseColor("#aab8c2"));
            videoTab.setTextColor(Color.parseColor("#007bb5"));
            imageTab.setTextColor(Color.parseColor("#aab8c2"));
            gifTab.setTextColor(Color.parseColor("#aab8c2"));
            textTab.setTextColor(Color.parseColor("#aab8c2"));


        } else if (pos == 2) {

            mixDataImage.setImageResource(R.drawable.img_mix_normal_dham_new_back_very);
            videoImage.setImageResource(R.drawable.img_video_normal_details_normal_user_profilke_very);
            photoImage.setImageResource(R.drawable.img_image_selected_mataji_boys_for_access_hett);
            gifImage.setImageResource(R.drawable.img_gif_normal_check_male_user_profilke_aleb);
            textImage.setImageResource(R.drawable.img_text_normal_dham_latest_changed_teven);
            mixDataTab.setTextColor(Color.parseColor("#aab8c2"));
            videoTab.setTextColor(Color.parseColor("#aab8c2"));
            imageTab.setTextColor(Color.parseColor("#007bb5"));
            gifTab.setTextColor(Color.parseColor("#aab8c2"));
            textTab.setTextColor(Color.parseColor("#aab8c2"));

        } else if (pos == 3) {
            mixDataImage.setImageResource(R.drawable.img_mix_normal_dham_new_back_very);
            videoImage.setImageResource(R.drawable.img_video_normal_details_normal_user_profilke_very);
            photoImage.setImageResource(R.drawable.img_image_normal_female_user_profilke_asper);
            gifImage.setImageResource(R.drawable.img_gif_selected_female_for_access_asper);
            textImage.setImageResource(R.drawable.img_text_normal_dham_latest_changed_teven);
            mixDataTab.setTextColor(Color.parseColor("#aab8c2"));
            videoTab.setTextColor(Color.parseColor("#aab8c2"));
            imageTab.setTextColor(Color.parseColor("#aab8c2"));
            gifTab.setTextColor(Color.parseColor("#007bb5"));
            textTab.setTextColor(Color.parseColor("#aab8c2"));

        } else if (pos == 4) {
            mixDataImage.setImageResource(R.drawable.img_mix_normal_dham_new_back_very);
            videoImage.setImageResource(R.drawable.img_video_normal_details_normal_user_profilke_very);
            photoImage.setImageResource(R.drawable.img_image_normal_female_user_profilke_asper);
            gifImage.setImageResource(R.drawable.img_gif_normal_check_male_user_profilke_aleb);
            textImage.setImageResource(R.drawable.img_text_selected_hash_security_img_raham);

            mixDataTab.setTextColor(Color.parseColor("#aab8c2"));
            videoTab.setTextColor(Color.parseColor("#aab8c2"));
            imageTab.setTextColor(Color.parseColor("#aab8c2"));
            gifTab.setTextColor(Color.parseColor("#aab8c2"));
            textTab.setTextColor(Color.parseColor("#007bb5"));
        }
    }

    /**
     * Closes this screen directly with finish().
     */
    @Override
    public void onBackPressed() {
        finish();

    }

    /**
     * Overlay looked up in onCreate and hidden by PassDataToMain; the null check there protects
     * calls made before it is bound.
     */
    public View loaderView;

    /**
     * Dispatches by view id. Tab rows both move the pager and repaint the tabs, while edit, follow
     * and follower/following respect the guest check below.
     */
    @Override
    public void onClick(View v) {
        // When isGuestUser returns true, the edit, follow and follower/following actions
        // open the login/sign-up screen instead of acting.
        boolean isGuest = UtilsData.isGuestUser(loginUserId);
        switch (v.getId()) {


            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.txtEditProfile:

                if (!isGuest) {
                    Intent i = new Intent(this, ActivityAddEditUserVidSufiKaiden.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(this, NewLoginSignUpShareGifAlan.class);
                    startActivity(i);
                }

                break;

            case R.id.imgUserIcon:

                // Opens the full image viewer only when a profile image URL has been received;
                // before PassDataToMain runs, userImageUrl is "", so taps do nothing.
                if (!userImageUrl.equalsIgnoreCase("")) {

                    DataLocalForImageShareFly model = new DataLocalForImageShareFly(userImageUrl, otherUserName, "");
                    Intent k = new Intent(this, ActivityImgViewerForDataVidSufiDostKaiden.class);
                    k.putExtra("model", model);
                    startActivity(k);

                }
                break;
            // Each tab row sets the pager page and repaints the highlight directly with the same
            // index, so the tab follows the tap even before onPageSelected fires.
            case R.id.realtiveMixData:
                viewPager.setCurrentItem(0);
                updateTabHighlight(0);
                break;

            case R.id.realtiveVideo:

                viewPager.setCurrentItem(1);
                updateTabHighlight(1);

                break;
            case R.id.realtiveImage:

                viewPager.setCurrentItem(2);
                updateTabHighlight(2);

                break;

            case R.id.realtiveGIF:

                viewPager.setCurrentItem(3);
                updateTabHighlight(3);
                break;

            case R.id.realtiveText:

                viewPager.setCurrentItem(4);
                updateTabHighlight(4);
                break;

            case R.id.txtFollowUnFollow:

                if (!isGuest) {
                    // The state and label flip before the request is sent and are not rolled back
                    // here. Example: followState 1 becomes 0, key 131 is shown, and 0 is sent as
                    // the new state.
                    if (followState == 1) {
                        followState = 0;
                        followButton.setText(AppconstantFtg.localLanguageList.get(131, ""));
                    } else {
                        followState = 1;
                        followButton.setText(AppconstantFtg.localLanguageList.get(132, ""));
                    }
                    // Sends the already-toggled followState, so the request carries the state the
                    // button now shows.
                    UtilsData.FollowUnfollowUser(0, loginUserId, otherUserId, accessToken, langCode, followState,
                            this, postEventListener);
                } else {
                    Intent i = new Intent(this, NewLoginSignUpShareGifAlan.class);
                    startActivity(i);
                }

                break;
            case R.id.raltiveFollower:
                if (!isGuest) {
                    Intent k = new Intent(this, ActivityFollowersUserDetailsCalvin.class);
                    k.putExtra("other_user_id", otherUserId);
                    k.putExtra("other_user_name", otherUserName);
                    // tab_pos selects which list the follower screen opens on: 0 here from the
                    // follower count, 1 from the following count.
                    k.putExtra("tab_pos", 0);
                    startActivity(k);
                } else {
                    Intent i = new Intent(this, NewLoginSignUpShareGifAlan.class);
                    startActivity(i);
                }
                break;
            case R.id.raltiveFollowing:
                if (!isGuest) {
                    Intent k = new Intent(this, ActivityFollowersUserDetailsCalvin.class);
                    k.putExtra("other_user_id", otherUserId);
                    k.putExtra("other_user_name", otherUserName);
                    k.putExtra("tab_pos", 1);
                    startActivity(k);
                } else {
                    Intent i = new Intent(this, NewLoginSignUpShareGifAlan.class);
                    startActivity(i);
                }
                break;


        }
    }

    /**
     * Serves the page fragments from two parallel lists that onCreate fills before the adapter is
     * attached. Index i of fragmentList and titleList describe the same page.
     */
    public class PostPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragmentList = new ArrayList<>();
        public final List<String> titleList = new ArrayList<>();

        public PostPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count is the size of fragmentList, which is five after onCreate.
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        /**
         * Delegates to PagerAdapter, which reports POSITION_UNCHANGED, so notifyDataSetChanged
         * keeps the existing page fragments instead of recreating them.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {

            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Setup runs in order: bind views, load language strings, read the target id (finishing if
     * absent), set labels, read preferences, then build the pager and attach click listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_added_post_list_new_for_request_profile_esse);
        loaderView = findViewById(R.id.relative_loader);

        backgroundImage = findViewById(R.id.imgBackground);
        txtShortInfo = findViewById(R.id.txtShortInfo);
        postCountText = findViewById(R.id.txtPostCount);
        followerLabelText = findViewById(R.id.txtFollowerText);
        followingLabelText = findViewById(R.id.txtFollowingText);
        postLabelText = findViewById(R.id.txtPostText);
        postCountLayout = findViewById(R.id.raltivePostCount);

        viewPager = findViewById(R.id.viewpager);
        mixDataImage = findViewById(R.id.imgMixData);
        textImage = findViewById(R.id.imgText);
        mixDataTab = findViewById(R.id.txtMixData);
        textTab = findViewById(R.id.txtText);
        mixDataLayout = findViewById(R.id.realtiveMixData);
        textLayout = findViewById(R.id.realtiveText);
        followerLayout = findViewById(R.id.raltiveFollower);
        followingLayout = findViewById(R.id.raltiveFollowing);
        videoLayout = findViewById(R.id.realtiveVideo);
        imageLayout = findViewById(R.id.realtiveImage);
        gifLayout = findViewById(R.id.realtiveGIF);
        chatImage = findViewById(R.id.imgChat);
        backImage = findViewById(R.id.imgBack);
        userIcon = findViewById(R.id.imgUserIcon);
        videoImage = findViewById(R.id.imgVideo);
        photoImage = findViewById(R.id.imgImage);
        gifImage = findViewById(R.id.imgGIF);
        userNameText = findViewById(R.id.txtUserName);
        uniqueNameText = findViewById(R.id.txtUserUniqueName);
        editProfileText = findViewById(R.id.txtEditProfile);
        followerCountText = findViewById(R.id.txtFollowerCount);
        followButton = findViewById(R.id.txtFollowUnFollow);
        followingCountText = findViewById(R.id.txtFollowingCount);
        videoTab = findViewById(R.id.txtVideo);
        imageTab = findViewById(R.id.txtImage);
        gifTab = findViewById(R.id.txtGIF);

        database = SqliteDB.getInstance(this);

        // The language table is shared static state. It is loaded from SQLite only when empty, so
        // a table filled by an earlier screen is reused as is.
        if (AppconstantFtg.localLanguageList.size() < 1) {
            AppconstantFtg.localLanguageList.clear();

            try {
                // Column 0 is read as the integer key and column 1 as the text. Any exception is
                // printed and setup continues, and later lookups then return their "" default.
                Cursor cursor = database.ShowTableLngStrList();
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


        // Without intent extras there is no profile to show, so the activity finishes and returns
        // before any listeners or fragments are created.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            otherUserId = bundle.getString("other_user_id");
        } else {
            finish();
            return;
        }

        // Five post type ids give five pages, matching the five tabs; the ids reach the fragments
        // unchanged through their arguments.
        postTypeIds.add(2);
        postTypeIds.add(3);
        postTypeIds.add(4);
        postTypeIds.add(5);
        postTypeIds.add(6);


        // Tab and count labels come from the language table with "" as the default, so missing
        // keys leave the labels empty rather than failing.
        editProfileText.setText(AppconstantFtg.localLanguageList.get(133, ""));
        mixDataTab.setText(AppconstantFtg.localLanguageList.get(134, ""));
        videoTab.setText(AppconstantFtg.localLanguageList.get(135, ""));
        imageTab.setText(AppconstantFtg.localLanguageList.get(136, ""));
        gifTab.setText(AppconstantFtg.localLanguageList.get(137, ""));
        textTab.setText(AppconstantFtg.localLanguageList.get(138, ""));

        followerLabelText.setText(AppconstantFtg.localLanguageList.get(115, ""));
        followingLabelText.setText(AppconstantFtg.localLanguageList.get(116, ""));
        postLabelText.setText(AppconstantFtg.localLanguageList.get(117, ""));


        // The callback must be set before any follow tap, because onClick passes this field to the
        // follow request.
        postEventListener = this;
        preferences = getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);

        // "x" is the default when no user is stored. loginUserId is compared against otherUserId
        // and passed to isGuestUser.
        loginUserId = preferences.getString("extra_user_id", "x");
        accessToken = preferences.getString("extra_access_token", "x");
        langCode = preferences.getString("extra_lng_code", "en");
        // Only onPageSelected does work; it keeps the tab highlight correct when the user swipes
        // between pages.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ActivityUserAddedPostSufiDostJonah.selectTabFromPage(ActivityUserAddedPostSufiDostJonah.this, position);

            }


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        pagerAdapter = new PostPagerAdapter(getSupportFragmentManager());


        // Builds one fragment per post type. Each gets its page index, its post type id and the
        // profile's user id as arguments, and is_dashboard is 0.
        for (int i = 0; i < postTypeIds.size(); i++) {

            fragmentDashBoard = new FragmentAppMainDashBoardDataElliot();
            Bundle bundleData = new Bundle();
            bundleData.putInt("is_dashboard", 0);
            bundleData.putInt("frag_pos", i);
            bundleData.putInt("post_type_id", postTypeIds.get(i));
            bundleData.putInt("cat_id", 36589201);
            bundleData.putString("other_user_id", otherUserId);
            fragmentDashBoard.setArguments(bundleData);
            pagerAdapter.fragmentList.add(fragmentDashBoard);
            // Titles are internal placeholders such as "data_0" to "data_4"; the tab rows show the
            // real labels.
            pagerAdapter.titleList.add("data_" + i);
        }

        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(postTypeIds.size());
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // The later setOffscreenPageLimit call replaces the earlier one, so the pager keeps up to
        // two pages on each side of the current page alive.
        viewPager.setOffscreenPageLimit(2);

        // Every clickable view registers this activity, so all taps go to the one onClick switch.
        backImage.setOnClickListener(this);
        chatImage.setOnClickListener(this);
        mixDataLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        imageLayout.setOnClickListener(this);
        gifLayout.setOnClickListener(this);
        textLayout.setOnClickListener(this);
        editProfileText.setOnClickListener(this);
        followButton.setOnClickListener(this);
        followerLayout.setOnClickListener(this);
        followingLayout.setOnClickListener(this);
        userIcon.setOnClickListener(this);
    }


    @Override
    public void PostActionReciver(int redirectPos, String post_id, boolean isLoadMore, String value) {


    }

}
