package com.ralrenor.utec.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utec.activities.mandatory.api.model.Floor;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

/**
 * "Ground + 1 floor" box of the exclusive floor group; checking it clears the other boxes.
 */
public final class GroundPlusOneFloorListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder viewHolder;
    public final Floor floor;

    public GroundPlusOneFloorListener(FloorViewHolder floorViewHolder, Floor floor) {
        this.viewHolder = floorViewHolder;
        this.floor = floor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FloorViewHolder viewHolder = this.viewHolder;
        Floor floor = this.floor;
        if (isChecked) {
            viewHolder.binding.groundFloorCheckBox.setChecked(false);
            viewHolder.binding.groundPlusTwoCheckBox.setChecked(false);
            viewHolder.binding.groundPlusThreeCheckBox.setChecked(false);
            viewHolder.binding.groundPlusFourCheckBox.setChecked(false);
            viewHolder.binding.groundPlusFiveCheckBox.setChecked(false);
            // Clearing the others runs their uncheck listeners first, which reset isFloorSelected;
            // the assignments below restore it.
            viewHolder.binding.othersCheckBox.setChecked(false);
            FloorViewHolder.selectedFloor = "Ground + 1 floor";
            // Stores 1 both in the shared static count and in the Floor model.
            floor.setFloorCount(FloorViewHolder.floorCount = 1);
            FloorViewHolder.isOtherFloor = false;
            FloorViewHolder.isFloorSelected = true;
        } else {
            FloorViewHolder.isFloorSelected = false;
        }
        HelperDataBundle.Companion.onSelectionChanged(viewHolder.context);
        viewHolder.validate();
    }
}
