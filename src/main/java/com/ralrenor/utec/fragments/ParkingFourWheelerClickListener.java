package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Adds one four-wheeler to the parking budget, then shows and saves the new count.
 */
public final class ParkingFourWheelerClickListener implements View.OnClickListener {
  public final ParkingFragment parking;

  public ParkingFourWheelerClickListener(final ParkingFragment parking) {
    this.parking = parking;
  }

  @Override
  public final void onClick(View view) {
    ParkingFragment parking = this.parking;
    // There is no upper limit here; only the decrement side guards against going below zero.
    parking.fourWheelerCount = com.android.tools.r8.AppHelpers.addIntegerValue(parking.fourWheelerCount, 1);
    parking.fourWheelerValue.setText("" + parking.fourWheelerCount);
    BudgetingHelper.initialize(parking.getContext()).getUpdatedBudgetDataModel().getParking()
        .setFourWheelerCount(parking.fourWheelerCount);
    parking.updateBudgetRange();
  }
}
