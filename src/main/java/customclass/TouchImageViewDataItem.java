/*
 * Pinch-zoomable image view. fitImage sets the matrix to fit and centre the drawable, and it runs
 * again whenever the drawable or the view size changes. The scale detector multiplies the current
 * zoom by each gesture step. The result stays between 1 and MAX_ZOOM, and it snaps back to the
 * fitted layout at 1.
 */
package customclass;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageView showing its image fitted to the view, zoomed in and out with a pinch (1x to 5x).
 */
public class TouchImageViewDataItem extends AppCompatImageView {

    private static final float MAX_ZOOM = 5f;
    private final Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    /**
     * The zoom factor relative to the fitted image, with 1 meaning fitted; matrix holds the fit
     * and every pinch step applied on top of it.
     */
    private float zoom = 1f;

    public TouchImageViewDataItem(Context context) {
        this(context, null);
    }

    public TouchImageViewDataItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageViewDataItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type is needed for setImageMatrix to affect drawing.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: zoom 4 and a factor of 1.5 give 6, which is clamped to 5, so the matrix
                // is scaled by 5 / 4 = 1.25 around the fingers' focus point.
                float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                // Reaching the lower bound refits the image instead of scaling, which also undoes
                // any shift left by earlier focus points.
                if (newZoom == 1f) {
                    fitImage();
                } else {
                    matrix.postScale(newZoom / zoom, newZoom / zoom, detector.getFocusX(), detector.getFocusY());
                    zoom = newZoom;
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable starts at the fitted zoom of 1.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps receiving every touch, so a pinch's later events arrive even though
        // only the scale detector uses them.
        scaleDetector.onTouchEvent(event);
        return true;
    }

    // Centers the image inside the view at zoom 1.
    private void fitImage() {
        Drawable drawable = getDrawable();
        // Skipped when there is nothing to fit yet: no drawable, a drawable without its own size,
        // or a view not laid out yet.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        zoom = 1f;
        setImageMatrix(matrix);
    }
}
