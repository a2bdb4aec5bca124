/*
 * Keeps the comment screen's title in step with its pager. The title changes only when a page is
 * selected.
 */
package app.callbacks;

import android.support.v4.view.ViewPager;

import com.dradario.app.appMain.ActivityCommentHomeJesus;

public class CommentPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ActivityCommentHomeJesus activity;

    public CommentPageChangeListener(ActivityCommentHomeJesus activity) {
        this.activity = activity;
    }

    /**
     * Scroll progress and scroll state are ignored, so the title stays put until a page settles as
     * selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The title follows the page: page 0 is the requested tab, page 1 the other one.
        if (position == 0) {
            activity.updateTitle();
        } else {
            // Every position other than 0 lands here, so a third page would also get the other
            // tab's title.
            ActivityCommentHomeJesus.updateTitleForOtherTab(activity);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
