/*
 * Handles the "Ground + 3 floors" check box. Checking it clears the sibling options, stores the
 * label and the count 3 in static FloorViewHolder fields and on the Floor model, and sets
 * checkData. Unchecking it clears checkData. Both paths then refresh the input status and the
 * holder's visibility.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utec.activities.mandatory.api.model.Floor;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class GroundThreeFloorListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder holder;
    public final Floor floor;

    public GroundThreeFloorListener(FloorViewHolder holder, Floor floor) {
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
            holder.binding.ground4.setChecked(false);
            holder.binding.ground5.setChecked(false);
            holder.binding.othersToggle.setChecked(false);

            // Set after the unchecks, because a sibling listener firing on uncheck resets
            // checkData.
            FloorViewHolder.groundFloorCount = "Ground + 3 floors";
            FloorViewHolder.groundFloorCountInt = 3;
            floor.setFloorCount(FloorViewHolder.groundFloorCountInt);
            // Unlike the four- and five-floor options, choosing three sets otherCheck to false.
            FloorViewHolder.otherCheck = false;
            FloorViewHolder.checkData = true;
        } else {
            // Only checkData is cleared here; otherCheck keeps whatever value it last had.
            FloorViewHolder.checkData = false;
        }

        HelperDataBundle.Companion.updateDataInputStatus(holder.activity);
        holder.updateVisibility();
    }
}
