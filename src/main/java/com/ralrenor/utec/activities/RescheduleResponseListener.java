/*
 * Reacts to the reschedule request reply: it dismisses the loader, and on a success reply with a
 * result message it calls goToMainActivity and then shows that message as a success toast. Other
 * replies show the default error message as an error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.ValueAddedServiceRequestResponse;

public final class RescheduleResponseListener implements NetworkManagerListener {

    public final OnSiteConsultancyRescheduleActivity activity;

    public RescheduleResponseListener(final OnSiteConsultancyRescheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        // Status must equal success exactly, case included.
        if("success".equals(response.getStatus())) {
            ValueAddedServiceRequestResponse valueAddedServiceRequestResponse = (ValueAddedServiceRequestResponse) response;
            // A success reply with a null result shows no toast and does not navigate.
            if(valueAddedServiceRequestResponse.getResult() != null) {
                if(valueAddedServiceRequestResponse.getResult().getMessage()!=null) {
                    // Navigation is called before the toast; both toasts use the application
                    // context rather than the activity.
                    this.activity.goToMainActivity();

                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), valueAddedServiceRequestResponse.getResult().getMessage(), AndroidDesignHelper.TYPE_SUCCESS);
                }else
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
    }
}
