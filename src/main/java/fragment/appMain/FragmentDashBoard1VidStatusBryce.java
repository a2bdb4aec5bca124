/*
 * Hosts a six-page swipeable dashboard whose tab strip is built from clickable layouts, each with
 * a label and an indicator view. onCreate loads the shared static language map from the database
 * helper if it is empty, and reads a parcelable category list from the arguments. onViewCreated
 * builds the child page fragments with their argument bundles, adds them to the pager adapter in a
 * fixed order and wires the strip. Swipes and tab clicks both end in selectTab, which highlights
 * the entry at the same index. The adapter order, the onClick mapping and selectTab's branches
 * must therefore stay aligned.
 */
package fragment.appMain;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.DashboardPageRunnable;

import com.dradario.app.R;

import database.SqliteDB;

import java.util.ArrayList;
import java.util.List;

import model.allOther.DataTrendingCategory;

import util.AppconstantFtg;

public class FragmentDashBoard1VidStatusBryce extends Fragment implements View.OnClickListener {

    // --- Adapter ---
    public class DashBoardPagerAdapter extends FragmentPagerAdapter {

        /**
         * Parallel lists: index i of fragments pairs with title i, and only addFragment keeps them
         * in step. getItem and getPageTitle throw IndexOutOfBoundsException for a position past
         * the end.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> pageTitles = new ArrayList<>();

        public DashBoardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Call order sets the page index. Pages added after setAdapter only show up after
         * notifyDataSetChanged.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            pageTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes straight from the list, so the pager sees however many pages have
            // been added.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Delegates to the PagerAdapter default, which reports every page as unchanged, so
            // notifyDataSetChanged does not recreate or reorder page fragments that already exist.
            return super.getItemPosition(object);
        }
    }

    // --- Fields ---
    public ViewPager viewPager;
    public DashBoardPagerAdapter pagerAdapter;
    public SqliteDB database;
    public SharedPreferences preferences;

    public java.util.ArrayList<DataTrendingCategory> trendingCategories = new java.util.ArrayList<>();

    /**
     * Page fragments live in fields and are built only while null, so a new view for the same
     * instance of this fragment reuses them instead of making new ones.
     */
    public FragmentAppMainDashBoardDataElliot followingFragment;
    public FragmentAppMainDashBoardDataElliot dashBoardFragment;
    public FragmentAppMainDashBoardDataElliot gifFragment;

    public FragmentAppMainDashBoardDataElliot textFragment;

    public FragmentAppMainDashBoardVideoStraggedDataSufiWaylon videosFragment;
    public FragmentAppMainImageStragedXander imagesFragment;


    // Tab Layouts
    public RelativeLayout followingTab, dashBoardTab, gifTab, textTab, videosTab, imageTab;
    public TextView followingLabel, dashBoardLabel, gifLabel, textLabel, videosLabel, imageLabel;
    /**
     * Per-tab view sets: a clickable container, a label whose colour marks selection, and an
     * indicator that is visible only under the selected tab.
     */
    public View followingIndicator, dashBoardIndicator, gifIndicator, textIndicator, videosIndicator, imageIndicator;

    // --- Constructor ---
    public FragmentDashBoard1VidStatusBryce() {
        // onCreate replaces this list from the arguments.
        trendingCategories = new java.util.ArrayList<>();
    }

    // --- Lifecycle Methods ---
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        database = SqliteDB.getInstance(getActivity());
        // localLanguageList is static and shared, so the query runs only while it is empty. If the
        // table returns no rows the map stays empty, and the next onCreate queries again.
        if (AppconstantFtg.localLanguageList.size() < 1) {
            AppconstantFtg.localLanguageList.clear();
            try {
                Cursor cursor = database.ShowTableLngStrList();
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        // Column 0 is read as the integer key and column 1 as the string value. A
                        // repeated key keeps the string from the later row.
                        AppconstantFtg.localLanguageList.put(cursor.getInt(0), cursor.getString(1));
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            } catch (Exception e) {
                // A failure while querying or reading is only printed. The language map may then
                // be empty or partly filled, and onCreate carries on.
                e.printStackTrace();
            }
        }

