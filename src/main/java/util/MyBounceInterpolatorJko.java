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
    public float getInterpolation(float f) {
        // Computes -e^(-f/decay). For example, with f=1 and decay=1 this is about -0.368.
        double d = (double) (-f);
        double d2 = this.decay;
        // This call's result is ignored, so the line has no effect.
        Double.isNaN(d);
        d = Math.pow(2.718281828459045d, d / d2) * -1.0d;
        double d3 = this.frequency;
        double d4 = (double) f;
        Double.isNaN(d4);
        // At f=0 the result is 1 - 1*cos(0) = 0, so the animation starts at rest.
        return (float) (Math.cos(d3 * d4) * d + 1.0d);
    }
}
