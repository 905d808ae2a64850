package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteVehicleResponseWithPincode;

import java.util.Objects;

/**
 * Resolves the vehicle for a pincode, then either loads its calendar or reports that no vehicle
 * was found.
 */
public final class OnSiteVehicleListener implements NetworkManagerListener {
    public final OnSiteConsultancyRescheduleActivityNew onSiteConsultancyActivity;


    public OnSiteVehicleListener(OnSiteConsultancyRescheduleActivityNew onSiteConsultancyActivity) {
        this.onSiteConsultancyActivity = onSiteConsultancyActivity;
    }

    @Override
    public final void onResponse(RestResponse it) {

        OnSiteConsultancyRescheduleActivityNew localRef = this.onSiteConsultancyActivity;
        // Reads TAG before the null check, so a null activity throws an NPE here.
        String TAG = localRef.TAG;
        Objects.requireNonNull(localRef);

        try {
            if (it.getStatus() != null && it.getStatus().equals("success")) {

                OnSiteVehicleResponseWithPincode responsePincode = (OnSiteVehicleResponseWithPincode) it;
                String responseText = it + " ";

                // A null result keeps the previous vehicleId. That means a stale non-zero id can
                // still fetch a calendar.
                if (null != responsePincode.getResult() && null != responsePincode.getResult().getVehicleId()) {
                    localRef.vehicleId = responsePincode.getResult().getVehicleId();
                }

                // A vehicleId of 0 means no vehicle was assigned.
                if (localRef.vehicleId == 0) {
                    localRef.showVehicleNotFoundDialog();

                } else localRef.fetchVehicleCalendar
                        (localRef.vehicleId, localRef.selectedMonth, localRef.selectedYear);


            } else {
                // On success the loader stays up, since fetchVehicleCalendar is expected to
                // continue with it.
                localRef.loaderView.dismissUtecLoader(localRef);
                AndroidDesignHelper.showRedToast(localRef.getApplicationContext(), "Something went wrong!");
            }

        } catch (Exception exception) {
        }
    }
}
