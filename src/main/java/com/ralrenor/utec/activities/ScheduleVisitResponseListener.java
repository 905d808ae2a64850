/*
 * Hides the VR-visit scheduling screen's loader once a reply arrives. On a success status, it
 * shows the demo popup for the activity's service request id.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ScheduleVisitResponseListener implements NetworkManagerListener {
    public final ScheduleVRVisitNewActivity activity;

    public ScheduleVisitResponseListener(ScheduleVRVisitNewActivity scheduleVRVisitNewActivity) {
        this.activity = scheduleVRVisitNewActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        long serviceRequestId = this.activity.serviceRequestId;
        this.activity.loaderView.dismissUtecLoader(this.activity);
        try {
            if (restResponse == null || restResponse.getStatus() == null) {
                // A null reply or status ends quietly, with the loader already hidden and no
                // message.
                return;
            }
            if ("success".equals(restResponse.getStatus())) {
                this.activity.showVrDemoPopup(serviceRequestId);
            }
        } catch (Exception e) {
            // Only exceptions, such as one thrown while showing the popup, produce the red error
            // toast; a non-success status shows nothing.
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
