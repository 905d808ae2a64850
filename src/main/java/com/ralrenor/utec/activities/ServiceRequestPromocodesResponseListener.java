package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Closes the loader before handing the response on, so the loader is gone whatever the result.
 */
public final class ServiceRequestPromocodesResponseListener implements NetworkManagerListener {

    public final RequestServicePromocodeActivity activity;

    public ServiceRequestPromocodesResponseListener(RequestServicePromocodeActivity requestServicePromocodeActivity) {
        this.activity = requestServicePromocodeActivity;
    }

    @Override
    public final void onResponse( RestResponse restResponse ) {
        RequestServicePromocodeActivity requestServicePromocodeActivity = this.activity;
        requestServicePromocodeActivity.loaderHelper.dismissUtecLoader( requestServicePromocodeActivity );
        // The response is passed on unchecked; null and failure handling rest with the activity.
        requestServicePromocodeActivity.handlePromocodeResponse( restResponse );
    }
}
