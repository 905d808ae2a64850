package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnBookingsOfVehicleResponse;

/**
 * Replaces the activity's vehicle list with the bookings returned on success and filters the
 * slots of the shown date again. The loader is dismissed on either outcome.
 */
public final class VehicleBookingsResponseListener implements NetworkManagerListener {
    public final OnSiteConsultancyRescheduleActivityNew onSiteConsultancyActivity;

    public VehicleBookingsResponseListener(OnSiteConsultancyRescheduleActivityNew activity) {
        this.onSiteConsultancyActivity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A null response throws here because the status is read without a null check.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            this.onSiteConsultancyActivity.loaderView.dismissUtecLoader(this.onSiteConsultancyActivity);
            OnBookingsOfVehicleResponse bookingsResponse = (OnBookingsOfVehicleResponse) restResponse;
            String.valueOf(bookingsResponse);
            // The list is cleared before the copy, so old entries never mix with new ones. A null
            // result or vehicle list would throw after the clear.
            this.onSiteConsultancyActivity.bookings.clear();
            this.onSiteConsultancyActivity.bookings.addAll(bookingsResponse.getResult().getVehicleData());
            // The slots were filtered before these bookings arrived, so they are filtered again.
            this.onSiteConsultancyActivity.bookingsJustReceived = true;
            this.onSiteConsultancyActivity.loadSlotsForDate(this.onSiteConsultancyActivity.selectedDateTv.getText().toString());
            this.onSiteConsultancyActivity.bookingsJustReceived = false;
        } else {
            this.onSiteConsultancyActivity.loaderView.dismissUtecLoader(this.onSiteConsultancyActivity);
            AndroidDesignHelper.showMessage(this.onSiteConsultancyActivity.getApplicationContext(), "Something went wrong!");
        }
    }
}
