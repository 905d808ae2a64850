/*
 * Handles the vehicle lookup used to reschedule an on-site consultancy. A success reply may set
 * the activity's vehicleId. If vehicleId is then 0, the vehicle-not-found dialog is shown;
 * otherwise the vehicle's calendar is fetched for the activity's selected month and year. Any
 * other reply dismisses the loader and shows a red toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteVehicleResponseWithPincode;

import java.util.Objects;

public final class OnSiteVehicleListener implements NetworkManagerListener {
    public final OnSiteConsultancyRescheduleActivityNew onSiteConsultancyActivity;


    public OnSiteVehicleListener(OnSiteConsultancyRescheduleActivityNew onSiteConsultancyActivity) {
        this.onSiteConsultancyActivity = onSiteConsultancyActivity;
    }

    @Override
    public final void onResponse(RestResponse it) {

        String TAG = this.onSiteConsultancyActivity.TAG;
        Objects.requireNonNull(this.onSiteConsultancyActivity);

        // Any exception raised while handling the reply is caught and ignored.
        try {
            if (it.getStatus() != null && it.getStatus().equals("success")) {

                OnSiteVehicleResponseWithPincode responsePincode = (OnSiteVehicleResponseWithPincode) it;
                String responseText = it + " ";

                // Without a vehicle id in the result, the activity's earlier vehicleId stays in
                // place and decides the branch below.
                if (null != responsePincode.getResult() && null != responsePincode.getResult().getVehicleId()) {
                    this.onSiteConsultancyActivity.vehicleId = responsePincode.getResult().getVehicleId();
                }

                // Zero is treated as no vehicle; any other value goes straight to
                // fetchVehicleCalendar.
                if (this.onSiteConsultancyActivity.vehicleId == 0) {
                    this.onSiteConsultancyActivity.showVehicleNotFoundDialog();

                } else this.onSiteConsultancyActivity.fetchVehicleCalendar
                        (this.onSiteConsultancyActivity.vehicleId, this.onSiteConsultancyActivity.selectedMonth, this.onSiteConsultancyActivity.selectedYear);


            } else {
                this.onSiteConsultancyActivity.loaderView.dismissUtecLoader(this.onSiteConsultancyActivity);
                AndroidDesignHelper.showRedToast(this.onSiteConsultancyActivity.getApplicationContext(), "Something went wrong!");
            }

        } catch (Exception exception) {
        }
    }
}
