/*
 * Handles the service availability reply for one of two screens; each constructor sets exactly one
 * screen field, and onResponse dispatches on which one is set. On the expert service landing page,
 * an available service shows the data view and an unavailable one shows the update-address popup
 * with the not-available text; the loader is dismissed either way. On the permission landing
 * screen, the popup is hidden and tabs are set up only for a confirmed available service. Every
 * other outcome there, including an exception, shows the popup.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostServiceAvailablityResponse;

/**
 * Shows whether the expert service is available at the chosen location, or, for the permission
 * landing screen, shows or hides the update-address popup based on the service availability reply.
 */
public final class ServiceAvailabilityResponseListener implements NetworkManagerListener {

    public final ExpertServiceLandingPage activity;
    public final PermissionLandingActivity permissionActivity;

    public ServiceAvailabilityResponseListener(ExpertServiceLandingPage activity) {
        this.activity = activity;
        this.permissionActivity = null;
    }

    public ServiceAvailabilityResponseListener(PermissionLandingActivity permissionLandingActivity) {
        this.activity = null;
        this.permissionActivity = permissionLandingActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (permissionActivity != null) {
            onPermissionLandingResponse(response);
            return;
        }
        if ("success".equals(response.getStatus())) {
            PostServiceAvailablityResponse availabilityResponse = (PostServiceAvailablityResponse) response;
            // A missing result or availability flag hides the data view but leaves the popup's
            // visibility unchanged.
            if (availabilityResponse.getResult() != null && availabilityResponse.getResult().getIsServiceAvailable() != null) {
                if (availabilityResponse.getResult().getIsServiceAvailable()) {
                    activity.binding.dataViewWrapper.setVisibility(View.VISIBLE);
                    activity.updateAddressPopup.setVisibility(View.GONE);
                } else {
                    activity.binding.updateAddressPopupTitle.setText(activity.getString(R.string.msg_service_not_available));
                    activity.binding.updateAddressPopupSubtitle.setText(activity.getString(R.string.msg_service_diff_location));
                    activity.updateAddressPopup.setVisibility(View.VISIBLE);
                    activity.binding.dataViewWrapper.setVisibility(View.GONE);
                    activity.binding.updateAddressButton.setText(activity.getString(R.string.fe_update_location));
                }
            } else {
                activity.binding.dataViewWrapper.setVisibility(View.GONE);
            }
            activity.binding.utecLoaderView.dismissUtecLoader(activity);
        } else {
            activity.binding.utecLoaderView.dismissUtecLoader(activity);
            // The error toast appears only when the failure carries an exception with an error;
            // otherwise the loader is dismissed without a message.
            if (response.getException() != null && response.getException().getError() != null) {
                AppHelpers.showRestErrorToast(response, activity.getApplicationContext(), 3);
            }
        }
    }

    public final void onPermissionLandingResponse(RestResponse restResponse) {
        String tag = PermissionLandingActivity.TAG;
        // The catch covers anything thrown in the block, such as a ClassCastException when a
        // success response is not an availability response, and handles it as unavailable.
        try {
            if ("success".equals(restResponse.getStatus())) {
                PostServiceAvailablityResponse postServiceAvailablityResponse = (PostServiceAvailablityResponse) restResponse;
                if (postServiceAvailablityResponse.getResult() != null) {
                    // A null flag counts as unavailable, the same as false.
                    if (postServiceAvailablityResponse.getResult().getIsServiceAvailable() == null || !postServiceAvailablityResponse.getResult().getIsServiceAvailable().booleanValue()) {
                        this.permissionActivity.updateAddressPopup.setVisibility(View.VISIBLE);
                        this.permissionActivity.setupLocationList();
                        return;
                    }
                    this.permissionActivity.updateAddressPopup.setVisibility(View.GONE);
                    // setupLocationList runs on every path of this method; setupTabs runs only
                    // when the service is available, and after the location list.
                    this.permissionActivity.setupLocationList();
                    this.permissionActivity.setupTabs();
                    return;
                }
                this.permissionActivity.updateAddressPopup.setVisibility(View.VISIBLE);
                this.permissionActivity.setupLocationList();
                return;
            }
            this.permissionActivity.updateAddressPopup.setVisibility(View.VISIBLE);
            this.permissionActivity.setupLocationList();
        } catch (Exception e) {
            this.permissionActivity.updateAddressPopup.setVisibility(View.VISIBLE);
            this.permissionActivity.setupLocationList();
        }
    }
}
