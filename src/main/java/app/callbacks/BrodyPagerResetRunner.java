package app.callbacks;

import com.dradario.app.appMain.ActivitySearchByDataUserUserSecurityDetailsBrody;

public class BrodyPagerResetRunner implements Runnable {

    public final ActivitySearchByDataUserUserSecurityDetailsBrody activity;

    public BrodyPagerResetRunner(ActivitySearchByDataUserUserSecurityDetailsBrody activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Back to the pager's only page, which by now holds the new query.
        activity.viewPager.setCurrentItem(0);
    }
}
