/*
 * Handles the house details reply for the 2D customisation screen. The loader is closed first. On
 * success, the result is stored on the activity, and its budget, rooms and floor count prefill the
 * plan details and the four floor toggles. A non-success status shows the no-internet toast. Every
 * exception is swallowed, so a failure midway leaves the screen partly filled.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetHouseDetailsResponse;

public final class CustomiseTwoDHouseDetailsResponseListener implements NetworkManagerListener {
    public final CustomiseTwoDCollectDataActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            // Closed before the status check so the loader also goes away on failures; a null
            // reply then throws on getStatus and is swallowed.
            this.activity.loaderView.dismissUtecLoader(this.activity);
            if ("success".equals(restResponse.getStatus())) {
                // Stored on the activity, and the next lines read the budget, floor and room
                // values back from it.
                this.activity.houseDetailsResult = ((GetHouseDetailsResponse) restResponse).getResult();
                String houseBudget = this.activity.houseDetailsResult.getHouseBudget();
                String floorCount = this.activity.houseDetailsResult.getFloorCount();
                String roomsCount = this.activity.houseDetailsResult.getRoomsCount();
                this.activity.planDetails.setHouseBudget(houseBudget);
                this.activity.planDetails.setRooms(roomsCount);
                // Only the strings "0" to "3" check a toggle, exactly one each; for example, "2"
                // checks ground2Toggle. These branches only set true, so the other toggles keep
                // their earlier state.
                if (floorCount != null) {
                    if (floorCount.equals("0")) {
                        this.activity.groundToggle.setChecked(true);
                    } else if (floorCount.equals("1")) {
                        this.activity.ground1Toggle.setChecked(true);
                    } else if (floorCount.equals("2")) {
                        this.activity.ground2Toggle.setChecked(true);
                    } else if (floorCount.equals("3")) {
                        this.activity.ground3Toggle.setChecked(true);
                    } else {
                        // Any other value, for example "4" or "Others", clears all four toggles,
                        // the same as a null count does.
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
                // The floors text comes from floorCount and not from the server's floor count.
                // If floorCount is null this throws, and the exception is swallowed, so the
                // floors text is left unset.
                if (this.activity.floorCount.equals("0")) {
                    // A value of "0" shows the ground-only text from hd_ground_plus_new.
                    this.activity.planDetails.setFloors(this.activity.getResources().getString(R.string.hd_ground_plus_new));
                } else if (this.activity.floorCount.equals("1")) {
                    // A value of "1" uses the singular floor string: ground-plus text, then " 1 ",
                    // then floor.
                    this.activity.planDetails.setFloors(this.activity.getResources().getString(R.string.hd_ground_plus) + " "
                            + this.activity.floorCount + " " + this.activity.getResources().getString(R.string.floor));
                } else if (this.activity.floorCount.equals("Others")) {
                    // "Others" is shown as the literal word, not as a resource string.
                    this.activity.planDetails.setFloors("Others");
                } else {
                    // Any other value is joined with the plural string; for example, "2" gives
                    // ground-plus text + " 2 " + floors.
                    this.activity.planDetails.setFloors(this.activity.getResources().getString(R.string.hd_ground_plus) + " "
                            + this.activity.floorCount + " " + this.activity.getResources().getString(R.string.floors));
                }
            } else {
                // Any non-success status, whatever the server's error, shows the no-internet
                // message.
                AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.common_no_internet_message));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public CustomiseTwoDHouseDetailsResponseListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }
}
