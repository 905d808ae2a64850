/*
 * Handles the "ground plus one" floor checkbox, one of several mutually exclusive options.
 * Checking it clears the other options and stores its label, sets count 1 both statically and on
 * the Floor, and marks data as present. Every change, checked or not, is then reported to the
 * helper and followed by a visibility refresh.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.widget.CompoundButton;

import com.ralrenor.utec.activities.mandatory.api.model.Floor;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class GroundPlusOneFloorListener implements CompoundButton.OnCheckedChangeListener {
    public final FloorViewHolder viewHolder;
    public final Floor floor;

    public GroundPlusOneFloorListener(FloorViewHolder floorViewHolder, Floor floor) {
        this.viewHolder = floorViewHolder;
        this.floor = floor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // setChecked(false) on a box that is already unchecked fires no listener, so only the
            // previously checked option reacts.
            this.viewHolder.binding.ground.setChecked(false);
            this.viewHolder.binding.ground2.setChecked(false);
            this.viewHolder.binding.ground3.setChecked(false);
            this.viewHolder.binding.ground4.setChecked(false);
            this.viewHolder.binding.ground5.setChecked(false);
            // Clearing the others runs their uncheck listeners first, which reset checkData;
            // the assignments below restore it.
            this.viewHolder.binding.othersToggle.setChecked(false);
            FloorViewHolder.groundFloorCount = "Ground + 1 floor";
            // For example, choosing this box leaves groundFloorCount as "Ground + 1 floor" and
            // both groundFloorCountInt and the Floor count at 1.
            this.floor.setFloorCount(FloorViewHolder.groundFloorCountInt = 1);
            FloorViewHolder.otherCheck = false;
            FloorViewHolder.checkData = true;
        } else {
            // The label and counts from the last check stay in place; only checkData reflects the
            // uncheck.
            FloorViewHolder.checkData = false;
        }
        HelperDataBundle.Companion.onSelectionChanged(this.viewHolder.activity);
        this.viewHolder.updateVisibility();
    }
}
