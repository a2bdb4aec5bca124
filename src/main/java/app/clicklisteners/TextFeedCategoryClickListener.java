/*
 * Passes a tap on a feed cell to the adapter's item-click listener as action code 375 with an
 * empty string, and ignores the tap when no listener is registered.
 */
package app.clicklisteners;

import adapter.mainApp.AdapterMainDashBoardTextFeedHashDataEmmettCarlos;

import android.support.v7.widget.RecyclerView;
import android.view.View;

// Click listener that reports action 375 for the clicked feed item.
public class TextFeedCategoryClickListener implements View.OnClickListener {

    public final AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter;
    public final RecyclerView.ViewHolder holder;

    public TextFeedCategoryClickListener(AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        AdapterMainDashBoardTextFeedHashDataEmmettCarlos.OnItemClickListener listener = adapter.itemClickListener;
        // The adapter position is taken when the tap happens rather than when the cell was bound,
        // so it follows later inserts or removals.
        if (listener != null) listener.onItemClick(holder.getAdapterPosition(), 375, "");
    }
}
