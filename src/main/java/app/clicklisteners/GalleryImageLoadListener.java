/*
 * Glide request listener that clears a gallery cell's loading indicators once its image request
 * ends, whatever the outcome. Glide calls onLoadFailed or onResourceReady for the request, and
 * each hides gifProgress and gifLabel and then returns false, so Glide still delivers the image or
 * the error to its target itself.
 */
package app.clicklisteners;

import adapter.mainApp.AdapterMainGalleryViewkjhKingston;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Gallery image load listener: hides gifProgress and gifLabel on load success or failure.
public class GalleryImageLoadListener implements RequestListener {

    /**
     * The only state kept; the adapter passed to the constructor is not stored, so nothing else is
     * reachable from here.
     */
    public final AdapterMainGalleryViewkjhKingston.GalleryViewHolder holder;

    public GalleryImageLoadListener(AdapterMainGalleryViewkjhKingston adapter, AdapterMainGalleryViewkjhKingston.GalleryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {

        holder.gifProgress.setVisibility(View.GONE);
        holder.gifLabel.setVisibility(View.GONE);

        // Returning false leaves the failure unconsumed, so Glide goes on with its usual error
        // handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;

        holder.gifProgress.setVisibility(View.GONE);
        holder.gifLabel.setVisibility(View.GONE);

        return false;
    }
}
