/*
 * Runnable that applies the side-two gap typed into a TwodSideGapActivity field to the plot and
 * redraws it. A non-empty entry other than "0" is stored as the gap and scaled to pixels by the
 * image height divided by the plot's side-one value. Polygon plots offset both lines from their
 * saved start positions and redraw the constructible area. Other plots place both lines at the
 * scaled gap and redraw the plot lines. An empty or "0" entry resets the gap and both lines to
 * zero, and in every case the side-four field is then limited by side one minus this gap.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.utils.InputFilterMinMax;

public final class SideTwoGapUpdater implements Runnable {
    public final TwodSideGapTextWatcher watcher;
    public final Editable text;
    public final Bitmap image;

    @Override // java.lang.Runnable
    public final void run() {
        // The entry must parse as a number, or parseFloat throws. An entry of exactly "0" takes
        // the reset branch.
        if (this.text.length() > 0 && !this.text.toString().equals("0") && !this.text.equals("") && !this.text.toString().equalsIgnoreCase("")) {
            String tag = TwodSideGapActivity.TAG;
            this.watcher.activity.plotObject.setSideTwoGap(Float.parseFloat(this.text.toString()));
            // pixels per unit of side one
            double scale = Double.parseDouble(Integer.valueOf(this.image.getHeight()).toString()) / this.watcher.activity.plotObject.getSideOneValue().doubleValue();
            // Example: an image 800 px high with side one of 40 gives 20 px per unit, so a gap of
            // 5 moves the lines by 100 px.
            if (this.watcher.activity.polygon) {
                TwodSideGapActivity sideGapActivity = this.watcher.activity;
                // The offsets are added to the saved fromYOne and fromYTwo each time, so repeated
                // edits replace the previous offset instead of stacking on it.
                double savedOneY = sideGapActivity.fromYOne;
                double gapOne = Double.parseDouble(this.text.toString());
                sideGapActivity.toY = savedOneY + (gapOne * scale);
                TwodSideGapActivity sideGapActivity2 = this.watcher.activity;
                double savedTwoY = sideGapActivity2.fromYTwo;
                double gapTwo = Double.parseDouble(this.text.toString());
                sideGapActivity2.fromY = savedTwoY + (gapTwo * scale);
                this.watcher.activity.drawConstructibleArea();
            } else {
                // Without a polygon, the lines are measured from zero, so both get the same scaled
                // gap.
                TwodSideGapActivity sideGapActivity = this.watcher.activity;
                double gapOne = Double.parseDouble(this.text.toString());
                sideGapActivity.toY = gapOne * scale;
                TwodSideGapActivity sideGapActivity2 = this.watcher.activity;
                double gapTwo = Double.parseDouble(this.text.toString());
                sideGapActivity2.fromY = gapTwo * scale;
                this.watcher.activity.redrawPlotLines(true);
            }
        } else {
            // For an empty or "0" entry, the gap and both line positions become zero before the
            // redraw.
            this.watcher.activity.plotObject.setSideTwoGap(Float.parseFloat("0"));
            TwodSideGapActivity sideGapActivity = this.watcher.activity;
            sideGapActivity.fromY = Double.parseDouble("0") * 4.0d;
            this.watcher.activity.toY = Double.parseDouble("0") * 4.0d;
            this.watcher.activity.redrawPlotLines(true);
        }
        // The side-four field is capped at side one minus this gap. For example, side one of 40
        // and a gap of 5 allow 0 to "35.0", and an empty entry counts as 0.
        this.watcher.activity.evSide4Val.setFilters(new InputFilter[]{new InputFilterMinMax(this.watcher.activity, "0", AppHelpers.createStringBuilderFromString("").append(this.watcher.activity.plotObject.getSideOneValue().doubleValue() - Double.parseDouble(this.text.length() > 0 ? this.text.toString() : "0")).toString())});
    }

    public SideTwoGapUpdater(TwodSideGapTextWatcher watcher, Editable text, Bitmap image) {
        this.watcher = watcher;
        this.text = text;
        this.image = image;
    }
}
