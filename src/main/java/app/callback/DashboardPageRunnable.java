/*
 * Runnable that moves the fragment's ViewPager to page 1 and calls selectTab(1), keeping pager and
 * tab at the same index.
 */
package app.callback;

import fragment.appMain.FragmentDashBoard1VidStatusBryce;

public class DashboardPageRunnable implements Runnable {

    private final FragmentDashBoard1VidStatusBryce fragment;
    public DashboardPageRunnable(FragmentDashBoard1VidStatusBryce fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.viewPager.setCurrentItem(1);
        fragment.selectTab(1);
    }
}
