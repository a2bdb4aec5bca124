/*
 * The main screen. A pager holds the four top-level pages (home feeds, trending/following,
 * categories, my profile), switched from the footer bar, and the action bar opens the screens that
 * no page opens itself: search, notifications and earnings, downloads and licences. The footer's
 * new-post button offers a text post, or picks an image or video first and then opens the post
 * editor with it. Started with the optional extra "_from" ("splash" or "in_app").
 */
package com.dradario.app.appMain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dradario.app.R;
import com.dradario.app.allother.ActivitySavedVideoListShareStatusGiovanni;
import com.dradario.app.allother.LicenseAcvityForVidSufiStatusJesus;

import java.util.ArrayList;

import fragment.appMain.FragmentCategoryStatusTimothy;
import fragment.appMain.FragmentDashBoard1VidStatusBryce;
import fragment.appMain.FragmentTab2ContainerFinn;
import fragment.appMain.FragmentUserProfileSecurityEdward;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import matisse.Matisse;
import matisse.MimeType;
import matisse.engine.impl.GlideEngine;
import util.AppconstantFtg;

/**
 * The activity is its own click listener, so the five footer views share the one onClick, which
 * tells them apart by view id.
 */
public class MainHashSufiStatusAntonio extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump take part in view inflation for this activity;
        // it has to happen here, before onCreate inflates any layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Assigned in onCreate before any footer listener is attached, so onClick can always use it.
     */
    public ViewPager mainPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_hash_footer_antonio);
        mainPager = findViewById(R.id.mainPager);
        // With four pages and a limit of 3, every page is within three positions of any other, so
        // all four fragments stay alive while the user switches pages.
        mainPager.setOffscreenPageLimit(3);
        mainPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // Each footer view sends its clicks to onClick below; a view left out here would never
        // switch the pager.
        findViewById(R.id.txtFooterHome).setOnClickListener(this);
        findViewById(R.id.txtFooterTrending).setOnClickListener(this);
        findViewById(R.id.txtFooterAdd).setOnClickListener(this);
        findViewById(R.id.txtFooterCategory).setOnClickListener(this);
        findViewById(R.id.txtFooterProfile).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtFooterHome:
                mainPager.setCurrentItem(0);
                break;
            case R.id.txtFooterTrending:
                mainPager.setCurrentItem(1);
                break;
            case R.id.txtFooterCategory:
                mainPager.setCurrentItem(2);
                break;
            case R.id.txtFooterProfile:
                mainPager.setCurrentItem(3);
                break;
            case R.id.txtFooterAdd:
                // The index passed in follows the order of the two labels: 0 opens the editor for
                // a text post with type 6, and 1 opens the media picker.
                new AlertDialog.Builder(this).setItems(new String[]{"Text", "Image or video"}, (dialog, which) -> {
                    if (which == 0) {
                        startActivity(new Intent(this, AddUserPostSufiVideoJude.class).putExtra("post_type_id", 6));
                    } else {
                        // One file of any media type can be picked. The result comes back through
                        // onActivityResult, where 7001 must match this request code.
                        Matisse.from(this).choose(MimeType.ofAll()).maxSelectable(1).imageEngine(new GlideEngine()).forResult(7001);
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or missing data changes nothing.
        if (requestCode == 7001 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> picked = Matisse.obtainPathResult(data);
            // An empty pick returns without opening the editor, so picked.get(0) never fails.
            if (picked == null || picked.isEmpty()) return;
            String path = picked.get(0);
            // Lower-casing makes the extension test ignore case. For example "clip.MP4" counts as
            // video, giving type 3 with custom_file set to the path and custom_image empty.
            // "anim.GIF" gives type 5 with custom_image set to the path. Any other ending,
            // including none, counts as an image with type 4.
            String lower = path.toLowerCase();
            // 3 video, 4 image, 5 GIF: a video goes as the file (its thumbnail is made by the
            // editor), an image as the image.
            boolean isVideo = lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mkv") || lower.endsWith(".webm");
            Intent intent = new Intent(this, AddUserPostSufiVideoJude.class);
            intent.putExtra("post_type_id", isVideo ? 3 : lower.endsWith(".gif") ? 5 : 4);
            intent.putExtra("custom_image", isVideo ? "" : path);
            intent.putExtra("custom_file", isVideo ? path : "");
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                startActivity(new Intent(this, ActivitySearchByDataUserUserSecurityDetailsBrody.class));
                return true;
            case R.id.action_notifications:
                startActivity(new Intent(this, ActivityMyNotificationListAsdCamden.class));
                return true;
            case R.id.action_downloads:
                startActivity(new Intent(this, ActivitySavedVideoListShareStatusGiovanni.class));
                return true;
            case R.id.action_licenses:
                startActivity(new Intent(this, LicenseAcvityForVidSufiStatusJesus.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for a
     * position yet, so each page is created once and then reused.
     */
    public static class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    Bundle args = new Bundle();
                    // The home page gets the trending category list as it stands in the static
                    // field when the page is first created.
                    args.putParcelableArrayList("trend_cat", AppconstantFtg.arrDataTrendingCategory);
                    Fragment home = new FragmentDashBoard1VidStatusBryce();
                    home.setArguments(args);
                    return home;
                case 1:
                    return new FragmentTab2ContainerFinn();
                case 2:
                    return new FragmentCategoryStatusTimothy();
                // Position 3 lands here, as does any position outside 0 to 2.
                default:
                    return new FragmentUserProfileSecurityEdward();
            }
        }

        @Override
        public int getCount() {
            // This count must stay in step with the getItem cases and with the pager indices 0 to
            // 3 that onClick uses.
            return 4;
        }
    }
}
