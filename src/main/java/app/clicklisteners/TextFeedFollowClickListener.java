package app.clicklisteners;

import adapter.mainApp.AdapterMainDashBoardTextFeedHashDataEmmettCarlos;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import model.appDashboard.DadaDashboardCategoryMixFlyImage;

// Click listener for the follow button: if not yet following, swaps the follow view for a progress view (unless the user id is "x") and requests a follow action.
public class TextFeedFollowClickListener implements View.OnClickListener {

    public final AdapterMainDashBoardTextFeedHashDataEmmettCarlos.VideoFeedViewHolder holder;
    public final RecyclerView.ViewHolder viewHolder;
    public final DadaDashboardCategoryMixFlyImage.DashboardList item;
    public final AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter;

    public TextFeedFollowClickListener(AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter, DadaDashboardCategoryMixFlyImage.DashboardList item, AdapterMainDashBoardTextFeedHashDataEmmettCarlos.VideoFeedViewHolder holder, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Clicks do nothing once the item is followed or when no listener is set.
        if (adapter.itemClickListener != null && item.getIs_following() == 0) {
            // For the id "x" (any case) the views stay as they are, but the action is still sent.
            if (!adapter.currentUserId.equalsIgnoreCase("x")) {
                // Hiding the button while the progress shows blocks a second tap during the
                // request; nothing here restores them.
                holder.followView.setVisibility(View.GONE);
                holder.loadingProgress.setVisibility(View.VISIBLE);
            }
            // 36987001 = follow this user
            adapter.itemClickListener.onItemClick(viewHolder.getAdapterPosition(), 36987001, "");
        }
    }
}
