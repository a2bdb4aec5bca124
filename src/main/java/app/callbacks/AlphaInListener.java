/*
 * Listens for the end of the splash logo's fade-in and starts the fade-out on the same logo.
 * AlphaOutListener does the reverse, and the two hand off to each other to keep the logo pulsing.
 */
package app.callbacks;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

public class AlphaInListener implements Animation.AnimationListener {

    public final SplashScreenActivityDataShareElliott activity;
    /**
     * The animation started when the fade-in ends; the loop goes on only if it carries a listener
     * that starts the fade-in again.
     */
    public final AlphaAnimation fadeOutAnimation;

    public AlphaInListener(SplashScreenActivityDataShareElliott activity, AlphaAnimation fadeOutAnimation) {
        this.activity = activity;
        this.fadeOutAnimation = fadeOutAnimation;
    }

    /**
     * Start and repeat need nothing; only the end event drives the hand-off.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The logo fades back out once it is fully shown, so the two animations loop.
        activity.logoImage.startAnimation(fadeOutAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
