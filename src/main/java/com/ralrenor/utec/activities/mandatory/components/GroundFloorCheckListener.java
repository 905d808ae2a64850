/*
 * Handles one option in a set of mutually exclusive floor-count checkboxes. Checking it unchecks
 * every other option, then records the ground-floor choice in FloorViewHolder's static fields and
 * on the Floor model. It then tells the helper bundle and refreshes the holder's visibility. The
 * sibling floor listeners follow the same pattern, each with its own label and count.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utec.activities.mandatory.api.model.Floor;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class GroundFloorCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder viewHolder;
    public final Floor floor;

    public GroundFloorCheckListener(FloorViewHolder floorViewHolder, Floor floor) {
        this.viewHolder = floorViewHolder;
        this.floor = floor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Unchecking the other boxes fires their own listeners with isChecked false, which
            // clear checkData; the flags below are set afterwards so this selection wins.
            this.viewHolder.binding.ground1.setChecked(false);
            this.viewHolder.binding.ground2.setChecked(false);
            this.viewHolder.binding.ground3.setChecked(false);
            this.viewHolder.binding.ground4.setChecked(false);
            this.viewHolder.binding.ground5.setChecked(false);
            this.viewHolder.binding.othersToggle.setChecked(false);
            FloorViewHolder.groundFloorCount = "Ground floor";
            // The nested assignment writes 0 to the shared static and passes that same value to
            // the Floor, which keeps the two equal.
            this.floor.setFloorCount(FloorViewHolder.groundFloorCountInt = 0);
            FloorViewHolder.otherCheck = false;
            FloorViewHolder.checkData = true;
        } else {
            // Only checkData is cleared on uncheck; groundFloorCount and the stored count keep
            // their last values.
            FloorViewHolder.checkData = false;
        }
        // Runs on both check and uncheck, so the helper and visibility also see the uncheck events
        // that a different option triggers here.
        HelperDataBundle.Companion.onSelectionChanged(this.viewHolder.activity);
        this.viewHolder.updateVisibility();
    }
}
