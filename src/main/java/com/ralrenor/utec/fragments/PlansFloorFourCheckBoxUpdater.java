/*
 * Runnable that sets the fourth floor's similarToThirdCheckBox to the checked state captured at
 * construction, so the change can be posted and applied later.
 */
package com.ralrenor.utec.fragments;

public final class PlansFloorFourCheckBoxUpdater implements Runnable {
    public final PlansFloorFourFragment floorFourFragment;
    public final boolean checked;

    public PlansFloorFourCheckBoxUpdater(PlansFloorFourFragment floorFourFragment, boolean checked) {
        this.floorFourFragment = floorFourFragment;
        this.checked = checked;
    }

    @Override
    public final void run() {
        floorFourFragment.similarToThirdCheckBox.setChecked(checked);
    }
}
