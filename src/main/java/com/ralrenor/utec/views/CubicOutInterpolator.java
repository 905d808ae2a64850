/*
 * Maps animation progress t to (t - 1)^3 + 1, so motion starts fast and slows to rest at 1.
 */
package com.ralrenor.utec.views;

import android.view.animation.Interpolator;

public final class CubicOutInterpolator implements Interpolator {
    public static final CubicOutInterpolator INSTANCE = new CubicOutInterpolator();

    @Override
    public final float getInterpolation(float input) {
        --input;
        // Example: t = 0.5 becomes -0.5, and -0.125 + 1 gives 0.875.
        input = input * input * input + 1.0F;
        return input;
    }
}
