/*
 * Shows two tabbed lists for another user, using the fragments held in followersFragment and
 * followingFragment. Each fragment gets the "other_user_id" extra as an argument, and the
 * "other_user_name" extra becomes the header text. The "tab_pos" extra, kept in a static field,
 * picks which fragment is page 0, and the tab labels are swapped to match. Without extras the
 * activity finishes at once.
 */
package com.dradario.app.appMain;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradario.app.R;

import fragment.likeCommentView.FragmentDataWaylon;
import fragment.likeCommentView.FragmentHashDataXander;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import util.AppconstantFtg;

public class ActivityFollowersUserDetailsCalvin extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so the value outlives each instance. 0 puts followersFragment first, and any other
     * value puts followingFragment first.
     */
    public static int intFollowerTabPos = 0;
    public FragmentDataWaylon followersFragment;
    public TextView countText;
    public FragmentHashDataXander followingFragment;
    public String otherUserId = "", otherUserName = "";
    public ImageView closeButton;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public SharedPreferences prefs;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_followers_folowing_for_security_secure_ugust);
        Context context = getApplicationContext();
        prefs = context.getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        Bundle args = getIntent().getExtras();
        if (args != null) {
            // Absent extras come back as null and are passed on unchanged to the fragments and the
            // header.
            otherUserId = args.getString("other_user_id");
            otherUserName = args.getString("other_user_name");
            intFollowerTabPos = args.getInt("tab_pos", 0);
            countText = findViewById(R.id.txtCommnetCount);
            closeButton = findViewById(R.id.imgClose);
            viewPager = findViewById(R.id.viewPagerSub);
            tabLayout = findViewById(R.id.tabsLikesCommentShare);
            closeButton.setOnClickListener(this);
            // The pager is built before setupWithViewPager, which creates one tab per adapter
            // page; the labels are set afterwards because the adapter titles are empty.
            setupViewPager(viewPager);
            countText.setText(otherUserName);
            if (tabLayout != null) {
                tabLayout.setupWithViewPager(viewPager);
               // Label 124 goes on the first tab when the position is 0; otherwise 125 does,
               // matching the fragment order in setupViewPager.
               if (intFollowerTabPos == 0) {
                    if (tabLayout.getTabAt(0) != null) {
                            tabLayout.getTabAt(0).setText(AppconstantFtg.localLanguageList.get(124, ""));

                    }
                    if (tabLayout.getTabAt(1) != null) {


                            tabLayout.getTabAt(1).setText(AppconstantFtg.localLanguageList.get(125, ""));

                    }
                } else  {
                    if (tabLayout.getTabAt(0) != null) {
                        tabLayout.getTabAt(0).setText(AppconstantFtg.localLanguageList.get(125, ""));

                    }
                    if (tabLayout.getTabAt(1) != null) {

                        tabLayout.getTabAt(1).setText(AppconstantFtg.localLanguageList.get(124, ""));
                    }
                }

            }
        } else {
            // Finishes without setting a result, before any view is looked up.
            finish();
        }
    }

    private void setupViewPager(ViewPager pager) {
        ActivityFollowersUserDetailsCalvin.TabPagerAdapter viewPagerAdapter = new ActivityFollowersUserDetailsCalvin.TabPagerAdapter(getSupportFragmentManager());
        // Each fragment is created once, with its own Bundle carrying the same user id.
        if (followersFragment == null) {
            followersFragment = new FragmentDataWaylon();
            Bundle extra = new Bundle();
            extra.putString("other_user_id", otherUserId);
            followersFragment.setArguments(extra);
        }
        if (followingFragment == null) {
            followingFragment = new FragmentHashDataXander();
            Bundle extra = new Bundle();
            extra.putString("other_user_id", otherUserId);
            followingFragment.setArguments(extra);
        }
        // Any non-zero position takes the else branch, so only 0 keeps followersFragment on page
        // 0.
        if (intFollowerTabPos == 0) {
            viewPagerAdapter.addFragment(followersFragment, "");
            viewPagerAdapter.addFragment(followingFragment, "");
        } else {
            viewPagerAdapter.addFragment(followingFragment, "");
            viewPagerAdapter.addFragment(followersFragment, "");
        }
        pager.setAdapter(viewPagerAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive while swiping.
        pager.setOffscreenPageLimit(1);
        pager.setCurrentItem(0, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Plays the reverse of the animation pair used in onCreate.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Keeps fragments and titles in parallel lists filled by addFragment; positions follow the
     * order of the calls made in setupViewPager.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<Fragment>();
        public final List<String> titles = new ArrayList<String>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
