/*
 * Adds one to ParkingFragment's four-wheeler count on each tap, shows the new value, copies it
 * into the parking part of the budget data model held by BudgetingHelper and then has the fragment
 * recompute the budget range.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class ParkingFourWheelerClickListener implements View.OnClickListener {
  public final ParkingFragment parking;

  public ParkingFourWheelerClickListener(final ParkingFragment parking) {
    this.parking = parking;
  }

  @Override
  public final void onClick(View view) {
    this.parking.fourWheelerCount = com.android.tools.r8.AppHelpers.addIntegerValue(this.parking.fourWheelerCount, 1);
    this.parking.fourWheelerValue.setText("" + this.parking.fourWheelerCount);
    BudgetingHelper.initialize(this.parking.getContext()).getUpdatedBudgetDataModel().getParking()
        .setFourWheelerCount(this.parking.fourWheelerCount);
    this.parking.updateBudgetRange();
  }
}
