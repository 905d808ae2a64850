/*
 * Handles the vehicle lookup response when rescheduling an on-site consultation. On success it
 * takes the first result's vehicle id into the activity. It then either shows the not-found dialog
 * or requests that vehicle's calendar for the activity's selected month and year. A failed status
 * dismisses the loader and shows a red error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteVehicleDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteVehicleResponse;

public final class OnSiteVehicleResponseListener implements NetworkManagerListener {
    public final OnSiteConsultancyRescheduleActivityNew activity;
    public OnSiteVehicleResponseListener(OnSiteConsultancyRescheduleActivityNew onSiteConsultancyRescheduleActivityNew) {
        this.activity = onSiteConsultancyRescheduleActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = OnSiteConsultancyRescheduleActivityNew.TAG;
        try {
            // A null response throws here and is handled by the catch the same way as a failed
            // status. The status match is exact and case-sensitive.
            if (restResponse.getStatus() == null || !restResponse.getStatus().equals("success")) {
                this.activity.loaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), "Something went wrong!");
            } else {
                OnSiteVehicleResponse onSiteVehicleResponse = (OnSiteVehicleResponse) restResponse;
                String responseText = restResponse + " ";
                // Only the first result is read. If the result or its id is null, vehicleId keeps
                // the activity's previous value, which then decides the branch below; a null
                // vehicleId there throws into the catch.
                if (onSiteVehicleResponse.getResult() != null && onSiteVehicleResponse.getResult().get(0).getMcl_vehicle_id() != null) {
                    this.activity.vehicleId = onSiteVehicleResponse.getResult().get(0).getMcl_vehicle_id();
                }
                // Id 0 means no vehicle, which opens the not-found dialog; otherwise that month's
                // calendar is fetched. Any exception, such as an empty result list, dismisses
                // the loader and shows an error toast.
                if (this.activity.vehicleId.intValue() == 0) {
                    this.activity.showVehicleNotFoundDialog();
                } else {
                    this.activity.fetchVehicleCalendar(this.activity.vehicleId, this.activity.selectedMonth, this.activity.selectedYear);
                }
            }
        } catch (Exception e) {
            this.activity.loaderView.dismissUtecLoader(this.activity);
            AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), "Something went wrong!");
        }
    }
}
