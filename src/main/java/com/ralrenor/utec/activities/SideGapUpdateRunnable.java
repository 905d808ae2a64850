/*
 * Applies a newly typed side-three gap to the plot on TwodSideGapActivity. It stores the gap on
 * plotObject, recomputes the fromX and fromX1 line positions from the saved fromXTwo and toXTwo,
 * and redraws. Afterwards it caps the side-one input field at the side-two length minus the gap.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.utils.InputFilterMinMax;

import java.util.Objects;

public final class SideGapUpdateRunnable implements Runnable {
    public final SideThreeGapTextWatcher watcher;
    public final Editable editable;
    public final Bitmap bitmap;

    public SideGapUpdateRunnable(SideThreeGapTextWatcher watcher, Editable editable, Bitmap bitmap) {
        this.watcher = watcher;
        this.editable = editable;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Objects.requireNonNull(this.watcher);
        // Empty or "0" resets the gap to zero, so fromX and fromX1 go back to their saved
        // values; the zero times 4 term adds nothing.
        if (this.editable.length() <= 0 || this.editable.toString().equals("0") || this.editable.equals("") || this.editable.toString().equalsIgnoreCase("")) {
            this.watcher.gapActivity.plotObject.setSideThreeGap(Float.parseFloat("0"));
            TwodSideGapActivity twodSideGapActivity = this.watcher.gapActivity;
            twodSideGapActivity.fromX = twodSideGapActivity.fromXTwo - (Double.parseDouble("0") * 4.0d);
            TwodSideGapActivity gapActivity = this.watcher.gapActivity;
            gapActivity.fromX1 = gapActivity.toXTwo - (Double.parseDouble("0") * 4.0d);
            this.watcher.gapActivity.redrawPlotLines(true);
        } else {
            TwodSideGapActivity gapActivity = this.watcher.gapActivity;
            String tag = TwodSideGapActivity.TAG;
            Objects.requireNonNull(gapActivity);
            // The text must parse as a number. Float.parseFloat and Double.parseDouble throw
            // NumberFormatException on anything else.
            gapActivity.plotObject.setSideThreeGap(Float.parseFloat(this.editable.toString()));
            // Pixels per plot unit is the bitmap width over the side-two value; for example, an
            // 800-pixel bitmap and a side two of 40 give 20.0.
            Double pixelsPerUnit = Double.valueOf(Double.parseDouble(Integer.valueOf(this.bitmap.getWidth()).toString()) / gapActivity.plotObject.getSideTwoValue().doubleValue());
            // Both branches compute the same two positions. The plain plot redraws its lines,
            // while a polygon plot redraws the constructible area instead.
            if (!gapActivity.polygon) {
                double fromXTwo = gapActivity.fromXTwo;
                gapActivity.fromX = AppHelpers.computeLinearDifference(pixelsPerUnit, Double.parseDouble(this.editable.toString()), fromXTwo);
                double toXTwo = gapActivity.toXTwo;
                gapActivity.fromX1 = AppHelpers.computeLinearDifference(pixelsPerUnit, Double.parseDouble(this.editable.toString()), toXTwo);
                gapActivity.redrawPlotLines(true);
            } else {
                double fromXTwo = gapActivity.fromXTwo;
                gapActivity.fromX = AppHelpers.computeLinearDifference(pixelsPerUnit, Double.parseDouble(this.editable.toString()), fromXTwo);
                double toXTwo = gapActivity.toXTwo;
                gapActivity.fromX1 = AppHelpers.computeLinearDifference(pixelsPerUnit, Double.parseDouble(this.editable.toString()), toXTwo);
                gapActivity.drawConstructibleArea();
            }
        }
        TwodSideGapActivity gapActivity = this.watcher.gapActivity;
        InputFilter[] inputFilters = new InputFilter[1];
        StringBuilder maxValueBuilder = AppHelpers.createStringBuilderFromString("");
        // The upper bound is side two minus the gap, with empty text counted as 0. A side two of
        // 40 and a gap of 5 append 35.0, so side one then accepts 0 up to 35.0.
        maxValueBuilder.append(this.watcher.gapActivity.plotObject.getSideTwoValue().doubleValue() - Double.parseDouble(this.editable.length() > 0 ? this.editable.toString() : "0"));
        inputFilters[0] = new InputFilterMinMax(this.watcher.gapActivity, "0", maxValueBuilder.toString());
        gapActivity.evSide1Val.setFilters(inputFilters);
    }
}
