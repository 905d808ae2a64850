/*
 * Handles the service-requests network response only by dismissing the fragment's loader on its
 * activity. The response itself, including its status or a null value, is not read.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ServiceRequestsResponseListener implements NetworkManagerListener   {
    public final ServiceRequestsFragment serviceRequestsFragment;


    @Override
    public final void onResponse(RestResponse response) {
        ServiceRequestsFragment f = serviceRequestsFragment;

        f.loaderView.dismissUtecLoader(f.getActivity());
    }

    public ServiceRequestsResponseListener(ServiceRequestsFragment serviceRequestsFragment) {
        this.serviceRequestsFragment = serviceRequestsFragment;
    }
}
