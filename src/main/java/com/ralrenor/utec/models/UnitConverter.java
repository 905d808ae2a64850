/*
 * Converts between dp and pixels using the screen's horizontal physical dpi rather than its
 * density bucket.
 */
package com.ralrenor.utec.models;

import android.content.Context;
import android.util.DisplayMetrics;

public class UnitConverter {
    private final Context context;

    public UnitConverter(final Context context) {
        this.context = context;
    }

    public int dpToPx(final int dp) {
        // Scales by xdpi over 160, so an xdpi of 320 turns 10 dp into 20 px, rounded to the
        // nearest integer.
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public int pxToDp(final int px) {
        return Math.round(px / (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }
}
