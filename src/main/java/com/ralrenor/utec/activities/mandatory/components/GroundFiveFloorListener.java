/*
 * Handles the "Ground + 5 floors" check box. Checking it unchecks the other floor options so only
 * one stays selected, stores the label and the count 5 in static FloorViewHolder fields and on the
 * Floor model, and sets otherCheck and checkData. Unchecking it clears both flags. Either way it
 * then refreshes the activity's input status and the holder's visibility.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utec.activities.mandatory.api.model.Floor;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class GroundFiveFloorListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder holder;
    public final Floor floor;

    public GroundFiveFloorListener(FloorViewHolder holder, Floor floor) {
        this.holder = holder;
        this.floor = floor;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Clear others manually
            holder.binding.ground.setChecked(false);
            holder.binding.ground1.setChecked(false);
            holder.binding.ground2.setChecked(false);
            holder.binding.ground3.setChecked(false);
            holder.binding.ground4.setChecked(false);
            holder.binding.othersToggle.setChecked(false);

            // These writes come after the unchecks because setChecked(false) on a checked sibling
            // fires that sibling's listener with isChecked false, which clears checkData; writing
            // first would be undone.
            FloorViewHolder.groundFloorCount = "Ground + 5 floors";
            FloorViewHolder.groundFloorCountInt = 5;
            // Example: checking this box gives groundFloorCountInt 5 and floor count 5 on the
            // model.
            floor.setFloorCount(FloorViewHolder.groundFloorCountInt);
            FloorViewHolder.otherCheck = true;
            FloorViewHolder.checkData = true;
        } else {
            // Unchecking clears checkData and otherCheck regardless of other boxes.
            FloorViewHolder.otherCheck = false;
            FloorViewHolder.checkData = false;
        }

        // Runs on both branches, so the status and the visible sections follow the box either way.
        HelperDataBundle.Companion.updateDataInputStatus(holder.activity);
        holder.updateVisibility();
    }
}
