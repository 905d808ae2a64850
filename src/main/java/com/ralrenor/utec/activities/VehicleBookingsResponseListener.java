package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnBookingsOfVehicleResponse;

/**
 * Replaces the activity's vehicle list with the bookings returned on success. The loader is
 * dismissed on either outcome.
 */
public final class VehicleBookingsResponseListener implements NetworkManagerListener {
    public final OnSiteConsultancyRescheduleActivityNew onSiteConsultancyActivity;

    public VehicleBookingsResponseListener(OnSiteConsultancyRescheduleActivityNew activity) {
        this.onSiteConsultancyActivity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        OnSiteConsultancyRescheduleActivityNew activity = this.onSiteConsultancyActivity;
        // A null response throws here because the status is read without a null check.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            activity.loaderView.dismissUtecLoader(activity);
            OnBookingsOfVehicleResponse bookingsResponse = (OnBookingsOfVehicleResponse) restResponse;
            String.valueOf(bookingsResponse);
            // The list is cleared before the copy, so old entries never mix with new ones. A null
            // result or vehicle list would throw after the clear.
            activity.bookings.clear();
            activity.bookings.addAll(bookingsResponse.getResult().getVehicleData());
        } else {
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showMessage(activity.getApplicationContext(), "Something went wrong!");
        }
    }
}
