package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostServiceAvailablityResponse;

/**
 * Shows or hides the update-address popup based on the service availability reply.
 */
public final class ServiceAvailabilityResponseListener implements NetworkManagerListener {
    public final PermissionLandingActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        PermissionLandingActivity activity = this.activity;
        String tag = PermissionLandingActivity.TAG;
        // Every outcome calls setupLocationList; only a result whose isServiceAvailable is true
        // hides the popup and also sets up tabs.
        try {
            if ("success".equals(restResponse.getStatus())) {
                PostServiceAvailablityResponse postServiceAvailablityResponse = (PostServiceAvailablityResponse) restResponse;
                if (postServiceAvailablityResponse.getResult() != null) {
                    // A null flag counts as not available.
                    if (postServiceAvailablityResponse.getResult().getIsServiceAvailable() == null || !postServiceAvailablityResponse.getResult().getIsServiceAvailable().booleanValue()) {
                        activity.updateAddressPopup.setVisibility(0);
                        activity.setupLocationList();
                        return;
                    }
                    activity.updateAddressPopup.setVisibility(8);
                    activity.setupLocationList();
                    activity.setupTabs();
                    return;
                }
                activity.updateAddressPopup.setVisibility(0);
                activity.setupLocationList();
                return;
            }
            activity.updateAddressPopup.setVisibility(0);
            activity.setupLocationList();
        } catch (Exception e) {
            activity.updateAddressPopup.setVisibility(0);
            activity.setupLocationList();
        }
    }

    public ServiceAvailabilityResponseListener(PermissionLandingActivity permissionLandingActivity) {
        this.activity = permissionLandingActivity;
    }
}
