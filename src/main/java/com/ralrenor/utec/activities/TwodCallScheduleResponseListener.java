/*
 * Forwards the reply of the service-creation call to TwodCallScheduleActivity.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Pass the response to handleServiceResponse method.
 **/
public final class TwodCallScheduleResponseListener implements NetworkManagerListener {
    public final TwodCallScheduleActivity twodCallScheduleActivity;
    public final CreateServiceRequest serviceRequest;

    public TwodCallScheduleResponseListener(TwodCallScheduleActivity activity, CreateServiceRequest serviceRequest) {
        this.twodCallScheduleActivity = activity;
        this.serviceRequest = serviceRequest;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The reply goes to handleServiceResponse as it is, success or failure; this listener does
        // no status check and no loader handling.
        twodCallScheduleActivity.handleServiceResponse(restResponse);
    }
}
