/*
 * Handles the "Ground + 4 floors" check box, in the same way as the five-floor option. Checking it
 * clears the sibling options, records the label and the count 4 in static FloorViewHolder fields
 * and on the Floor model, and sets otherCheck and checkData. Unchecking it clears both flags. It
 * then refreshes the input status and visibility.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utec.activities.mandatory.api.model.Floor;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class GroundFourFloorListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder holder;
    public final Floor floor;

    public GroundFourFloorListener(FloorViewHolder holder, Floor floor) {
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
            holder.binding.ground5.setChecked(false);
            holder.binding.othersToggle.setChecked(false);

            // State is written after the sibling unchecks so that their listeners, which reset the
            // flags, cannot overwrite it.
            FloorViewHolder.groundFloorCount = "Ground + 4 floors";
            FloorViewHolder.groundFloorCountInt = 4;
            // Example: the count 4 is stored both in groundFloorCountInt and on the Floor model.
            floor.setFloorCount(FloorViewHolder.groundFloorCountInt);
            FloorViewHolder.otherCheck = true;
            FloorViewHolder.checkData = true;
        } else {
            // Both flags are cleared even if another option was checked earlier.
            FloorViewHolder.checkData = false;
            FloorViewHolder.otherCheck = false;
        }

        HelperDataBundle.Companion.updateDataInputStatus(holder.activity);
        holder.updateVisibility();
    }
}
