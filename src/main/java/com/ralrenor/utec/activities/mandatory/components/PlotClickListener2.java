package com.ralrenor.utec.activities.mandatory.components;

import android.view.View;

/**
 * Shows the plot information popup when tapped.
 */
public final class PlotClickListener2 implements View.OnClickListener {
    public final PlotViewHolder holder;

    public PlotClickListener2(PlotViewHolder plotViewHolder) {
        this.holder = plotViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PlotViewHolder.Companion companion = PlotViewHolder.Companion;
        holder.showInfoPopup();
    }
}
