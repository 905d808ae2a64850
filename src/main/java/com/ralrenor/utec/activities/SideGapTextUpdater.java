/*
 * Runnable that applies a typed side-four gap to the TwodSideGapActivity reached through its
 * DelayedSearchTextWatcher. For a non-zero value it stores the gap on the plot object and computes
 * a pixel scale from the bitmap height over side one. It then moves the toY1 and fromY1 line
 * positions away from their bases toYOne and toYTwo, and redraws the plot lines, or for polygons
 * the constructible area. Empty or zero input resets the gap and both lines, and either way the
 * side-two field is then bounded by what the gap leaves of side one.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.utils.InputFilterMinMax;

public final class SideGapTextUpdater implements Runnable {
    public final DelayedSearchTextWatcher activity;
    public final Editable text;
    public final Bitmap bitmap;

    @Override
    public final void run() {
        DelayedSearchTextWatcher watcher = this.activity;
        Editable text = this.text;
        // The text must parse as a number; text such as a lone minus sign makes parseFloat throw
        // NumberFormatException. Only the exact text 0 counts as zero, so 0.0 or 00 take this
        // branch.
        if (text.length() > 0 && !text.toString().equals("0") && !text.equals("") && !text.toString().equalsIgnoreCase("")) {
            watcher.activity.plotObject.setSideFourGap(Float.parseFloat(text.toString()));
            // Pixels per unit of side one: a bitmap 800 high with side one 40 gives a scale of 20,
            // and a side one of 0 gives an infinite scale.
            Double scale = Double.parseDouble(Integer.valueOf(this.bitmap.getHeight()).toString()) / watcher.activity.plotObject.getSideOneValue();
            TwodSideGapActivity gapActivity = watcher.activity;
            // Both branches compute the same line positions; only the redraw differs, since
            // polygon plots redraw the constructible area instead of the plot lines.
            if (!gapActivity.polygon) {
                double initialWidth = gapActivity.toYOne;
                gapActivity.toY1 = AppHelpers.computeLinearDifference(scale, Double.parseDouble(text.toString()), initialWidth);
                TwodSideGapActivity current = watcher.activity;
                double initialHeight = current.toYTwo;
                current.fromY1 = AppHelpers.computeLinearDifference(scale, Double.parseDouble(text.toString()), initialHeight);
                watcher.activity.redrawPlotLines(true);
            } else {
                double initialWidth = gapActivity.toYOne;
                gapActivity.toY1 = AppHelpers.computeLinearDifference(scale, Double.parseDouble(text.toString()), initialWidth);
                TwodSideGapActivity current = watcher.activity;
                double initialHeight = current.toYTwo;
                current.fromY1 = AppHelpers.computeLinearDifference(scale, Double.parseDouble(text.toString()), initialHeight);
                watcher.activity.drawConstructibleArea();
            }
        } else {
            watcher.activity.plotObject.setSideFourGap(Float.parseFloat("0"));
            TwodSideGapActivity gapActivity = watcher.activity;
            // Zero times 4.0 is 0, so both lines go back to their base positions toYOne and
            // toYTwo; the plot lines are redrawn here even for polygon plots.
            gapActivity.toY1 = gapActivity.toYOne - Double.parseDouble("0") * 4.0;
            TwodSideGapActivity current = watcher.activity;
            current.fromY1 = current.toYTwo - Double.parseDouble("0") * 4.0;
            watcher.activity.redrawPlotLines(true);
        }
        // Limit the input to what is left of side one after the side four gap
        TwodSideGapActivity gapActivity = watcher.activity;
        // The upper bound is side one minus the gap: side one 40 with text 12 allows at most 28 in
        // side two. Empty text counts as 0, so all of side one is allowed.
        gapActivity.evSide2Val.setFilters(new InputFilter[]{new InputFilterMinMax(gapActivity, "0",
                AppHelpers.createStringBuilderFromString("")
                .append(watcher.activity.plotObject.getSideOneValue().doubleValue()
                - Double.parseDouble(text.length() > 0 ? text.toString() : "0")).toString())});
    }

    public SideGapTextUpdater(DelayedSearchTextWatcher activity, Editable text, Bitmap bitmap) {
        this.activity = activity;
        this.text = text;
        this.bitmap = bitmap;
    }
}
