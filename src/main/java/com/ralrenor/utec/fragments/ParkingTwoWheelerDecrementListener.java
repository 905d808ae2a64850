/*
 * Subtracts one from ParkingFragment's two-wheeler count on each tap, then shows it, stores it in
 * the budget data model from BudgetingHelper and recomputes the budget range.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class ParkingTwoWheelerDecrementListener implements View.OnClickListener {
  public final ParkingFragment parking;

  public ParkingTwoWheelerDecrementListener(final ParkingFragment parking) {
    this.parking = parking;
  }

  @Override
  public final void onClick(View view) {
    // A count of 0 makes the tap do nothing, so this listener never takes the count below zero.
    if (this.parking.twoWheelerCount.intValue() != 0) {
      this.parking.twoWheelerCount = com.android.tools.r8.AppHelpers.addIntegerValue(this.parking.twoWheelerCount, -1);
      this.parking.twoWheelerValue.setText("" + this.parking.twoWheelerCount);
      BudgetingHelper.initialize(this.parking.getContext()).getUpdatedBudgetDataModel().getParking()
          .setTwoWheelerCount(this.parking.twoWheelerCount);
      this.parking.updateBudgetRange();
    }
  }
}
