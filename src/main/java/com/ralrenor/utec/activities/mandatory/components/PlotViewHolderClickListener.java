/*
 * Forwards any tap on its view to the held PlotViewHolder, which then shows its info popup.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.view.View;

public final class PlotViewHolderClickListener implements View.OnClickListener {
    public final PlotViewHolder plotViewHolder;

    /**
     * The holder is fixed at construction, so a null holder only fails later, in onClick.
     */
    public PlotViewHolderClickListener(PlotViewHolder plotViewHolder) {
        this.plotViewHolder = plotViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PlotViewHolder.Companion companion = PlotViewHolder.Companion;
        this.plotViewHolder.showInfoPopup();
    }
}