        preferences = getActivity().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);

        Bundle args = getArguments();
        // Assumes arguments were set before attach; with no arguments getArguments() returns null
        // and this throws. A missing "trend_cat" key leaves the field null, and that null is
        // passed on to the dashboard page.
        trendingCategories = args.getParcelableArrayList("trend_cat");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
                R.layout.fragment_main_dash_top_tab_secure_profile_esse,
                container,
                false
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind views
        viewPager = view.findViewById(R.id.viewpager);
        followingTab = view.findViewById(R.id.realtiveFollowing);
        dashBoardTab = view.findViewById(R.id.realtiveDashBoard);
        videosTab = view.findViewById(R.id.realtiveVideos);
        imageTab = view.findViewById(R.id.realtiveImage);
        gifTab = view.findViewById(R.id.realtiveGif);
        textTab = view.findViewById(R.id.realtiveText);

        followingLabel = view.findViewById(R.id.txtFollowing);
        dashBoardLabel = view.findViewById(R.id.txtDashBoard);
        videosLabel = view.findViewById(R.id.txtVideos);
        imageLabel = view.findViewById(R.id.txtImage);
        gifLabel = view.findViewById(R.id.txtGif);
        textLabel = view.findViewById(R.id.txtText);

        followingIndicator = view.findViewById(R.id.viewFollowing);
        dashBoardIndicator = view.findViewById(R.id.viewDashBoard);
        videosIndicator = view.findViewById(R.id.viewVideos);
        imageIndicator = view.findViewById(R.id.viewImage);
        gifIndicator = view.findViewById(R.id.viewGif);
        textIndicator = view.findViewById(R.id.viewText);

        // Page change listener
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                viewPager.setCurrentItem(i);
                // Keeps the strip in step with swipes; the pager's index lines up with selectTab's
                // branches because of the adapter order set below.
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Setup ViewPager + Adapter
        pagerAdapter = new DashBoardPagerAdapter(getChildFragmentManager());

        // On a second onViewCreated for this instance, only a new adapter is created, and it wraps
        // the same page objects.
        if (followingFragment == null) {
            followingFragment = new FragmentAppMainDashBoardDataElliot();
            Bundle bundleFollowing = new Bundle();
            bundleFollowing.putInt("is_dashboard", 0);
            bundleFollowing.putInt("frag_pos", 0);
            // cat_id is a fixed number for each page. The following page here and the one in
            // FragmentTab2ContainerFinn use the same value.
            bundleFollowing.putInt("cat_id", 355353535);
            bundleFollowing.putInt("post_type_id", 0);
            bundleFollowing.putString("other_user_id", "");
            followingFragment.setArguments(bundleFollowing);
        }

        if (dashBoardFragment == null) {
            dashBoardFragment = new FragmentAppMainDashBoardDataElliot();
            Bundle bundleDashBoard = new Bundle();
            // is_dashboard is 1 only for this page, and only this page gets the category list,
            // under the key frag_trend_cat. A null list from onCreate is passed on unchanged.
            bundleDashBoard.putInt("is_dashboard", 1);
            bundleDashBoard.putInt("frag_pos", 1);
            bundleDashBoard.putInt("cat_id", 8565471);
            bundleDashBoard.putInt("post_type_id", 0);
            bundleDashBoard.putString("other_user_id", "");
            bundleDashBoard.putParcelableArrayList("frag_trend_cat", trendingCategories);
            dashBoardFragment.setArguments(bundleDashBoard);
        }

