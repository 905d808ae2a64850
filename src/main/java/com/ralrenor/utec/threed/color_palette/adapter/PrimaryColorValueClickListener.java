/*
 * Handles a tap on a swatch in the primary colour-value list. It clears the selection flag of
 * every model in the adapter's list, sets the tapped one, asks the adapter to rebind all rows so
 * the outline moves, and passes the model to the host through onColorValueClick.
 */
package com.ralrenor.utec.threed.color_palette.adapter;

import android.view.View;

import com.ralrenor.utec.threed.network.model.colorPalette.ColorNameListThreeD;

public final class PrimaryColorValueClickListener implements View.OnClickListener {

    public final PrimaryColorValuesListAdapter adapter;
    public final ColorNameListThreeD model;

    public PrimaryColorValueClickListener(PrimaryColorValuesListAdapter primaryColorValuesListAdapter, ColorNameListThreeD colorNameListThreeD) {
        this.adapter = primaryColorValuesListAdapter;
        this.model = colorNameListThreeD;
    }

    @Override
    public final void onClick(View view) {
        // Single selection: clear every item, select the clicked one, then notify the host
        for (ColorNameListThreeD item : adapter.colorModels) {
            item.setIsSelected(Boolean.FALSE);
        }
        model.setIsSelected(Boolean.TRUE);
        // Every row is rebound because both the old and the new selected card must change, and
        // their positions are not tracked.
        adapter.notifyDataSetChanged();
        adapter.clickListener.onColorValueClick(model);
    }
}
