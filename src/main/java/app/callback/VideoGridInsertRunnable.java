/*
 * Runnable that signals an insert at index dashboardItems.size() on the feed adapter, then scrolls
 * postsRecyclerView to lastItemPos, taking both values from the fragment when run executes.
 */
package app.callback;

import fragment.appMain.FragmentAppMainDashBoardVideoStraggedDataSufiWaylon;

public class VideoGridInsertRunnable implements Runnable {

    private final FragmentAppMainDashBoardVideoStraggedDataSufiWaylon fragment;
    public VideoGridInsertRunnable(FragmentAppMainDashBoardVideoStraggedDataSufiWaylon fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.feedAdapter.notifyItemInserted(fragment.dashboardItems.size());
        fragment.postsRecyclerView.scrollToPosition(fragment.lastItemPos);
    }
}
