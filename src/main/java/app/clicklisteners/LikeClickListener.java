/*
 * Toggles the current user's like on a feed item. It bounces the like icon, flips the item's liked
 * flag, moves the like count by one, updates the icon and count text, and then reports action code
 * 1. The model in adapter.items is changed before the callback runs, so the receiver already sees
 * the new state.
 */
package app.clicklisteners;

import adapter.mainApp.AdapterFullItemVideoPlayerHomeRyder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dradario.app.R;

import model.appDashboard.DadaDashboardCategoryMixFlyImage;

import util.MyBounceInterpolatorJko;
import util.UtilsData;

public class LikeClickListener implements View.OnClickListener {
    public final AdapterFullItemVideoPlayerHomeRyder adapter;
    public final AdapterFullItemVideoPlayerHomeRyder.FeedViewHolder feedViewHolder;
    public final RecyclerView.ViewHolder holder;

    public LikeClickListener(AdapterFullItemVideoPlayerHomeRyder adapter, AdapterFullItemVideoPlayerHomeRyder.FeedViewHolder feedViewHolder, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.feedViewHolder = feedViewHolder;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // If there is no listener or no network, the tap does nothing at all, not even the
        // animation.
        if (adapter.itemClickListener != null && UtilsData.isNetworkAvailable(adapter.context)){
            Animation bounce = AnimationUtils.loadAnimation(adapter.context, R.anim.bounce);
            bounce.setInterpolator(new MyBounceInterpolatorJko(0.2, 20));
            feedViewHolder.likeIcon.startAnimation(bounce);

            // The item at the tapped position must be a DashboardList, or the cast throws
            // ClassCastException. For example, a liked flag of 1 with count 5 becomes flag 0 with
            // count 4, while any other flag becomes 1 and the count goes from 5 to 6.
            if (((DadaDashboardCategoryMixFlyImage.DashboardList) adapter.items.get(holder.getAdapterPosition())).getIsYouLiked() == 1){
                ((DadaDashboardCategoryMixFlyImage.DashboardList) adapter.items.get(holder.getAdapterPosition())).setIsYouLiked(0);
                ((DadaDashboardCategoryMixFlyImage.DashboardList) adapter.items.get(holder.getAdapterPosition())).setLikeCount(((DadaDashboardCategoryMixFlyImage.DashboardList) adapter.items.get(holder.getAdapterPosition())).getLikeCount() - 1);
                feedViewHolder.likeIcon.setImageResource(R.drawable.img_feed_like_efef_selected_hash_changed_very);
            }else {
                ((DadaDashboardCategoryMixFlyImage.DashboardList) adapter.items.get(holder.getAdapterPosition())).setIsYouLiked(1);
                ((DadaDashboardCategoryMixFlyImage.DashboardList) adapter.items.get(holder.getAdapterPosition())).setLikeCount(((DadaDashboardCategoryMixFlyImage.DashboardList) adapter.items.get(holder.getAdapterPosition())).getLikeCount() + 1);
                feedViewHolder.likeIcon.setImageResource(R.drawable.heart);
            }

            // Shows the updated count as text, such as "4" or "6" in the example above.
            feedViewHolder.likeCount.setText(((DadaDashboardCategoryMixFlyImage.DashboardList) adapter.items.get(holder.getAdapterPosition())).getLikeCount() + "");

            adapter.itemClickListener.onItemClick(holder.getAdapterPosition(), 1, "");
        }
    }
}
