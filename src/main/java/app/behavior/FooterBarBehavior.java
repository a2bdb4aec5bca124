/*
 * Empty CoordinatorLayout behavior for FooterBarLayoutDataDataFly views, keeping every default
 * callback.
 */
package app.behavior;

import android.support.design.widget.CoordinatorLayout;

import customclass.FooterBarLayoutDataDataFly;

public class FooterBarBehavior extends CoordinatorLayout.Behavior<FooterBarLayoutDataDataFly> {
}
