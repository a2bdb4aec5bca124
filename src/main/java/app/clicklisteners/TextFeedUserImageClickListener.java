/*
 * Sends a text-feed user-image tap to the adapter's listener as action code 9981, with the
 * position at tap time. The user-name listener sends the same code, so the receiver cannot tell
 * them apart.
 */
package app.clicklisteners;

import adapter.mainApp.AdapterMainDashBoardTextFeedHashDataEmmettCarlos;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TextFeedUserImageClickListener implements View.OnClickListener {
    public final AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter;
    public final RecyclerView.ViewHolder holder;

    public TextFeedUserImageClickListener(AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null){
            adapter.itemClickListener.onItemClick(holder.getAdapterPosition(), 9981, "");
        }
    }
}
