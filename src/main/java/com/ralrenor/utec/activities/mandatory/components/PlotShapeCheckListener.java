/*
 * Keeps PlotViewHolder's static plotShape in step with the plot shape radio group.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.widget.RadioGroup;

public final class PlotShapeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final PlotViewHolder holder;

    public PlotShapeCheckListener(PlotViewHolder plotViewHolder) {
        this.holder = plotViewHolder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any checked id other than the two shape buttons, such as a cleared group, leaves
        // plotShape unchanged.
        if (checkedId == holder.binding.rectPlotShape.getId()) {
            PlotViewHolder.plotShape = "rectangular";
        } else if (checkedId == holder.binding.nonRectPlotShape.getId()) {
            PlotViewHolder.plotShape = "non-rectangular";
        }
    }
}
