/*
 * Handles the reply to an advisory-services request for ViewAdvisoryServicesActivity. It takes
 * either the upcoming or the past services from the result, depending on the activity's
 * serviceType, and passes a converted copy to setServices. A null reply, a status other than
 * "success" or missing result data leaves the activity's list as it was.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceResponse;
import com.ralrenor.utec.utils.Converters;

public final class AdvisoryServicesResponseListener implements NetworkManagerListener {
    public final ViewAdvisoryServicesActivity activity;

    public AdvisoryServicesResponseListener(ViewAdvisoryServicesActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            // The cast throws ClassCastException if a successful reply is of any other response
            // type.
            GetAdvisoryServiceResponse ser = (GetAdvisoryServiceResponse) response;
            if (ser.getResult() != null && ser.getResult().getData() != null) {
                // serviceType is matched exactly and case-sensitively; any value other than these
                // two strings leaves the services unchanged.
                if (activity.serviceType.equals("Future Services")) {
                    activity.setServices(Converters.copyServicesResults(ser.getResult().getData().getUpcomingServices()));
                } else if (activity.serviceType.equals("Past Services")) {
                    activity.setServices(Converters.copyServicesResults(ser.getResult().getData().getPastServices()));
                }
            }
        }

    }
}
