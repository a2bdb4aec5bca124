/*
 * Shows two swipeable tabs for one item passed in as the serializable "like_model" extra: one
 * built from FragmentLikeForItemVictor and one from FragmentCommentForModuleElliot. The "tab_pos"
 * extra decides which fragment comes first, and the tab labels and header title follow the same
 * order, so the requested tab is always page 0. The comment count, own-comment flag and tab
 * position are kept in static fields, and onBackPressed returns them with feed_pos to the caller
 * as the result. A CommentPageChangeListener given this activity is attached to the pager.
 */
package com.dradario.app.appMain;

import android.content.Context;
import android.content.Intent;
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

import app.callbacks.CommentPageChangeListener;

import fragment.likeCommentView.FragmentCommentForModuleElliot;
import fragment.likeCommentView.FragmentLikeForItemVictor;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import model.localModelData.DataLocalForLikeCommentViewVidFly;

import util.AppconstantFtg;
import util.UtilsData;

public class ActivityCommentHomeJesus extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static fields outlive each instance; onCreate overwrites them only when both the extras and
     * the model are present.
     */
    public static int intTabPos = 0, intCommentedCount = 0, IntIsYouCommented = 0;
    public int feedPos = 0;
    public SharedPreferences prefs;
    public FragmentLikeForItemVictor likeFragment;
    public TextView commentCountText;
    public ImageView closeButton;
    public FragmentCommentForModuleElliot commentFragment;
    public DataLocalForLikeCommentViewVidFly likeModel = null;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    // Sets the title with the tab order reversed relative to updateTitle()
    public static void updateTitleForOtherTab(ActivityCommentHomeJesus activity) {
        // For example, with intTabPos 0 this shows key 65, while updateTitle shows key 64 for the
        // same position.
        if (intTabPos == 0) {
            activity.commentCountText.setText(AppconstantFtg.localLanguageList.get(65,""));
        } else if (intTabPos == 1) {
            activity.commentCountText.setText(AppconstantFtg.localLanguageList.get(64,""));
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_comment_like_tab_status_video_screen_ugust);
        Bundle args = getIntent().getExtras();
        if (args != null) {
            // An extra that is missing or of another type leaves likeModel null or fails on the
            // cast, and the null case ends the screen below.
            likeModel = (DataLocalForLikeCommentViewVidFly) args.getSerializable("like_model");
            feedPos = args.getInt("feed_pos", 0);
            intTabPos = args.getInt("tab_pos", 0);
            if (likeModel != null) {
                intCommentedCount = likeModel.getCommentCount();
                IntIsYouCommented = likeModel.getIsYouCommented();
                Context context = getApplicationContext();
                prefs = context.getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
                commentCountText = findViewById(R.id.txtCommnetCount);
                closeButton = findViewById(R.id.imgClose);
                viewPager = findViewById(R.id.viewPagerSub);
                tabLayout = findViewById(R.id.tabsLikesCommentShare);
                closeButton.setOnClickListener(this);
                // setupViewPager calls updateTitle, which uses commentCountText, so the view
                // lookups above must come first.
                setupViewPager(viewPager);
                if (tabLayout != null) {
                    tabLayout.setupWithViewPager(viewPager);
                // The labels 76 and 77 swap places to match the fragment order built in
                // setupViewPager. A tab_pos other than 0 or 1 leaves the labels unset.
                if (intTabPos == 0) {
                        if (tabLayout.getTabAt(0) != null) {
                               tabLayout.getTabAt(0).setText(AppconstantFtg.localLanguageList.get(76, ""));
                        }
                        if (tabLayout.getTabAt(1) != null) {
                               tabLayout.getTabAt(1).setText(AppconstantFtg.localLanguageList.get(77, ""));
                       }
                    } else if (intTabPos == 1) {
                        if (tabLayout.getTabAt(0) != null) {
                                tabLayout.getTabAt(0).setText(AppconstantFtg.localLanguageList.get(77, ""));

                        }
                        if (tabLayout.getTabAt(1) != null) {
                                tabLayout.getTabAt(1).setText(AppconstantFtg.localLanguageList.get(76, ""));
                        }

                    }
                }
            } else {
                // When the model is missing, onBackPressed finishes with RESULT_OK and the static
                // counters, which may still hold values from an earlier instance.
                onBackPressed();
                UtilsData.showToastShort(AppconstantFtg.localLanguageList.get(108,""), ActivityCommentHomeJesus.this);
            }

        } else {
            onBackPressed();
            UtilsData.showToastShort(AppconstantFtg.localLanguageList.get(108,""), ActivityCommentHomeJesus.this);
        }
    }
    private void setupViewPager(ViewPager pager) {
        TabPagerAdapter viewPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Both fragments are created once per instance from the same model and reused in whichever
        // order is chosen.
        if(commentFragment==null) commentFragment=FragmentCommentForModuleElliot.newInstance(likeModel);
        if(likeFragment==null) likeFragment=FragmentLikeForItemVictor.newInstance(likeModel);
        // A value of 0 puts the like fragment first and 1 puts the comment fragment first; any
        // other value adds nothing, leaving the pager empty.
        if (intTabPos == 0) {
            viewPagerAdapter.addFragment(likeFragment, "");
            viewPagerAdapter.addFragment(commentFragment, "");
        }else   if (intTabPos == 1) {
            viewPagerAdapter.addFragment(commentFragment, "");
            viewPagerAdapter.addFragment(likeFragment, "");
        }
        pager.setAdapter(viewPagerAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive while swiping.
        pager.setOffscreenPageLimit(1);
        // Page 0 is always the requested tab, because the order was arranged above.
        pager.setCurrentItem(0, true);
        updateTitle();
        pager.addOnPageChangeListener(new CommentPageChangeListener(this));
    }

    /**
     * Sets title key 64 for position 0 and key 65 for position 1; any other value leaves the text
     * unchanged.
     */
    public final void updateTitle() {
        if (intTabPos == 0) {
            commentCountText.setText(AppconstantFtg.localLanguageList.get(64,""));

        } else if (intTabPos == 1) {


            commentCountText.setText(AppconstantFtg.localLanguageList.get(65,""));

        }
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
    public void onBackPressed() {
        // Negative counts are clamped before being returned, so -2 is sent back as 0.
        if (intCommentedCount <= 0) {
            intCommentedCount = 0;
        }
        Intent intent = new Intent();
        intent.putExtra("comment_count", intCommentedCount);
        intent.putExtra("is_you_commented", IntIsYouCommented);
        intent.putExtra("feed_pos", feedPos);
        setResult(RESULT_OK, intent);
        finish();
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
     * Keeps fragments and titles in parallel lists filled by addFragment. The titles are empty, so
     * setupWithViewPager creates blank tabs that onCreate labels afterwards.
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
