/*
 * Network callback for the create-service call: each RestResponse goes straight to
 * processCreateServiceResponse on ScheduleCallActivity3D. The request it was built with is kept in
 * a final field next to the activity.
 */
package com.ralrenor.utec.threed.schedule_call;

import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ScheduleCallResponseListener implements NetworkManagerListener {
    public final ScheduleCallActivity3D activity;
    public final CreateServiceRequest request;

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.processCreateServiceResponse(restResponse);
    }

    public ScheduleCallResponseListener(ScheduleCallActivity3D scheduleCallActivity3D, CreateServiceRequest createServiceRequest) {
        this.activity = scheduleCallActivity3D;
        this.request = createServiceRequest;
    }
}
