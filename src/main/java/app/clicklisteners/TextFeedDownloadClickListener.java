/*
 * Handles taps on the download icon of a feed cell. If the adapter has an item-click listener, it
 * loads the bounce animation, plays it on downloadIcon and reports action code 4 for the cell's
 * current position with an empty string; with no listener the tap has no visible effect.
 */
package app.clicklisteners;

import adapter.mainApp.AdapterMainDashBoardTextFeedHashDataEmmettCarlos;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dradario.app.R;

import util.MyBounceInterpolatorJko;

// Click listener for the fourth action button: plays a bounce animation and reports action 4.
public class TextFeedDownloadClickListener implements View.OnClickListener {

    /**
     * Typed holder gives access to downloadIcon; the plain viewHolder below provides the position.
     */
    public final AdapterMainDashBoardTextFeedHashDataEmmettCarlos.VideoFeedViewHolder holder;
    public final RecyclerView.ViewHolder viewHolder;
    public final AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter;

    public TextFeedDownloadClickListener(AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter, AdapterMainDashBoardTextFeedHashDataEmmettCarlos.VideoFeedViewHolder holder, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        AdapterMainDashBoardTextFeedHashDataEmmettCarlos.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            // Each tap builds its own animation and interpolator from 0.2 and 20, so nothing is
            // shared between taps or cells.
            Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.bounce);
            MyBounceInterpolatorJko interpolator = new MyBounceInterpolatorJko(0.2, 20);
            animation.setInterpolator(interpolator);
            holder.downloadIcon.startAnimation(animation);
            // Reported after the animation starts, which does not wait for it to finish.
            listener.onItemClick(viewHolder.getAdapterPosition(), 4, "");
        }
    }
}
