/*
 * Keeps the fifth-floor plan list in step with its check box and records the new checked state in
 * the shared PlansRoomSingletonClass.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utec.views.PlansRoomSingletonClass;

public final class FloorFiveCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansFloorFifthFragment fragment;

    public FloorFiveCheckedChangeListener(PlansFloorFifthFragment plansFloorFifthFragment) {
        this.fragment = plansFloorFifthFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // refreshList receives the new state directly, so the list follows the box before the
        // singleton is updated.
        this.fragment.refreshList(isChecked);
        PlansRoomSingletonClass.getInstance().setFloorFiveCheckBox(isChecked);
    }
}
