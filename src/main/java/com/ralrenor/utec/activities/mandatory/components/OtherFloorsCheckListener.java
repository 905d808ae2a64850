/*
 * Handles the "others" floor checkbox, the free-choice option beside the fixed floor counts.
 * Checking it clears every fixed-count box and marks otherCheck and checkData. It stores the label
 * "Others" with no numeric count, while the Floor model receives a fixed count of 1000. Any change
 * is then reported to the helper and followed by a visibility refresh.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utec.activities.mandatory.api.model.Floor;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class OtherFloorsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder viewHolder;
    public final Floor floor;

    public OtherFloorsCheckListener(FloorViewHolder floorViewHolder, Floor floor) {
        this.viewHolder = floorViewHolder;
        this.floor = floor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // All six fixed-count boxes are cleared, because this option excludes each of them.
            this.viewHolder.binding.ground.setChecked(false);
            this.viewHolder.binding.ground1.setChecked(false);
            this.viewHolder.binding.ground2.setChecked(false);
            this.viewHolder.binding.ground3.setChecked(false);
            this.viewHolder.binding.ground4.setChecked(false);
            this.viewHolder.binding.ground5.setChecked(false);
            FloorViewHolder.groundFloorCount = "Others";
            // Null rather than a number, because this option carries no fixed floor count.
            FloorViewHolder.groundFloorCountInt = null;
            // The Floor gets 1000 directly, since groundFloorCountInt is null and cannot be passed
            // along as the other listeners do.
            this.floor.setFloorCount(1000);
            FloorViewHolder.otherCheck = true;
            FloorViewHolder.checkData = true;
        } else {
            // Only this listener clears otherCheck on uncheck, because only it sets the flag.
            FloorViewHolder.otherCheck = false;
            FloorViewHolder.checkData = false;
        }
        // Called after both flags are settled, so updateVisibility sees otherCheck in its new
        // state.
        HelperDataBundle.Companion.onSelectionChanged(this.viewHolder.activity);
        this.viewHolder.updateVisibility();
    }
}
