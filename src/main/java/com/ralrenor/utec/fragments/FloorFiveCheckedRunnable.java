/*
 * When run, sets the fifth-floor check box to the checked state captured at construction.
 */
package com.ralrenor.utec.fragments;

public final class FloorFiveCheckedRunnable implements Runnable {
    public final PlansFloorFifthFragment fragment;
    public final boolean checked;

    public FloorFiveCheckedRunnable(PlansFloorFifthFragment plansFloorFifthFragment, boolean checked) {
        this.fragment = plansFloorFifthFragment;
        this.checked = checked;
    }

    @Override
    public final void run() {
        // setChecked notifies any change listener on the box when the state actually changes.
        this.fragment.floorFiveCheckBox.setChecked(this.checked);
    }
}
