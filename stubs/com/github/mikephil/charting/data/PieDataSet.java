// Stand-in for MPAndroidChart (com.github.mikephil.charting is served only on JitPack, not here).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices of a pie and how they are drawn: colours (repeated when fewer than slices), the gap
 * between slices, how far a highlighted slice moves out, and the value text.
 */
public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private float sliceSpace;
    private float selectionShift = 18f;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private Typeface valueTypeface;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private final MPPointF iconsOffset = new MPPointF(0f, 0f);
    private ValueFormatter valueFormatter;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** Sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry entry : entries) {
            sum += entry.getValue();
        }
        return sum;
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    /** The colour of the slice at index; the list repeats when it is shorter than the slices. */
    public int getColor(int index) {
        return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }

    /** Gap between slices, in dp. */
    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = Math.max(0f, Math.min(sliceSpace, 20f));
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /** How far a highlighted slice moves out, in dp. */
    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** Value text size, in dp. */
    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTypeface(Typeface valueTypeface) {
        this.valueTypeface = valueTypeface;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawIcons(boolean drawIcons) {
        this.drawIcons = drawIcons;
    }

    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    /** Where an entry's icon sits relative to its label, in dp; changed in place. */
    public MPPointF getIconsOffset() {
        return iconsOffset;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** The formatter set, or a plain one-decimal formatter. */
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter();
        }
        return valueFormatter;
    }
}
