/*
 * On a tap, bounces the comment icon and then passes the row's position to the full-item adapter's
 * listener with action code 2. With no listener set, neither the animation nor the callback runs.
 */
package app.clicklisteners;

import adapter.mainApp.AdapterFullItemVideoPlayerHomeRyder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dradario.app.R;

import util.MyBounceInterpolatorJko;

public class FullItemCommentClickListener implements View.OnClickListener {
    public final AdapterFullItemVideoPlayerHomeRyder adapter;
    public final RecyclerView.ViewHolder holder;
    public final AdapterFullItemVideoPlayerHomeRyder.FeedViewHolder feedViewHolder;

    public FullItemCommentClickListener(AdapterFullItemVideoPlayerHomeRyder adapter, AdapterFullItemVideoPlayerHomeRyder.FeedViewHolder feedViewHolder, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.feedViewHolder = feedViewHolder;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null){
            // The bounce is loaded fresh from the adapter's context on every tap and uses the same
            // interpolator settings as the other icon listeners.
            Animation bounce = AnimationUtils.loadAnimation(adapter.context, R.anim.bounce);
            bounce.setInterpolator(new MyBounceInterpolatorJko(0.2, 20));
            feedViewHolder.commentIcon.startAnimation(bounce);
            adapter.itemClickListener.onItemClick(holder.getAdapterPosition(), 2, "");
        }
    }
}
