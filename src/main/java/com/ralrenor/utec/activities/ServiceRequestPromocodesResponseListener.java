/*
 * Network callback for the promo code request. It hides the activity's loader and then passes the
 * response as received to handlePromocodeResponse, leaving any status checks to that method.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ServiceRequestPromocodesResponseListener implements NetworkManagerListener {

    public final RequestServicePromocodeActivity activity;

    public ServiceRequestPromocodesResponseListener(RequestServicePromocodeActivity requestServicePromocodeActivity) {
        this.activity = requestServicePromocodeActivity;
    }

    @Override
    public final void onResponse( RestResponse restResponse ) {
        this.activity.loaderHelper.dismissUtecLoader( this.activity );
        this.activity.handlePromocodeResponse( restResponse );
    }
}
