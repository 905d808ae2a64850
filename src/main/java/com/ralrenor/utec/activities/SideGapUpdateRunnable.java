package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.utils.InputFilterMinMax;

import java.util.Objects;

/**
 * Applies a side gap edit: updates the plot's third side gap, shifts the gap lines, redraws, then
 * limits the side-one input.
 */
public final class SideGapUpdateRunnable implements Runnable {
    public final SideThreeGapTextWatcher watcher;
    public final Editable editable;
    public final Bitmap bitmap;

    public SideGapUpdateRunnable(SideThreeGapTextWatcher twodSideGapTextWatcher2, Editable editable, Bitmap bitmap) {
        this.watcher = twodSideGapTextWatcher2;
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
            TwodSideGapActivity twodSideGapActivity2 = this.watcher.gapActivity;
            twodSideGapActivity2.fromX1 = twodSideGapActivity2.toXTwo - (Double.parseDouble("0") * 4.0d);
            this.watcher.gapActivity.redrawPlotLines(true);
        } else {
            TwodSideGapActivity twodSideGapActivity3 = this.watcher.gapActivity;
            String tag = TwodSideGapActivity.TAG;
            Objects.requireNonNull(twodSideGapActivity3);
            twodSideGapActivity3.plotObject.setSideThreeGap(Float.parseFloat(this.editable.toString()));
            // Scale is pixels per unit of side two, e.g. a 400px bitmap over side 40 gives 10; a
            // side-two value of zero gives infinity.
            Double valueOf = Double.valueOf(Double.parseDouble(Integer.valueOf(this.bitmap.getWidth()).toString()) / twodSideGapActivity3.plotObject.getSideTwoValue().doubleValue());
            // Both branches compute the same positions; only the drawing differs, plot lines
            // versus constructible area for a detected polygon.
            if (!twodSideGapActivity3.polygon) {
                double d = twodSideGapActivity3.fromXTwo;
                twodSideGapActivity3.fromX = AppHelpers.computeLinearDifference(valueOf, Double.parseDouble(this.editable.toString()), d);
                double d2 = twodSideGapActivity3.toXTwo;
                twodSideGapActivity3.fromX1 = AppHelpers.computeLinearDifference(valueOf, Double.parseDouble(this.editable.toString()), d2);
                twodSideGapActivity3.redrawPlotLines(true);
            } else {
                double d3 = twodSideGapActivity3.fromXTwo;
                twodSideGapActivity3.fromX = AppHelpers.computeLinearDifference(valueOf, Double.parseDouble(this.editable.toString()), d3);
                double d4 = twodSideGapActivity3.toXTwo;
                twodSideGapActivity3.fromX1 = AppHelpers.computeLinearDifference(valueOf, Double.parseDouble(this.editable.toString()), d4);
                twodSideGapActivity3.drawConstructibleArea();
            }
        }
        // Side one is capped at side two minus this gap, e.g. 40 minus 5 allows 0 to 35; an empty
        // edit counts as 0.
        TwodSideGapActivity twodSideGapActivity4 = this.watcher.gapActivity;
        InputFilter[] inputFilterMinMaxArr = new InputFilter[1];
        StringBuilder maxValueBuilder = AppHelpers.createStringBuilderFromString("");
        maxValueBuilder.append(this.watcher.gapActivity.plotObject.getSideTwoValue().doubleValue() - Double.parseDouble(this.editable.length() > 0 ? this.editable.toString() : "0"));
        inputFilterMinMaxArr[0] = new InputFilterMinMax(this.watcher.gapActivity, "0", maxValueBuilder.toString());
        twodSideGapActivity4.evSide1Val.setFilters(inputFilterMinMaxArr);
    }
}
