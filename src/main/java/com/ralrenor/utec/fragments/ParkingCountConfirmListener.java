/*
 * Handles the confirm button of the parking count bottom sheet. The AtomicInteger is read at click
 * time and stored as the fragment's car count when parkingType equals the str_cars text, otherwise
 * as the bike count. A count of one or more shows that vehicle's layout and actions, hides its add
 * button and fills the count and parking-for labels; a count of zero only updates the stored
 * number. The sheet is dismissed in every case.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;

import java.util.concurrent.atomic.AtomicInteger;

public final class ParkingCountConfirmListener implements View.OnClickListener {
    public final PlansAdditionalFragment fragment;
    public final AtomicInteger count;
    public final String parkingType;
    public final BottomSheetDialog sheet;

    public ParkingCountConfirmListener(PlansAdditionalFragment fragment, String parkingType, AtomicInteger count, BottomSheetDialog sheet) {
        this.fragment = fragment;
        this.parkingType = parkingType;
        this.count = count;
        this.sheet = sheet;
    } // method end

    @Override
    public void onClick(View v) {

        // Any parkingType other than the str_cars text, not only the bikes text, is treated as
        // bikes.
        if (parkingType.equals(fragment.getString(R.string.str_cars))) {
            fragment.carCount = count.get();
        } else {
            fragment.bikeCount = count.get();
        }

        if (parkingType.equals(fragment.getString(R.string.str_cars))) {
            if (fragment.carCount >= 1) {
                // The user add a car

                fragment.carLayout.setVisibility(View.VISIBLE);
                fragment.carActionsLayout.setVisibility(View.VISIBLE);
                fragment.addCarParkingButton.setVisibility(View.GONE);

                // For a count of 2 this gives "2", a space and the str_cars text.
                fragment.carCountText.setText(new StringBuilder().append("").append(fragment.carCount).append(" ").append(fragment.getString(R.string.str_cars)).toString());

                // Only "Open", "Covered" and "Garage" set the label; any other carParkingType
                // leaves its previous text in place.
                if (fragment.carParkingType.equals("Open")) {
                    fragment.carParkingForText.setText(fragment.getString(R.string.str_open_parking_for));
                } else if (fragment.carParkingType.equals("Covered")) {
                    fragment.carParkingForText.setText(fragment.getString(R.string.str_covered_parking_for));
                } else if (fragment.carParkingType.equals("Garage")) {
                    // The garage label is built from two strings joined by a space.
                    fragment.carParkingForText.setText(fragment.getString(R.string.str_garage) + " " + fragment.getString(R.string.str_parking_for));
                }

            } // if end
        } else {
            if (fragment.bikeCount >= 1) {
                // The user add a bike

                fragment.bikeLayout.setVisibility(View.VISIBLE);
                fragment.bikeActionsLayout.setVisibility(View.VISIBLE);
                fragment.addBikeParkingButton.setVisibility(View.GONE);

                // Uses the same format as cars with the str_bikes text, for example "1", a space
                // and that text for one bike.
                fragment.bikeCountText.setText(new StringBuilder().append("").append(fragment.bikeCount).append(" ").append(fragment.getString(R.string.str_bikes)).toString());

                if (fragment.bikeParkingType.equals("Open")) {
                    fragment.bikeParkingForText.setText(fragment.getString(R.string.str_open_parking_for));
                } else if (fragment.bikeParkingType.equals("Covered")) {
                    fragment.bikeParkingForText.setText(fragment.getString(R.string.str_covered_parking_for));
                } else if (fragment.bikeParkingType.equals("Garage")) {
                    fragment.bikeParkingForText.setText(fragment.getString(R.string.str_garage) + " " + fragment.getString(R.string.str_parking_for));
                }

            } // if end
        } // else end

        sheet.dismiss();
    } // method end
} // class end
