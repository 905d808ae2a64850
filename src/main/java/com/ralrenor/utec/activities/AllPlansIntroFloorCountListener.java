/*
 * Sets the floor-count toggles on the plans intro screen from a house-details reply. A floorCount
 * of "0" to "3" checks the one matching toggle, and any other value or a null count clears all
 * four. A non-success status shows a no-internet toast instead. Any exception is caught and
 * dropped, such as a null response or a failed cast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetHouseDetailsResponse;

public final class AllPlansIntroFloorCountListener implements NetworkManagerListener {

    public final AllPlansIntroActivity activity;

    public AllPlansIntroFloorCountListener(AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        try {
            if ("success".equals(response.getStatus())) {
                GetHouseDetailsResponse aGetHouseDetailsResponse =
                        (GetHouseDetailsResponse) response;
                String floorCount =
                        aGetHouseDetailsResponse.getResult().getFloorCount();
                if (floorCount != null) {
                    // Only the matching toggle is set and the other three keep their state; for
                    // example floorCount "2" checks ground2Toggle alone.
                    if (floorCount.equals("0")) {
                        this.activity.groundToggle.setChecked(true);
                    } else if (floorCount.equals("1")) {
                        this.activity.ground1Toggle.setChecked(true);
                    } else if (floorCount.equals("2")) {
                        this.activity.ground2Toggle.setChecked(true);
                    } else if (floorCount.equals("3")) {
                        this.activity.ground3Toggle.setChecked(true);
                    } else {
                        // Counts outside "0" to "3", such as "4" or an empty string, clear every
                        // toggle, just as a null count does.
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
            } else {
                AndroidDesignHelper.showStatusToast(
                        this.activity.getApplicationContext(),
                        this.activity.getResources().getString(
                                R.string.common_no_internet_message),
                        3);
            }
        } catch (Exception e) {
            // A null response makes getStatus throw, and that case ends here with no message
            // shown.
            String unused = e.toString();
        }
    }
}
