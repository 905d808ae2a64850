/*
 * Lowers the four-wheeler parking count by one on each tap, shows the new value and saves it to
 * BudgetingHelper's updated budget model. The count stops at 0: a tap at 0 changes nothing, but
 * updateBudgetRange still runs.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class ParkingDecrementListener implements View.OnClickListener {

    public final ParkingFragment fragment;

    public ParkingDecrementListener(final ParkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        if (fragment.fourWheelerCount != 0) {
            fragment.fourWheelerCount = com.android.tools.r8.AppHelpers.addIntegerValue(fragment.fourWheelerCount, -1);
            fragment.fourWheelerValue.setText(String.format("%s", fragment.fourWheelerCount));

            BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getParking().setFourWheelerCount(fragment.fourWheelerCount);
        }

        fragment.updateBudgetRange();
    }
}
