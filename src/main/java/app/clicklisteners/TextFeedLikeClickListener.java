/*
 * Handles the like button of a feed cell. When a listener exists and the network is available, it
 * bounces likeIcon, flips the item's liked flag, changes its count and icon locally, and then
 * reports action code 1. The item is taken from adapter.items at the holder's current adapter
 * position and changed in place, so the list data already matches the screen when the listener
 * runs.
 */
package app.clicklisteners;

import adapter.mainApp.AdapterMainDashBoardTextFeedHashDataEmmettCarlos;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dradario.app.R;

import model.appDashboard.DadaDashboardCategoryMixFlyImage;

import util.MyBounceInterpolatorJko;
import util.UtilsData;

// Click listener for the like button: toggles the liked state and updates like count & animation.
public class TextFeedLikeClickListener implements View.OnClickListener {

    /**
     * Typed holder used for likeIcon and likeCountView; viewHolder gives the position that indexes
     * adapter.items.
     */
    public final AdapterMainDashBoardTextFeedHashDataEmmettCarlos.VideoFeedViewHolder holder;
    public final RecyclerView.ViewHolder viewHolder;
    public final AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter;

    public TextFeedLikeClickListener(AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter, AdapterMainDashBoardTextFeedHashDataEmmettCarlos.VideoFeedViewHolder holder, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Without a listener or without network the tap is ignored completely: no animation and no
        // change to the item.
        if (!(adapter.itemClickListener != null && UtilsData.isNetworkAvailable(adapter.context))) {
            return;
        }

        // The bounce plays for both like and unlike, before any state changes.
        Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.bounce);
        MyBounceInterpolatorJko interpolator = new MyBounceInterpolatorJko(0.2, 20);
        animation.setInterpolator(interpolator);
        holder.likeIcon.startAnimation(animation);

        // Update the like state and count in the UI right away.
        DadaDashboardCategoryMixFlyImage.DashboardList item = (DadaDashboardCategoryMixFlyImage.DashboardList) adapter.items.get(viewHolder.getAdapterPosition());
        // A flag of 1 means liked; any other value counts as not liked and becomes 1. Example:
        // liked with count 5 becomes unliked with 4, and unliked with 5 becomes liked with 6. The
        // count is not clamped, so unliking from 0 shows -1.
        if (item.getIsYouLiked() == 1) {
            item.setIsYouLiked(0);
            item.setLikeCount(item.getLikeCount() - 1);
            holder.likeIcon.setImageResource(R.drawable.img_feed_like_normal_hack_male_security_img_teven);
            // Appending "" turns the int into text, so setText gets a string rather than an int.
            holder.likeCountView.setText(item.getLikeCount() + "");
        } else {
            item.setIsYouLiked(1);
            item.setLikeCount(item.getLikeCount() + 1);
            holder.likeIcon.setImageResource(R.drawable.img_feed_like_selected_female_user_profilke_raham);
            holder.likeCountView.setText(item.getLikeCount() + "");
        }
        // 1 = like toggle action
        adapter.itemClickListener.onItemClick(viewHolder.getAdapterPosition(), 1, "");
    }
}
