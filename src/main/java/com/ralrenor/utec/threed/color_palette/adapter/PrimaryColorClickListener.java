/*
 * Handles a tap on a row in the primary colour-name list. The tapped row's model becomes the only
 * selected entry in the adapter's list, the list is redrawn, and the model is passed to the host
 * through onColorItemClick.
 */
package com.ralrenor.utec.threed.color_palette.adapter;

import android.view.View;

import com.ralrenor.utec.threed.network.model.colorPalette.ColorNameListThreeD;

public final class PrimaryColorClickListener implements View.OnClickListener {

    public final PrimaryColorListAdapter adapter;
    public final ColorNameListThreeD model;

    public PrimaryColorClickListener(PrimaryColorListAdapter primaryColorListAdapter, ColorNameListThreeD colorNameListThreeD) {
        this.adapter = primaryColorListAdapter;
        this.model = colorNameListThreeD;
    }

    @Override
    public final void onClick(View view) {
        // Single selection: clear every item, select the clicked one, then notify the host
        for (ColorNameListThreeD item : adapter.colorModels) {
            item.setIsSelected(Boolean.FALSE);
        }
        // Set after the loop has cleared every flag, so the tapped model ends up selected even
        // though the loop also cleared it.
        model.setIsSelected(Boolean.TRUE);
        adapter.notifyDataSetChanged();
        // The host is called last, so by then the selection flags are already updated and the
        // redraw has been requested.
        adapter.clickListener.onColorItemClick(model);
    }
}
