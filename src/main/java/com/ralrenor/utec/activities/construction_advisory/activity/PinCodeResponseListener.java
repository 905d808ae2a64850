/*
 * Handles the reply that lists construction advisories already raised for a pin code, and decides
 * whether the user may go on. A non-empty payload opens the already-raised dialog with that list,
 * and an empty one calls onProceedClicked. A null payload does nothing.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.construction_advisory.model.response.PinCodeWiseCAResponse;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class PinCodeResponseListener implements NetworkManagerListener<String> {
    public final OnSiteConsultancyTestingActivity activity;

    public PinCodeResponseListener(OnSiteConsultancyTestingActivity onSiteConsultancyTestingActivity) {
        this.activity = onSiteConsultancyTestingActivity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        try {
            // A null reply or any non-success status shows the default error toast and stops. The
            // loader was already dismissed above.
            if (restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())) {
                AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
                return;
            }
            PinCodeWiseCAResponse pinCodeWiseCAResponse = (PinCodeWiseCAResponse) restResponse;
            if (pinCodeWiseCAResponse.getPayload() != null) {
                if (pinCodeWiseCAResponse.getPayload().size() > 0) {
                    this.activity.showAlreadyRaisedDialog(pinCodeWiseCAResponse.getPayload());
                } else {
                    this.activity.onProceedClicked();
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast of the reply, also ends in the default error
            // toast.
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
        }
    }
}
