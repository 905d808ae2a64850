// Stand-in for MPAndroidChart (com.github.mikephil.charting is served only on JitPack, not here).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

/** Appends " %" to values when the given pie chart draws its values as percentages. */
public class PercentFormatter extends ValueFormatter {
    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        String text = super.getFormattedValue(value);
        return chart != null && chart.isUsePercentValuesEnabled() ? text + " %" : text;
    }
}