        // Videos Fragment
        if (videosFragment == null) {
            // The videos page is a different class and gets only cat_id and frag_pos. It has no
            // is_dashboard, post_type_id or other_user_id entries.
            videosFragment = new FragmentAppMainDashBoardVideoStraggedDataSufiWaylon();
            Bundle bundleVideos = new Bundle();
            bundleVideos.putInt("cat_id", 3565372);
            bundleVideos.putInt("frag_pos", 1);
            videosFragment.setArguments(bundleVideos);
        }

        // Images Fragment
        if (imagesFragment == null) {
            imagesFragment = new FragmentAppMainImageStragedXander();
            Bundle bundleImages = new Bundle();
            bundleImages.putInt("is_dashboard", 0);
            bundleImages.putInt("frag_pos", 1);
            // post_type_id differs by page: 0 for following and dashboard, 4 for images, 5 for gif
            // and 6 for text.
            bundleImages.putInt("post_type_id", 4);
            bundleImages.putInt("cat_id", 1565372);
            bundleImages.putString("other_user_id", "");
            imagesFragment.setArguments(bundleImages);
        }

        // GIF Fragment
        if (gifFragment == null) {
            gifFragment = new FragmentAppMainDashBoardDataElliot();
            Bundle bundleGif = new Bundle();
            bundleGif.putInt("is_dashboard", 0);
            // frag_pos is 0 only for the following page and 1 for every other page here, so it is
            // not the pager index.
            bundleGif.putInt("frag_pos", 1);
            bundleGif.putInt("post_type_id", 5);
            bundleGif.putInt("cat_id", 4565372);
            bundleGif.putString("other_user_id", "");
            gifFragment.setArguments(bundleGif);
        }

        // Text Fragment
        if (textFragment == null) {
            textFragment = new FragmentAppMainDashBoardDataElliot();
            Bundle bundleText = new Bundle();
            bundleText.putInt("is_dashboard", 0);
            bundleText.putInt("frag_pos", 1);
            bundleText.putInt("post_type_id", 6);
            bundleText.putInt("cat_id", 2565372);
            bundleText.putString("other_user_id", "");
            textFragment.setArguments(bundleText);
        }

        // Adapter order fixes the page index used by selectTab and onClick: 0 following, 1
        // dashboard, 2 videos, 3 images, 4 gif, 5 text. Titles are just the index as text.
        pagerAdapter.addFragment(followingFragment, "0");
        pagerAdapter.addFragment(dashBoardFragment, "1");
        pagerAdapter.addFragment(videosFragment, "2");
        pagerAdapter.addFragment(imagesFragment, "3");
        pagerAdapter.addFragment(gifFragment, "4");
        pagerAdapter.addFragment(textFragment, "5");
        // With six pages, a limit of 5 keeps up to five pages on each side of the current one.
        // From any position all six page fragments stay created, so switching tabs does not
        // rebuild any of them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        // Posting defers the runnable until the view's message queue reaches it, after the current
        // layout pass, and hands it this fragment.
        viewPager.post(new DashboardPageRunnable(this));

