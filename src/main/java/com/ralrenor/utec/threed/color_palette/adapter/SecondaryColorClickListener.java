/*
 * Handles a tap on a toggle in the secondary colour-name list. Every ColorNameListSecondaryThreeD
 * in the adapter's list is unselected, the tapped one is selected, all rows are rebound and the
 * model is passed to the host through onSecondaryColorItemClick.
 */
package com.ralrenor.utec.threed.color_palette.adapter;

import android.view.View;

import com.ralrenor.utec.threed.network.model.colorPalette.ColorNameListSecondaryThreeD;

public final class SecondaryColorClickListener implements View.OnClickListener {

    public final SecondaryColorListAdapter adapter;
    public final ColorNameListSecondaryThreeD model;

    public SecondaryColorClickListener(SecondaryColorListAdapter secondaryColorListAdapter, ColorNameListSecondaryThreeD colorNameListSecondaryThreeD) {
        this.adapter = secondaryColorListAdapter;
        this.model = colorNameListSecondaryThreeD;
    }

    @Override
    public final void onClick(View view) {
        // Single selection: clear every item, select the clicked one, then notify the host
        for (ColorNameListSecondaryThreeD item : adapter.colorModels) {
            item.setIsSelected(Boolean.FALSE);
        }
        // Set after the loop, so the tapped model ends up selected and every other item in the
        // list ends up unselected.
        model.setIsSelected(Boolean.TRUE);
        // A full rebind is used because both the previously checked toggle and the tapped one must
        // be redrawn.
        adapter.notifyDataSetChanged();
        adapter.clickListener.onSecondaryColorItemClick(model);
    }
}
