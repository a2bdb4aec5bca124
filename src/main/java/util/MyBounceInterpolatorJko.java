package util;

import android.view.animation.Interpolator;

/**
 * Bounce curve that overshoots and settles at 1. Larger decay makes the oscillation die out more
 * slowly.
 */
public class MyBounceInterpolatorJko implements Interpolator {


    public double decay = 1;
    public double frequency = 10;

    public MyBounceInterpolatorJko(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    // Damped cosine: 1 - e^(-t/decay) * cos(frequency * t)
    @Override
    public float getInterpolation(float t) {
        // At t=0 the result is 1 - 1*cos(0) = 0, so the animation starts at rest.
        return (float) (1.0d - Math.pow(Math.E, -t / decay) * Math.cos(frequency * t));
    }
}
