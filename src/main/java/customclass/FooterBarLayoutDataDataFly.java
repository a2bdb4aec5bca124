/*
 * LinearLayout used as a bottom bar; the annotation makes CoordinatorLayout attach
 * FooterBarBehavior to it automatically.
 */
package customclass;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.behavior.FooterBarBehavior;

/**
 * The main screen's bottom bar; app.behavior.FooterBarBehavior is its CoordinatorLayout behavior.
 */
@CoordinatorLayout.DefaultBehavior(FooterBarBehavior.class)
public class FooterBarLayoutDataDataFly extends LinearLayout {

    /**
     * This is the only constructor, the two-argument one used when inflating from XML.
     */
    public FooterBarLayoutDataDataFly(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
