/*
 * Marks the last clicked service request's video consult as requested when the server confirms
 * success.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;

public final class VideoConsultRequestListener implements NetworkManagerListener {
    public final ServiceRequestsFragment fragment;

    public VideoConsultRequestListener(ServiceRequestsFragment serviceRequestsFragment) {
        this.fragment = serviceRequestsFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = ServiceRequestsFragment.TAG;
        Objects.requireNonNull(this.fragment);
        // A null response, null status or non-success status changes nothing and shows nothing.
        if (restResponse != null) {
            try {
                if (restResponse.getStatus() != null && "success".equals(restResponse.getStatus())) {
                    // The target is found through lastClickedPosition at response time, so that
                    // index must still match the tapped row. An out-of-range index or a null video
                    // consult throws, and the default error is shown instead.
                    this.fragment.requests.get(this.fragment.lastClickedPosition).getVideoConsult().setIsRequested("true");
                }
            } catch (Exception unused) {
                AndroidDesignHelper.showMessage(this.fragment.context, this.fragment.getResources().getString(R.string.common_default_error_message));
            }
        }
    }
}