        // Tab click listeners
        followingTab.setOnClickListener(this);
        dashBoardTab.setOnClickListener(this);
        videosTab.setOnClickListener(this);
        imageTab.setOnClickListener(this);
        gifTab.setOnClickListener(this);
        // All six containers share this fragment's onClick, which tells them apart by view id.
        textTab.setOnClickListener(this);
    }

    // --- Tab Selection ---
    public final void selectTab(int position) {
        // Exactly one branch runs for positions 0 to 5. It makes one indicator VISIBLE and sets
        // one label to top_tab_selected, and sets the other five to GONE and top_tab_normal.
        // Example: selectTab(3) shows imageIndicator and highlights imageLabel. Any other position
        // matches no branch and leaves the strip unchanged.
        if (position == 0) {
            followingIndicator.setVisibility(View.VISIBLE);
            dashBoardIndicator.setVisibility(View.GONE);
            videosIndicator.setVisibility(View.GONE);
            imageIndicator.setVisibility(View.GONE);
            gifIndicator.setVisibility(View.GONE);
            textIndicator.setVisibility(View.GONE);

            // These views are bound in onViewCreated, so selectTab must not run before then.
            followingLabel.setTextColor(getResources().getColor(R.color.top_tab_selected));
            dashBoardLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            videosLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            imageLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            gifLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            textLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
        } else if (position == 1) {
            followingIndicator.setVisibility(View.GONE);
            dashBoardIndicator.setVisibility(View.VISIBLE);
            videosIndicator.setVisibility(View.GONE);
            imageIndicator.setVisibility(View.GONE);
            gifIndicator.setVisibility(View.GONE);
            textIndicator.setVisibility(View.GONE);

            followingLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            dashBoardLabel.setTextColor(getResources().getColor(R.color.top_tab_selected));
            videosLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            imageLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            gifLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            textLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
        } else if (position == 2) {
            followingIndicator.setVisibility(View.GONE);
            dashBoardIndicator.setVisibility(View.GONE);
            videosIndicator.setVisibility(View.VISIBLE);
            imageIndicator.setVisibility(View.GONE);
            gifIndicator.setVisibility(View.GONE);
            textIndicator.setVisibility(View.GONE);

            followingLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            dashBoardLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            videosLabel.setTextColor(getResources().getColor(R.color.top_tab_selected));
            imageLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            gifLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            textLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
        } else if (position == 3) {
            followingIndicator.setVisibility(View.GONE);
            dashBoardIndicator.setVisibility(View.GONE);
            videosIndicator.setVisibility(View.GONE);
            imageIndicator.setVisibility(View.VISIBLE);
            gifIndicator.setVisibility(View.GONE);
            textIndicator.setVisibility(View.GONE);

            followingLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            dashBoardLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            videosLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            imageLabel.setTextColor(getResources().getColor(R.color.top_tab_selected));
            gifLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            textLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
        } else if (position == 4) {
            followingIndicator.setVisibility(View.GONE);
            dashBoardIndicator.setVisibility(View.GONE);
            videosIndicator.setVisibility(View.GONE);
            imageIndicator.setVisibility(View.GONE);
            gifIndicator.setVisibility(View.VISIBLE);
            textIndicator.setVisibility(View.GONE);

            followingLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            dashBoardLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            videosLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            imageLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            gifLabel.setTextColor(getResources().getColor(R.color.top_tab_selected));
            textLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
        } else if (position == 5) {
            followingIndicator.setVisibility(View.GONE);
            dashBoardIndicator.setVisibility(View.GONE);
            videosIndicator.setVisibility(View.GONE);
            imageIndicator.setVisibility(View.GONE);
            gifIndicator.setVisibility(View.GONE);
            textIndicator.setVisibility(View.VISIBLE);

            followingLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            dashBoardLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            videosLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            imageLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            gifLabel.setTextColor(getResources().getColor(R.color.top_tab_normal));
            textLabel.setTextColor(getResources().getColor(R.color.top_tab_selected));
        }
    }

    // --- Click Handling ---
    @Override
    public void onClick(View v) {
        // Each case moves the pager and then highlights the tab directly. ViewPager reports
        // onPageSelected only when the page changes, so the direct call also covers a click on the
        // tab already shown. Any other view id is ignored.
        switch (v.getId()) {
            case R.id.realtiveFollowing:
                viewPager.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.realtiveDashBoard:
                viewPager.setCurrentItem(1);
                selectTab(1);
                break;
            case R.id.realtiveVideos:
                viewPager.setCurrentItem(2);
                selectTab(2);
                break;
            case R.id.realtiveImage:
                viewPager.setCurrentItem(3);
                selectTab(3);
                break;
            case R.id.realtiveGif:
                viewPager.setCurrentItem(4);
                selectTab(4);
                break;
            case R.id.realtiveText:
                viewPager.setCurrentItem(5);
                selectTab(5);
                break;
        }
    }
}
