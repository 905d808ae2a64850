/*
 * Raises a ParkingFragment's two-wheeler count by one on each click. It then shows the new count
 * in the label, writes it into the shared budget model from BudgetingHelper, and has the fragment
 * recompute its budget range.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class ParkingCountIncrementListener implements View.OnClickListener {
    public final ParkingFragment fragment;

    public ParkingCountIncrementListener(ParkingFragment parkingFragment) {
        this.fragment = parkingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The count is stored back first, so the label, the model and the range below all see the
        // same value; e.g. 2 becomes 3.
        this.fragment.twoWheelerCount = AppHelpers.addIntegerValue(this.fragment.twoWheelerCount, 1);
        this.fragment.twoWheelerValue.setText("" + this.fragment.twoWheelerCount);
        BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel().getParking().setTwoWheelerCount(this.fragment.twoWheelerCount);
        this.fragment.updateBudgetRange();
    }
}
