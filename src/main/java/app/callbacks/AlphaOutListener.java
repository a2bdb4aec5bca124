/*
 * Mirror of AlphaInListener. When the logo's fade-out ends, it starts the fade-in again, closing
 * the pulse loop on the splash logo.
 */
package app.callbacks;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

public class AlphaOutListener implements Animation.AnimationListener {

    public final SplashScreenActivityDataShareElliott activity;
    public final AlphaAnimation fadeInAnimation;

    public AlphaOutListener(SplashScreenActivityDataShareElliott activity, AlphaAnimation fadeInAnimation) {
        this.activity = activity;
        this.fadeInAnimation = fadeInAnimation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Starting the fade-in from the end callback puts it on the logo next; its own listener
        // then hands back to the fade-out.
        activity.logoImage.startAnimation(fadeInAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
