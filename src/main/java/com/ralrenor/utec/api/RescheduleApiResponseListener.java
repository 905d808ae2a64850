/*
 * Passes the result of one server call to ServiceCommunicator.handleResponse, with the activity
 * and loader view given at construction, so that shared handler deals with the outcome. A null
 * response is swapped for an empty RestResponse first, so handleResponse never receives null from
 * here.
 */
package com.ralrenor.utec.api;

import android.app.Activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.views.UtecLoaderView;

public final class RescheduleApiResponseListener implements NetworkManagerListener<String> {
    public final Activity activity;
    public final UtecLoaderView loaderView;

    public RescheduleApiResponseListener(Activity activity, UtecLoaderView utecLoaderView) {
        this.activity = activity;
        this.loaderView = utecLoaderView;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        ServiceCommunicator.Companion serviceCommunicator = ServiceCommunicator.Companion;
        if (restResponse == null) {
            restResponse = new RestResponse();
        }
        serviceCommunicator.handleResponse(this.activity, restResponse, this.loaderView);
    }
}
