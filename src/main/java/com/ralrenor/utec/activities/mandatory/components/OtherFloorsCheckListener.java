package com.ralrenor.utec.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utec.activities.mandatory.api.model.Floor;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

/**
 * "Others" box of the floor group. Unlike the fixed choices it leaves the static count null and
 * writes 1000 into the Floor model.
 */
public final class OtherFloorsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder viewHolder;
    public final Floor floor;

    public OtherFloorsCheckListener(FloorViewHolder floorViewHolder, Floor floor) {
        this.viewHolder = floorViewHolder;
        this.floor = floor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FloorViewHolder viewHolder = this.viewHolder;
        Floor floor = this.floor;
        if (isChecked) {
            viewHolder.binding.groundFloorCheckBox.setChecked(false);
            viewHolder.binding.groundPlusOneCheckBox.setChecked(false);
            viewHolder.binding.groundPlusTwoCheckBox.setChecked(false);
            viewHolder.binding.groundPlusThreeCheckBox.setChecked(false);
            viewHolder.binding.groundPlusFourCheckBox.setChecked(false);
            viewHolder.binding.groundPlusFiveCheckBox.setChecked(false);
            FloorViewHolder.selectedFloor = "Others";
            FloorViewHolder.floorCount = null;
            // The model gets 1000 while the static count stays null, so the two no longer agree
            // for this choice.
            floor.setFloorCount(1000);
            FloorViewHolder.isOtherFloor = true;
            FloorViewHolder.isFloorSelected = true;
        } else {
            // Only this listener clears isOtherFloor on uncheck, because only it sets the flag.
            FloorViewHolder.isOtherFloor = false;
            FloorViewHolder.isFloorSelected = false;
        }
        HelperDataBundle.Companion.onSelectionChanged(viewHolder.context);
        viewHolder.validate();
    }
}
