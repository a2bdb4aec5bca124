/*
 * Glide request listener for the GIF on the post-details display screen. On success or failure it
 * hides the activity's gifProgress spinner and gifText label. It never consumes the event, so the
 * target still gets the image or Glide's error drawable.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dradario.app.appMain.ActivityPostDetailsViewDisplayAsBlake;

public class PostDetailsGlideListener implements RequestListener<Drawable> {

    public final ActivityPostDetailsViewDisplayAsBlake activity;

    public PostDetailsGlideListener(ActivityPostDetailsViewDisplayAsBlake activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Loaded or not, the GIF spinner and label go; Glide still shows its error image.
        activity.gifProgress.setVisibility(View.GONE);
        activity.gifText.setVisibility(View.GONE);
        // Returning false keeps Glide's own error handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.gifProgress.setVisibility(View.GONE);
        activity.gifText.setVisibility(View.GONE);
        // Returning false lets the target receive the drawable as usual.
        return false;
    }
}
