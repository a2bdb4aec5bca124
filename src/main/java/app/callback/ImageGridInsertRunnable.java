/*
 * Runnable that signals an insert at index items.size() - 1 on the feed adapter, then scrolls
 * recyclerView to pendingPosition, reading both values when run executes.
 */
package app.callback;

import fragment.appMain.FragmentAppMainImageStragedXander;

public class ImageGridInsertRunnable implements Runnable {

    private final FragmentAppMainImageStragedXander fragment;
    public ImageGridInsertRunnable(FragmentAppMainImageStragedXander fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.feedAdapter.notifyItemInserted(fragment.items.size() - 1);
        fragment.recyclerView.scrollToPosition(fragment.pendingPosition);
    }
}
