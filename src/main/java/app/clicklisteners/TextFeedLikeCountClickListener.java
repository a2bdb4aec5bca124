/*
 * Reports a tap on a feed cell's like count to the adapter's item-click listener as action code 11
 * with an empty string; nothing happens if no listener is set.
 */
package app.clicklisteners;

import adapter.mainApp.AdapterMainDashBoardTextFeedHashDataEmmettCarlos;

import android.support.v7.widget.RecyclerView;
import android.view.View;

// Click listener that reports action 11 for the clicked feed item.
public class TextFeedLikeCountClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter;

    public TextFeedLikeCountClickListener(AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        AdapterMainDashBoardTextFeedHashDataEmmettCarlos.OnItemClickListener listener = adapter.itemClickListener;
        // The listener is read into a local, so it is checked and called on the same reference.
        if (listener != null) listener.onItemClick(holder.getAdapterPosition(), 11, "");
    }
}
