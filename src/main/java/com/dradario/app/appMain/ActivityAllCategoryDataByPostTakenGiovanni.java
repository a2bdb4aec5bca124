/*
 * Shows one category's posts in a ViewPager holding a single dashboard fragment set up for that
 * category. The intent extras supply the category list, id and name. The header shows the category
 * name, and the share button sends that name with the app's share link as plain text. Back simply
 * finishes the activity.
 */
package com.dradario.app.appMain;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradario.app.R;

import fragment.appMain.FragmentAppMainDashBoardDataElliot;

import app.helper.BundleHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import model.localModelData.DataLocalCategoryModuleFlyImage;

import util.UtilsData;

public class ActivityAllCategoryDataByPostTakenGiovanni extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled from the extras in onCreate. When it has entries, a null is inserted at index 0, so
     * the first element is a placeholder and real entries start at index 1.
     */
    public ArrayList<DataLocalCategoryModuleFlyImage> ArrCatModuleList = new ArrayList<>();
    public int cat_id = 0;
    public FragmentAppMainDashBoardDataElliot categoryFragment = null;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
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
     * Finishes directly without calling super, so the default back handling never runs.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * fragments and titles are parallel lists: getItem and getPageTitle index them by the same
     * position, and getCount follows fragments, so each added fragment needs a matching title.
     */
    public class FragmentListPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public FragmentListPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Delegates to the base class, which reports every page as unchanged, so
            // notifyDataSetChanged does not recreate existing fragments.
            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    public ViewPager viewpager;
    public ImageView imgBack;
    public ImageView imgShare;
    public TextView txtHeader;
    public SharedPreferences pref;
    public FragmentListPagerAdapter adapter;
    public String str_cat_name = "";

    @Override
    public void onClick(View mView) {
        switch (mView.getId()) {
            case R.id.imgShare:
                // The body is the category name, a blank line, then the share link string, for
                // example "Music\n\n" followed by the link. The chooser lets the user pick the
                // target app.
                String shareBody = str_cat_name + "\n\n" + getString(R.string.appsharelink);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_list_by_post_third_video_status_ean);
        viewpager = findViewById(R.id.viewpager);
        imgBack = findViewById(R.id.imgBack);
        imgShare = findViewById(R.id.imgShare);
        txtHeader = findViewById(R.id.txtHeader);
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen has no category to show, so it shows an error toast and
        // finishes, returning before any view setup.
        if (bundle != null) {
            ArrCatModuleList = (ArrayList<DataLocalCategoryModuleFlyImage>) bundle.getSerializable("ArrCatModuleList");
            cat_id = bundle.getInt("cat_id");
            str_cat_name = bundle.getString("cat_name");
            // An empty list stays empty; only a non-empty list gets the leading null.
            if (ArrCatModuleList.size() > 0) {
                ArrCatModuleList.add(0, null);
            }
        } else {
            UtilsData.showToastShortForErrorOccured(this);
            finish();
            return;
        }
        txtHeader.setText(str_cat_name);
        pref = getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        ///Set Adapter
        adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        // categoryFragment is null on every fresh onCreate, so exactly one fragment is always
        // added. Its arguments are is_dashboard 0, frag_pos 0, post type 2, this cat_id and an
        // empty other_user_id.
        if (categoryFragment == null) {
            categoryFragment = new FragmentAppMainDashBoardDataElliot();
            Bundle args = BundleHelper.bundleOfTwoInts("is_dashboard", 0, "frag_pos", 0);
            args.putInt("post_type_id", 2);
            args.putInt("cat_id", cat_id);
            args.putString("other_user_id", "");
            categoryFragment.setArguments(args);
            adapter.fragments.add(categoryFragment);
            adapter.titles.add("data_0");
        }
        viewpager.setCurrentItem(0);
        // With only one page, an offscreen limit of 1 keeps no extra page alive.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ///Set Listener
        imgBack.setOnClickListener(this);
        imgShare.setOnClickListener(this);
    }
}
