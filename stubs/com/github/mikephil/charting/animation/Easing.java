// Stand-in for MPAndroidChart (com.github.mikephil.charting is served only on JitPack, not here).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public final class Easing {
    /** A curve from 0 to 1 over the animation's time. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Speeds up through the first half and slows down through the second (quadratic). */
    public static final EasingFunction EaseInOutQuad = input -> {
        if (input < 0.5f) {
            return 2f * input * input;
        }
        float rest = -2f * input + 2f;
        return 1f - rest * rest / 2f;
    };

    private Easing() {
    }
}
