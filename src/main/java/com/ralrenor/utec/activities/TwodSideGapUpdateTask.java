/*
 * Runnable that applies side-one gap text to TwodSideGapActivity through the SideOneGapWatcher it
 * holds. It stores the gap on the plot object and converts it to bitmap pixels, using the bitmap
 * width over the side-two length. It then sets the activity's toX and toX1 and redraws either the
 * plot lines or, for a polygon plot, the constructible area. Finally it limits side-three input to
 * the range from 0 to the side-two length minus this gap.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.utils.InputFilterMinMax;

public final class TwodSideGapUpdateTask implements Runnable {
    public final Bitmap bitmap;
    public final SideOneGapWatcher presenter;
    public final Editable text;

    public TwodSideGapUpdateTask(SideOneGapWatcher presenter, Editable editable, Bitmap bitmap) {
        this.presenter = presenter;
        this.text = editable;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        String emptyText = "";
        // Empty text or a literal "0" takes the reset branch; any other text must parse as a
        // number, or parseFloat throws NumberFormatException.
        if (this.text.length() > 0 && !this.text.toString().equals("0") && !this.text.equals(emptyText) && !this.text.toString().equalsIgnoreCase(emptyText)) {
            this.presenter.activity.plotObject.setSideOneGap(Float.parseFloat(this.text.toString()));
            // Bitmap pixels per unit of side two
            double pixelsPerUnit = Double.parseDouble(Integer.valueOf(this.bitmap.getWidth()).toString()) / this.presenter.activity.plotObject.getSideTwoValue().doubleValue();
            // Rectangular plots measure from 0, so toX and toX1 both equal the gap in pixels;
            // polygon plots offset toX by fromXOne and toX1 by toXOne.
            if (!this.presenter.activity.polygon) {
                this.presenter.activity.toX = Double.parseDouble(this.text.toString()) * pixelsPerUnit;
                this.presenter.activity.toX1 = pixelsPerUnit * Double.parseDouble(this.text.toString());
                this.presenter.activity.redrawPlotLines(true);
            } else {
                TwodSideGapActivity gapActivity = this.presenter.activity;
                gapActivity.toX = gapActivity.fromXOne + (Double.parseDouble(this.text.toString()) * pixelsPerUnit);
                gapActivity = this.presenter.activity;
                gapActivity.toX1 = gapActivity.toXOne + (Double.parseDouble(this.text.toString()) * pixelsPerUnit);
                this.presenter.activity.drawConstructibleArea();
            }
        } else {
            this.presenter.activity.plotObject.setSideOneGap(Float.parseFloat("0"));
            // Both offsets reset to 0; the multiplier 4 has no effect on a zero value.
            this.presenter.activity.toX = Double.parseDouble("0") * 4.0d;
            this.presenter.activity.toX1 = Double.parseDouble("0") * 4.0d;
            this.presenter.activity.redrawPlotLines(true);
        }
        // The opposite gap may use at most what is left of side two
        TwodSideGapActivity gapActivity = this.presenter.activity;
        TextView sideThreeInput = gapActivity.evSide3Val;
        InputFilter[] inputFilters = new InputFilter[1];
        // The upper bound is the side-two length minus the gap, e.g. 30 minus 2.5 gives "27.5";
        // empty text counts as 0, so the bound becomes the full side.
        InputFilterMinMax inputFilterMinMax = new InputFilterMinMax(gapActivity, "0", AppHelpers.createStringBuilderFromString("").append(this.presenter.activity.plotObject.getSideTwoValue().doubleValue() - Double.parseDouble(this.text.length() > 0 ? this.text.toString() : "0")).toString());
        inputFilters[0] = inputFilterMinMax;
        sideThreeInput.setFilters(inputFilters);
    }
}
