/*
 * Handles a tap on a feed item's follow control. It may swap the follow label for the following
 * label, then reports the tap to the adapter's listener.
 */
package app.clicklisteners;

import adapter.mainApp.AdapterFullItemVideoPlayerHomeRyder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import model.appDashboard.DadaDashboardCategoryMixFlyImage;

public class FollowClickListener implements View.OnClickListener {
    public final AdapterFullItemVideoPlayerHomeRyder adapter;
    public final AdapterFullItemVideoPlayerHomeRyder.FeedViewHolder feedViewHolder;
    public final RecyclerView.ViewHolder holder;
    public final DadaDashboardCategoryMixFlyImage.DashboardList dashboard;

    public FollowClickListener(AdapterFullItemVideoPlayerHomeRyder adapter, DadaDashboardCategoryMixFlyImage.DashboardList dashboard, AdapterFullItemVideoPlayerHomeRyder.FeedViewHolder feedViewHolder, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.dashboard = dashboard;
        this.feedViewHolder = feedViewHolder;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens if no listener is set or the item's is_following value is anything other
        // than 0.
        if (adapter.itemClickListener != null && dashboard.getIs_following() == 0){
            // The labels switch at once only when the adapter's currentUserId is not "x" in any
            // letter case. The callback below fires either way.
            if (!adapter.currentUserId.equalsIgnoreCase("x")) {
                feedViewHolder.followText.setVisibility(View.GONE);
                feedViewHolder.followingText.setVisibility(View.VISIBLE);
            }
            adapter.itemClickListener.onItemClick(holder.getAdapterPosition(), 36987001, "");

        }
    }
}
