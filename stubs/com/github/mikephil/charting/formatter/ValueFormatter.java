// Stand-in for MPAndroidChart (com.github.mikephil.charting is served only on JitPack, not here).
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Turns a drawn value into text; this base gives one decimal place with digit grouping. */
public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("#,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
