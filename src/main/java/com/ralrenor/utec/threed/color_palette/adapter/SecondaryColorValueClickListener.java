/*
 * Handles a tap on a swatch in the secondary colour-value list. It clears every model's selection
 * flag, sets the tapped one, asks the adapter to rebind all rows, and then passes the model to the
 * host through onSecondaryColorValueClick.
 */
package com.ralrenor.utec.threed.color_palette.adapter;

import android.view.View;

import com.ralrenor.utec.threed.network.model.colorPalette.ColorNameListThreeD;

public final class SecondaryColorValueClickListener implements View.OnClickListener {

    public final SecondaryColorValuesListAdapter adapter;
    public final ColorNameListThreeD model;

    public SecondaryColorValueClickListener(SecondaryColorValuesListAdapter secondaryColorValuesListAdapter, ColorNameListThreeD colorNameListThreeD) {
        this.adapter = secondaryColorValuesListAdapter;
        this.model = colorNameListThreeD;
    }

    @Override
    public final void onClick(View view) {
        // Single selection: clear every item, select the clicked one, then notify the host
        for (ColorNameListThreeD item : adapter.colorModels) {
            item.setIsSelected(Boolean.FALSE);
        }
        // Because the loop has already cleared every flag, after the click the tapped model is
        // selected and every other item in the list is not.
        model.setIsSelected(Boolean.TRUE);
        adapter.notifyDataSetChanged();
        // The host is called after the flags change and the redraw request, so it sees the new
        // selection state.
        adapter.clickListener.onSecondaryColorValueClick(model);
    }
}
