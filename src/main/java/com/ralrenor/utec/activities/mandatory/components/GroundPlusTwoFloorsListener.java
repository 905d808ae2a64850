/*
 * Handles the "ground plus two" floor checkbox, one of a set of mutually exclusive options.
 * Checking it clears the other options, stores its label and count 2 on FloorViewHolder and the
 * Floor, and clears otherCheck. It then notifies the helper and refreshes visibility.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utec.activities.mandatory.api.model.Floor;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class GroundPlusTwoFloorsListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder viewHolder;
    public final Floor floor;

    public GroundPlusTwoFloorsListener(FloorViewHolder floorViewHolder, Floor floor) {
        this.viewHolder = floorViewHolder;
        this.floor = floor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // The others toggle is cleared here too, and its own uncheck listener resets
            // otherCheck as well.
            this.viewHolder.binding.ground.setChecked(false);
            this.viewHolder.binding.ground1.setChecked(false);
            this.viewHolder.binding.ground3.setChecked(false);
            this.viewHolder.binding.ground4.setChecked(false);
            this.viewHolder.binding.ground5.setChecked(false);
            this.viewHolder.binding.othersToggle.setChecked(false);
            FloorViewHolder.groundFloorCount = "Ground + 2 floors";
            // Same value 2 goes to the static int and to the Floor model through the nested
            // assignment.
            this.floor.setFloorCount(FloorViewHolder.groundFloorCountInt = 2);
            FloorViewHolder.otherCheck = false;
            FloorViewHolder.checkData = true;
        } else {
            FloorViewHolder.checkData = false;
        }
        // Called after the flags are final, so the helper sees checkData already set for this
        // option.
        HelperDataBundle.Companion.onSelectionChanged(this.viewHolder.activity);
        this.viewHolder.updateVisibility();
    }
}
