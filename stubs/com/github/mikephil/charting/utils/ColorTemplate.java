// Stand-in for MPAndroidChart (com.github.mikephil.charting is served only on JitPack, not here).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Ready colour sets for chart slices, and a light blue. */
public final class ColorTemplate {
    /**
     * These sets hold other colours than the library's sets of the same names; getHoloBlue matches
     * the library.
     */
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(205, 233, 238), Color.rgb(150, 205, 215), Color.rgb(120, 180, 190),
            Color.rgb(104, 148, 160), Color.rgb(62, 100, 118)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(214, 64, 114), Color.rgb(250, 150, 20), Color.rgb(246, 214, 80),
            Color.rgb(102, 190, 90), Color.rgb(50, 140, 200)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(60, 90, 150), Color.rgb(196, 52, 80), Color.rgb(120, 186, 80),
            Color.rgb(238, 196, 70), Color.rgb(170, 110, 190)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(196, 36, 56), Color.rgb(250, 110, 0), Color.rgb(250, 200, 0),
            Color.rgb(100, 160, 40), Color.rgb(40, 110, 170)
    };
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 250, 150), Color.rgb(255, 245, 150), Color.rgb(255, 210, 140),
            Color.rgb(140, 235, 255), Color.rgb(255, 145, 140)
    };

    private ColorTemplate() {
    }

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
