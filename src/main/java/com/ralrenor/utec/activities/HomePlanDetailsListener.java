/*
 * Fills the home-plan entry form from a house-details response and rebuilds the activity's
 * originalSummary. On success it stores the result in houseData, sets the budget seek bar, and
 * checks the floor and BHK toggles that match the counts. It then writes floor, budget and room
 * text into originalSummary from the activity's floorSelection, budgetValue, budgetLakhs and
 * roomsSelection fields rather than from the response. A non-success status shows a no-internet
 * toast, and any exception is logged, leaving the remaining steps undone.
 */
package com.ralrenor.utec.activities;

import android.util.Log;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetHouseDetailsResponse;

public final class HomePlanDetailsListener implements NetworkManagerListener {
    public final HomePlanEntryDetailActivity activity;

    public HomePlanDetailsListener(HomePlanEntryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        String unused = HomePlanEntryDetailActivity.TAG;
        try {
            // Dismissed first inside the try, so an exception later in the method does not leave
            // the loader shown.
            this.activity.loaderView.dismissUtecLoader(this.activity);
            if ("success".equals(response.getStatus())) {

                GetHouseDetailsResponse getHouseDetailsResponse = (GetHouseDetailsResponse) response;
                // A null result throws at the next line and is caught below, so no form field is
                // set.
                this.activity.houseData = getHouseDetailsResponse.getResult();

                String houseBudget = this.activity.houseData.getHouseBudget();
                String fCount = this.activity.houseData.getFloorCount();
                String rCount = this.activity.houseData.getRoomsCount();

                // A non-numeric budget is logged and left unset; the remaining fields are still
                // filled.
                if (houseBudget != null) {
                    try {
                        // For example, "45" sets progress 45; SeekBar clamps values outside its
                        // range.
                        this.activity.budgetSeekBar.setProgress(Integer.parseInt(houseBudget));
                    } catch (NumberFormatException nfe) {
                        Log.e(HomePlanEntryDetailActivity.TAG, "Invalid house budget: " + houseBudget, nfe);
                    }
                }

                if (fCount != null) {

                    // Floor count must be the exact strings "0" to "3", mapped in order to the
                    // ground and ground-plus-1/2/3 toggles; values such as "03" clear all four.
                    if (fCount.equals("0")) {
                        this.activity.groundToggle.setChecked(true);
                    } else if (fCount.equals("1")) {
                        this.activity.ground1Toggle.setChecked(true);
                    } else if (fCount.equals("2")) {
                        this.activity.ground2Toggle.setChecked(true);
                    } else if (fCount.equals("3")) {
                        this.activity.ground3Toggle.setChecked(true);
                    } else {
                        this.activity.groundToggle.setChecked(false);
                        this.activity.ground1Toggle.setChecked(false);
                        this.activity.ground2Toggle.setChecked(false);
                        this.activity.ground3Toggle.setChecked(false);
                    }
                } else {
                    this.activity.groundToggle.setChecked(false);
                    this.activity.ground1Toggle.setChecked(false);
                    this.activity.ground2Toggle.setChecked(false);
                    this.activity.ground3Toggle.setChecked(false);
                }

                if (rCount != null) {

                    // Each room count is accepted in three forms: the resource text, the literal
                    // "n BHK", or the bare digit.
                    if (rCount.equals(this.activity.getResources().getString(R.string.bhk_1)) || rCount.equals("1 BHK") || rCount.equals("1")) {
                        this.activity.oneBhkToggle.setChecked(true);
                    } else if (rCount.equals(this.activity.getResources().getString(R.string.bhk_2)) || rCount.equals("2 BHK") || rCount.equals("2")) {
                        this.activity.twoBhkToggle.setChecked(true);
                    } else if (rCount.equals(this.activity.getResources().getString(R.string.bhk_3)) || rCount.equals("3 BHK") || rCount.equals("3")) {
                        this.activity.threeBhkToggle.setChecked(true);
                    } else if (rCount.equals(this.activity.getResources().getString(R.string.bhk_4)) || rCount.equals("4 BHK") || rCount.equals("4")) {
                        this.activity.fourBhkToggle.setChecked(true);
                    } else if (rCount.equals(this.activity.getResources().getString(R.string.bhk_5)) || rCount.equals("5 BHK") || rCount.equals("5")) {
                        this.activity.fiveBhkToggle.setChecked(true);
                    } else {
                        this.activity.oneBhkToggle.setChecked(false);
                        this.activity.twoBhkToggle.setChecked(false);
                        this.activity.threeBhkToggle.setChecked(false);
                        this.activity.fourBhkToggle.setChecked(false);
                        this.activity.fiveBhkToggle.setChecked(false);
                    }
                }

                // "0" gives the hd_ground_plus_new text and "1" uses the singular floor word; any
                // other value uses the plural word, e.g. "2" gives the ground-plus text, " 2 ",
                // and the floors word.
                if (this.activity.floorSelection.equals("0")) {
                    this.activity.originalSummary.setFloors(this.activity.getResources().getString(R.string.hd_ground_plus_new));
                } else if (this.activity.floorSelection.equals("1")) {
                    this.activity.originalSummary.setFloors(this.activity.getResources().getString(R.string.hd_ground_plus) + " " + this.activity.floorSelection + " " + this.activity.getResources().getString(R.string.floor));
                } else {
                    this.activity.originalSummary.setFloors(this.activity.getResources().getString(R.string.hd_ground_plus) + " " + this.activity.floorSelection + " " + this.activity.getResources().getString(R.string.floors));
                }

                // Exactly 100 gives fs_one_crore_plus, 99.5 up to just under 100 gives
                // fs_one_crore, and anything else gives budgetLakhs followed by the lakhs word.
                if (this.activity.budgetValue == 100.0F) {
                    this.activity.originalSummary.setHouseBudget(this.activity.getResources().getString(R.string.fs_one_crore_plus));
                } else if (this.activity.budgetValue >= 99.5f && this.activity.budgetValue < 100.0F) {
                    this.activity.originalSummary.setHouseBudget(this.activity.getResources().getString(R.string.fs_one_crore));
                } else {
                    this.activity.originalSummary.setHouseBudget(this.activity.budgetLakhs + " " + this.activity.getResources().getString(R.string.lakhs));
                }

                this.activity.originalSummary.setRooms(this.activity.roomsSelection);
            } else {
                // Every non-success status is reported with the no-internet message, whatever the
                // cause.
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e2) {
            Log.e(HomePlanEntryDetailActivity.TAG, "Failed to apply house details", e2);
        }
    }
}
