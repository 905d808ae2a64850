package com.ralrenor.utec.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utec.activities.mandatory.api.model.Floor;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

/**
 * "Ground + 2 floors" box of the exclusive floor group; checking it clears the other boxes and
 * records a count of 2.
 */
public final class GroundPlusTwoFloorsListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder viewHolder;
    public final Floor floor;

    public GroundPlusTwoFloorsListener(FloorViewHolder floorViewHolder, Floor floor) {
        this.viewHolder = floorViewHolder;
        this.floor = floor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FloorViewHolder viewHolder = this.viewHolder;
        Floor floor = this.floor;
        if (isChecked) {
            // Its own box is absent from this list, so unchecking others cannot re-enter this
            // branch.
            viewHolder.binding.groundFloorCheckBox.setChecked(false);
            viewHolder.binding.groundPlusOneCheckBox.setChecked(false);
            viewHolder.binding.groundPlusThreeCheckBox.setChecked(false);
            viewHolder.binding.groundPlusFourCheckBox.setChecked(false);
            viewHolder.binding.groundPlusFiveCheckBox.setChecked(false);
            viewHolder.binding.othersCheckBox.setChecked(false);
            FloorViewHolder.selectedFloor = "Ground + 2 floors";
            floor.setFloorCount(FloorViewHolder.floorCount = 2);
            FloorViewHolder.isOtherFloor = false;
            FloorViewHolder.isFloorSelected = true;
        } else {
            // Any uncheck, including one caused by another box being checked, clears the selection
            // until that box's listener sets it again.
            FloorViewHolder.isFloorSelected = false;
        }
        HelperDataBundle.Companion.onSelectionChanged(viewHolder.context);
        viewHolder.validate();
    }
}
