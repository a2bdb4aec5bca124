/*
 * Runnable that tells the fragment's feed adapter an item was inserted at index items.size() - 1,
 * then scrolls postsRecycler to removePosition, reading both when run executes.
 */
package app.callback;

import fragment.appMain.FragmentAppMainDashBoardDataElliot;

public class DashboardInsertRunnable implements Runnable {

    private final FragmentAppMainDashBoardDataElliot fragment;
    public DashboardInsertRunnable(FragmentAppMainDashBoardDataElliot fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.feedAdapter.notifyItemInserted(fragment.items.size() - 1);
        fragment.postsRecycler.scrollToPosition(fragment.removePosition);
    }
}
