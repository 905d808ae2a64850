/*
 * Network callback for saving a service request order on the promo code screen. It hides the
 * activity's loader first, then hands the unchecked response to the activity's handleResponse.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ServiceRequestOrderSaveResponseListener implements NetworkManagerListener {
    public final RequestServicePromocodeActivity requestServicePromocodeActivity;

    public ServiceRequestOrderSaveResponseListener(RequestServicePromocodeActivity requestServicePromocodeActivity) {
        this.requestServicePromocodeActivity = requestServicePromocodeActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.requestServicePromocodeActivity.loaderHelper.dismissUtecLoader(this.requestServicePromocodeActivity);
        this.requestServicePromocodeActivity.handleResponse(restResponse);
    }
}
