/*
 * Click listener bound to one plot holder at construction. Every tap calls showInfoPopup on that
 * same holder.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.view.View;

/**
 * Shows the plot information popup when tapped.
 */
public final class PlinthAreaInfoClickListener implements View.OnClickListener {
    public final PlotViewHolder holder;

    public PlinthAreaInfoClickListener(PlotViewHolder plotViewHolder) {
        this.holder = plotViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PlotViewHolder.Companion companion = PlotViewHolder.Companion;
        holder.showInfoPopup();
    }
}
