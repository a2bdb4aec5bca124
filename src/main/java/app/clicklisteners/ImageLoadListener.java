/*
 * Glide request listener for a feed cell that hides its progress indicator and its gifView as soon
 * as the image request ends. Either callback gives the same result: the two views are hidden and
 * false is returned, so Glide keeps applying the loaded drawable or the error to the target on its
 * own.
 */
package app.clicklisteners;

import adapter.mainApp.AdapterMainDashBoardTextFeedHashDataEmmettCarlos;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Image load listener: hides gifProgress and gifView on load success or failure.
public class ImageLoadListener implements RequestListener {

    /**
     * Feed cell whose views are hidden; the adapter argument is not kept.
     */
    public final AdapterMainDashBoardTextFeedHashDataEmmettCarlos.VideoFeedViewHolder holder;

    public ImageLoadListener(AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter, AdapterMainDashBoardTextFeedHashDataEmmettCarlos.VideoFeedViewHolder videoFeedHolder) {
        this.holder = videoFeedHolder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        holder.gifProgress.setVisibility(View.GONE);
        holder.gifView.setVisibility(View.GONE);

        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;

        holder.gifProgress.setVisibility(View.GONE);
        holder.gifView.setVisibility(View.GONE);

        // False means this listener does not take over delivery, so Glide still sets the resource
        // on the target after the views are hidden.
        return false;
    }
}
