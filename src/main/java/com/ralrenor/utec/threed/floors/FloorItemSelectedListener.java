/*
 * Handles a new pick in the floor-type spinner of FloorSelectionActivity3D. It resets the arrow
 * icon, stores the chosen type position on the activity, and has the activity rebuild the
 * floor-count options and picture.
 */
package com.ralrenor.utec.threed.floors;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utec.R;

public class FloorItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final FloorSelectionActivity3D activity;

    public FloorItemSelectedListener(final FloorSelectionActivity3D a) {
        this.activity = a;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent,
                               final View itemSelected, final int position, final long id) {

        // Point the arrow down again once an item has been picked
        Drawable scaledUpArrow = this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        this.activity.binding.arrowBottomFloor.setBackground(scaledUpArrow);

        // Stored first, because updateFloorCountOptions picks the picture from this field rather
        // than from its argument.
        this.activity.floorTypePosition = position;
        this.activity.updateFloorCountOptions(position);

    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {}
}
