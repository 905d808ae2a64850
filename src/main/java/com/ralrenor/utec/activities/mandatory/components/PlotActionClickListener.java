/*
 * Opens the holder's info popup when clicked.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.view.View;

public final class PlotActionClickListener implements View.OnClickListener {
    public final PlotViewHolder holder;

    public PlotActionClickListener(PlotViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.showInfoPopup();
    }
}
