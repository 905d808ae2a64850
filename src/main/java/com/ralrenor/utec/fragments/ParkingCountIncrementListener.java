package com.ralrenor.utec.fragments;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Adds one to the two-wheeler parking count and updates the label, the shared budget model and the
 * budget range together.
 */
public final class ParkingCountIncrementListener implements View.OnClickListener {
    public final ParkingFragment fragment;

    public ParkingCountIncrementListener(ParkingFragment parkingFragment) {
        this.fragment = parkingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ParkingFragment parkingFragment = this.fragment;
        parkingFragment.twoWheelerCount = AppHelpers.addIntegerValue(parkingFragment.twoWheelerCount, 1);
        parkingFragment.twoWheelerValue.setText("" + parkingFragment.twoWheelerCount);
        // The count is written into the shared budget model so the value stays the same across the
        // budgeting screens.
        BudgetingHelper.initialize(parkingFragment.getContext()).getUpdatedBudgetDataModel().getParking().setTwoWheelerCount(parkingFragment.twoWheelerCount);
        parkingFragment.updateBudgetRange();
    }
}
