/*
 * Runnable that signals an insert at index posts.size() - 1 on the gallery adapter, then scrolls
 * recyclerView to removePosition, read when run executes.
 */
package app.callback;

import fragment.appMain.FragmentUserGalleryViewBrantley;

public class GalleryInsertRunnable implements Runnable {

    private final FragmentUserGalleryViewBrantley fragment;
    public GalleryInsertRunnable(FragmentUserGalleryViewBrantley fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.notifyItemInserted(fragment.posts.size() - 1);
        fragment.recyclerView.scrollToPosition(fragment.removePosition);
    }
}
