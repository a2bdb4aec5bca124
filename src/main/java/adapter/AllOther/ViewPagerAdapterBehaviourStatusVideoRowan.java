/*
 * Supplies a ViewPager with fragments and tab titles from two parallel lists that addFragment
 * fills. After adding pages to an adapter that is already attached, the owner must call
 * notifyDataSetChanged, because the count returned by getCount changes.
 */
package adapter.AllOther;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapterBehaviourStatusVideoRowan extends FragmentPagerAdapter
{
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public ViewPagerAdapterBehaviourStatusVideoRowan(FragmentManager fm)
    {
        super(fm);
    }

    /**
     * Appends to both lists together, so the title at index i always belongs to the fragment at
     * index i.
     */
    public void addFragment(Fragment fragment, String title)
    {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public int getCount()
    {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        return this.fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object)
    {
        // The inherited result is POSITION_UNCHANGED, so notifyDataSetChanged keeps existing pages
        // where they are.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return this.titles.get(position);
    }
}
