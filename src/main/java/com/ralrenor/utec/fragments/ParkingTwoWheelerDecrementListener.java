package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Removes one two-wheeler from the parking budget and never lets the count drop below zero.
 */
public final class ParkingTwoWheelerDecrementListener implements View.OnClickListener {
  public final ParkingFragment parking;

  public ParkingTwoWheelerDecrementListener(final ParkingFragment parking) {
    this.parking = parking;
  }

  @Override
  public final void onClick(View view) {
    ParkingFragment parking = this.parking;
    // At zero the click does nothing, so the budget is neither saved nor recalculated.
    if (parking.twoWheelerCount.intValue() != 0) {
      parking.twoWheelerCount = com.android.tools.r8.AppHelpers.addIntegerValue(parking.twoWheelerCount, -1);
      parking.twoWheelerValue.setText("" + parking.twoWheelerCount);
      BudgetingHelper.initialize(parking.getContext()).getUpdatedBudgetDataModel().getParking()
          .setTwoWheelerCount(parking.twoWheelerCount);
      parking.updateBudgetRange();
    }
  }
}
