/*
 * Sends a tap to the full-item adapter's listener as action code 36258, with the row's position
 * read at tap time. The tap is ignored when no listener is registered.
 */
package app.clicklisteners;

import adapter.mainApp.AdapterFullItemVideoPlayerHomeRyder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FullItemBackClickListener implements View.OnClickListener {
    public final AdapterFullItemVideoPlayerHomeRyder adapter;
    public final RecyclerView.ViewHolder holder;

    public FullItemBackClickListener(AdapterFullItemVideoPlayerHomeRyder adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null){
            adapter.itemClickListener.onItemClick(holder.getAdapterPosition(), 36258, "");
        }
    }
}
