/*
 * Handles the reply to a plot address update. A failed reply shows error toasts, taken from the
 * error details when the code contains E422 and otherwise a default message. A successful reply
 * with a result pushes the user's zone, region, depot, district and city to the CleverTap profile,
 * then hides the update prompt, saves the address to preferences, shows a confirmation and reloads
 * the address data. Exceptions from those success steps give an address validation toast, and any
 * other exception gives the default error toast.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdatePlotAddressResponse;

import java.util.HashMap;

public final class PlotAddressUpdateListener implements NetworkManagerListener {
    public final HomePlanEntryDetailActivity activity;

    public PlotAddressUpdateListener(HomePlanEntryDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * A null response is treated as a failure and shows the default error toast.
     */
    @Override
    public final void onResponse(RestResponse restResponseObject) {
        try {
            // Anything other than the exact lowercase "success", including a null status, counts
            // as a failure.
            if (restResponseObject == null || !"success".equals(restResponseObject.getStatus())) {
                // contains matches any code with E422 inside it; a failed reply with no exception
                // or error object throws here and reaches the outer catch.
                if (restResponseObject != null && restResponseObject.getException().getError().getCode().contains("E422")) {
                    // The activity's list is cleared first, so it holds only this response's details.
                    activity.errorDetails.clear();
                    activity.errorDetails.addAll(restResponseObject.getException().getError().getDetails());
                    // Each detail becomes its own toast, e.g. two details give two toasts; with no
                    // details the error's own message is shown once.
                    if (!activity.errorDetails.isEmpty()) {
                        for (int i = 0; i < restResponseObject.getException().getError().getDetails().size(); i++) {
                            // Loops over and reads from this response's own detail list.
                            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponseObject.getException().getError().getDetails().get(i).getMessage(), AndroidDesignHelper.TYPE_ERROR);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponseObject.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                // The cast assumes a success reply is an UpdatePlotAddressResponse; a different
                // type throws and lands in the outer catch.
                UpdatePlotAddressResponse updatePlotAddressResponse = (UpdatePlotAddressResponse) restResponseObject;
                if (updatePlotAddressResponse.getResult() != null) {

                    try {
                        // Profile keys are fixed names, with role always set to "IHB".
                        final HashMap<String, Object> userRegion = new HashMap<>();
                        userRegion.put("zone", updatePlotAddressResponse.getResult().getZoneName());
                        userRegion.put("region", updatePlotAddressResponse.getResult().getRegionName());
                        userRegion.put("depot", updatePlotAddressResponse.getResult().getDepotName());
                        userRegion.put("district", updatePlotAddressResponse.getResult().getDistrictName());
                        userRegion.put("city", updatePlotAddressResponse.getResult().getCityName());
                        userRegion.put("role", "IHB");
                        userRegion.toString();

                        BaseApplication.cleverTapApi.pushProfile(userRegion);

                        // Runs only after pushProfile returns; if it throws, none of these screen
                        // updates happen and the validation toast shows.
                        activity.residentialPlotUpdate.setVisibility(View.GONE);
                        activity.saveResidentialAddressPrefs();
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.pa_updated), AndroidDesignHelper.TYPE_WARNING);
                        activity.refreshAddresses(0);
                        activity.loadPlotAddress(false);
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.ra_address_validation), AndroidDesignHelper.TYPE_WARNING);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
