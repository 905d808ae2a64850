/*
 * On each change of the fourth-floor checkbox, the fragment's rooms are refreshed with the new
 * checked state. The same state is stored in the PlansRoomSingletonClass instance.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utec.views.PlansRoomSingletonClass;

public final class PlansFloorFourCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansFloorFourFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.refreshRooms(isChecked);
        PlansRoomSingletonClass.getInstance().setFloorFourCheckBox(isChecked);
    }

    public PlansFloorFourCheckListener(PlansFloorFourFragment fragment) {
        this.fragment = fragment;
    }
}
