package com.ralrenor.utec.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utec.activities.mandatory.api.model.Floor;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

/**
 * Acts as the "Ground floor" box of a mutually exclusive floor group: checking it clears every
 * other box. Selection state lives in static fields of FloorViewHolder, so it is shared across all
 * holders.
 */
public final class GroundFloorCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder viewHolder;
    public final Floor floor;

    public GroundFloorCheckListener(FloorViewHolder floorViewHolder, Floor floor) {
        this.viewHolder = floorViewHolder;
        this.floor = floor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FloorViewHolder viewHolder = this.viewHolder;
        Floor floor = this.floor;
        if (isChecked) {
            // Unchecking the other boxes fires their own listeners with isChecked false, which
            // clear isFloorSelected; the flags below are set afterwards so this selection wins.
            viewHolder.binding.groundPlusOneCheckBox.setChecked(false);
            viewHolder.binding.groundPlusTwoCheckBox.setChecked(false);
            viewHolder.binding.groundPlusThreeCheckBox.setChecked(false);
            viewHolder.binding.groundPlusFourCheckBox.setChecked(false);
            viewHolder.binding.groundPlusFiveCheckBox.setChecked(false);
            viewHolder.binding.othersCheckBox.setChecked(false);
            FloorViewHolder.selectedFloor = "Ground floor";
            floor.setFloorCount(FloorViewHolder.floorCount = 0);
            FloorViewHolder.isOtherFloor = false;
            FloorViewHolder.isFloorSelected = true;
        } else {
            FloorViewHolder.isFloorSelected = false;
        }
        // Runs on both check and uncheck so dependent data and validation see the new state.
        HelperDataBundle.Companion.onSelectionChanged(viewHolder.context);
        viewHolder.validate();
    }
}
