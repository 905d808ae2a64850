package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.a;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostServiceAvailablityResponse;

/**
 * Shows whether the expert service is available at the chosen location.
 */
public final class ServiceAvailabilityResponseListener implements NetworkManagerListener {

    public final ExpertServiceLandingPage activity;

    public ServiceAvailabilityResponseListener(ExpertServiceLandingPage activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            PostServiceAvailablityResponse availabilityResponse = (PostServiceAvailablityResponse) response;
            // A null availability flag hides the available layout without showing the unavailable
            // one.
            if (availabilityResponse.getResult().getIsServiceAvailable() != null) {
                if (availabilityResponse.getResult().getIsServiceAvailable()) {
                    activity.binding.serviceAvailableLayout.setVisibility(View.VISIBLE);
                    activity.binding.serviceUnavailableLayout.setVisibility(View.GONE);
                } else {
                    activity.binding.unavailableTitleText.setText(activity.getString(R.string.msg_service_not_available));
                    activity.binding.unavailableMessageText.setText(activity.getString(R.string.msg_service_diff_location));
                    activity.binding.serviceUnavailableLayout.setVisibility(View.VISIBLE);
                    activity.binding.serviceAvailableLayout.setVisibility(View.GONE);
                    activity.binding.updateLocationButton.setText(activity.getString(R.string.fe_update_location));
                }
            } else {
                activity.binding.serviceAvailableLayout.setVisibility(View.GONE);
            }
            // The loader is dismissed on both the success and failure paths.
            activity.binding.loaderView.dismissUtecLoader(activity);
        } else {
            activity.binding.loaderView.dismissUtecLoader(activity);
            // Failures without an exception or error detail close the loader and show no message.
            if (response.getException() != null && response.getException().getError() != null) {
                a.C3(response, activity.getApplicationContext(), 3);
            }
        }
    }
}
