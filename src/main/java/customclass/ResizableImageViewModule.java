/*
 * AppCompatImageView whose measured height follows its width. setHeightRatio stores the ratio and
 * asks for a new layout, and onMeasure uses it whenever it is above zero.
 */
package customclass;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView whose height is its measured width times the height ratio (when a ratio is set).
 */
public class ResizableImageViewModule extends AppCompatImageView {

    /**
     * Zero until set, which leaves measuring to the normal ImageView rules.
     */
    private double heightRatio;

    public ResizableImageViewModule(Context context) {
        super(context);
    }

    public ResizableImageViewModule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableImageViewModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeightRatio(double ratio) {
        // A new layout is requested only when the ratio actually changes.
        if (ratio != heightRatio) {
            heightRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0.0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height spec is ignored. Example: width 400 and ratio 0.75 give a height of 300;
            // the product is cut down to a whole number, not rounded.
            setMeasuredDimension(width, (int) (width * heightRatio));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
