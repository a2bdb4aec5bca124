/*
 * Hosts a two-page pager, Trending then Following, with a TabLayout titled from the adapter. It
 * sets the pager up only once the page is both visible to the user and has a view.
 * setUserVisibleHint and onViewCreated can arrive in either order, so each checks for the other
 * before calling setupTabs, and pagerLoaded stops a second setup for the same view. The page
 * fragments live in fields and are built only while null.
 */
package fragment.appMain;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradario.app.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentTab2ContainerFinn extends Fragment {

    // --- Adapter ---
    public class TabContainerPagerAdapter extends FragmentPagerAdapter {

        /**
         * setupTabs fills both lists directly, in matching order. The titles become the
         * TabLayout's tab text.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> pageTitles = new ArrayList<>();

        public TabContainerPagerAdapter(FragmentManager fm) {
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
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // The PagerAdapter default reports every page as unchanged, so notifyDataSetChanged
            // keeps the existing page fragments.
            return super.getItemPosition(object);
        }
    }

    // --- Fields ---
    public ViewPager viewPager;
    public FragmentTab2ContainerFinn.TabContainerPagerAdapter pagerAdapter;
    public FragmentAppMainDashBoardDataElliot trendingFragment, followingFragment;
    public TabLayout tabLayout;
    /**
     * Guards setupTabs so the adapter and tabs are attached at most once per view.
     */
    public boolean pagerLoaded = false;

    // --- Lifecycle Methods ---
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_tab_contaoner_ayden,
                container,
                false
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind views
        viewPager = view.findViewById(R.id.viewpager);
        tabLayout = view.findViewById(R.id.tabsLikesCommentShare);

        // A new view gets its tabs at once when the page is already shown (its hint came before
        // the view), else on the first hint that shows it.
        pagerLoaded = getUserVisibleHint();
        if (pagerLoaded)
            setupTabs();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isVisible is false until the fragment is added with its view attached, and viewPager is
        // null before the first onViewCreated. An early hint therefore only records visibility,
        // and setup waits for onViewCreated.
        if (isVisible() && isVisibleToUser && !pagerLoaded && viewPager != null) {
            setupTabs();
            pagerLoaded = true;
        }
    }

    // --- Setup Tabs & ViewPager ---
    public final void setupTabs() {
        // Each call makes a fresh adapter around the existing page fragments. It uses the child
        // manager so the pages belong to this fragment.
        pagerAdapter = new FragmentTab2ContainerFinn.TabContainerPagerAdapter(getChildFragmentManager());

        // Trending Fragment
        if (trendingFragment == null) {
            trendingFragment = new FragmentAppMainDashBoardDataElliot();
            Bundle bundleTrending = new Bundle();
            bundleTrending.putInt("is_dashboard", 0);
            bundleTrending.putInt("frag_pos", 0);
            // frag_pos here follows the pager order, 0 then 1. cat_id holds a fixed value for each
            // page.
            bundleTrending.putInt("cat_id", 74541861);
            bundleTrending.putInt("post_type_id", 0);
            bundleTrending.putString("other_user_id", "");
            trendingFragment.setArguments(bundleTrending);
        }

        // Following Fragment
        if (followingFragment == null) {
            followingFragment = new FragmentAppMainDashBoardDataElliot();
            Bundle bundleFollowing = new Bundle();
            bundleFollowing.putInt("is_dashboard", 0);
            bundleFollowing.putInt("frag_pos", 1);
            bundleFollowing.putInt("cat_id", 355353535);
            bundleFollowing.putInt("post_type_id", 0);
            bundleFollowing.putString("other_user_id", "");
            followingFragment.setArguments(bundleFollowing);
        }

        pagerAdapter.fragments.add(trendingFragment);
        pagerAdapter.pageTitles.add("Trending");
        pagerAdapter.fragments.add(followingFragment);
        pagerAdapter.pageTitles.add("Following");
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 1 keeps both pages created whichever one is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0, true);
        pagerAdapter.notifyDataSetChanged();

        // Link TabLayout with ViewPager
        if (tabLayout != null) {
            // setupWithViewPager creates one tab per page, with getPageTitle as its text, and
            // keeps tab and page selection linked. Without the TabLayout the pager still works by
            // swiping.
            tabLayout.setupWithViewPager(viewPager);
        }
    }

}
