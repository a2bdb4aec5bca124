/*
 * Forwards a tap to the adapter's item click listener, when one is set, with the holder's
 * position, the fixed code 9982 and an empty string.
 */
package app.clicklisteners;

import adapter.mainApp.AdapterMainGalleryViewkjhKingston;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GalleryMoreClickListener implements View.OnClickListener {
    public final AdapterMainGalleryViewkjhKingston adapter;
    public final RecyclerView.ViewHolder holder;

    public GalleryMoreClickListener(AdapterMainGalleryViewkjhKingston adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null){
            // The position is read at tap time, not when the holder was bound, so it follows items
            // moved since then.
            adapter.itemClickListener.onItemClick(holder.getAdapterPosition(), 9982, "");
        }
    }
}
