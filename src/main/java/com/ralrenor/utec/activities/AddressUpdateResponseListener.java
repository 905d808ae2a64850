/*
 * Handles the server reply to saving a residential address for CurrentLocationActivity. A success
 * status shows a success toast. An error whose code contains "E422" adds its details to the
 * activity's errorDetails list and toasts each message. Any other outcome opens
 * ErrorReportingActivity with the retry count and fault data, then raises the activity's
 * errorRetryCount. Exceptions inside the branches are caught, so dismissLoader runs after
 * whichever branch was taken or failed.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdatePlotAddressResponse;

import java.util.Objects;

/**
 * Keeps the owning activity because the callback writes its error list and retry counter and shows
 * UI against it.
 */
public final class AddressUpdateResponseListener implements NetworkManagerListener {
    public final CurrentLocationActivity activity;

    public AddressUpdateResponseListener(CurrentLocationActivity currentLocationActivity) {
        this.activity = currentLocationActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Runs before the try block, so a null activity throws here rather than being swallowed by
        // the catch.
        Objects.requireNonNull(this.activity);
        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                UpdatePlotAddressResponse updatePlotAddressResponse = (UpdatePlotAddressResponse) restResponse;
                try {
                    // If building or showing the success toast throws, the catch shows the
                    // address-validation warning instead.
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.ha_updated), AndroidDesignHelper.TYPE_SUCCESS);
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.ra_address_validation), AndroidDesignHelper.TYPE_WARNING);
                }
            } else if (restResponse.getException() != null && restResponse.getException().getError() != null && restResponse.getException().getError().getCode() != null && restResponse.getException().getError().getCode().contains("E422")) {
                // Details accumulate in the activity's list across calls; the messages shown, and
                // the loop bound, come from this response alone.
                this.activity.errorDetails.addAll(restResponse.getException().getError().getDetails());
                // For example, after an earlier E422 with two details, a new E422 with zero
                // details still passes this check, and the loop then shows no toast.
                if (!this.activity.errorDetails.isEmpty()) {
                    for (int i = 0; i < restResponse.getException().getError().getDetails().size(); i++) {
                        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), restResponse.getException().getError().getDetails().get(i).getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else {
                    // The error's own message is used only when the accumulated list is still
                    // empty.
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), restResponse.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                // Reached for any non-success reply whose code does not contain "E422", including
                // replies with no exception attached.
                Intent intent = new Intent(this.activity, ErrorReportingActivity.class);
                // The count is sent before it is incremented, so the first failure reports 0 and
                // the next reports 1.
                intent.putExtra("errorRetryCount", this.activity.errorRetryCount);
                this.activity.errorRetryCount++;
                intent.putExtra("problemEventName", "Save Residential Address");
                intent.putExtra("faultModuleName", CurrentLocationActivity.TAG);
                // Class does not override hashCode, so this is an identity hash rather than a
                // declared version.
                intent.putExtra("faultModuleVersion", String.valueOf(CurrentLocationActivity.class.hashCode()));
                if (!(restResponse.getException() == null || restResponse.getException().getError() == null || restResponse.getException().getError().getCode() == null)) {
                    // Later matches overwrite earlier ones
                    if (restResponse.getException().getError().getCode().contains("500")) {
                        intent.putExtra("faultCode", 500);
                    }
                    if (restResponse.getException().getError().getCode().contains("400")) {
                        intent.putExtra("faultCode", 400);
                    }
                    if (restResponse.getException().getError().getCode().contains("404")) {
                        intent.putExtra("faultCode", 404);
                    }
                    if (restResponse.getException().getError().getCode().contains("503")) {
                        intent.putExtra("faultCode", 503);
                    }
                    if (restResponse.getException().getError().getCode().contains("504")) {
                        intent.putExtra("faultCode", 504);
                    }
                    // The raw code is passed even when none of the numeric checks matched.
                    intent.putExtra("exceptionErrorCode", restResponse.getException().getError().getCode());
                }
                this.activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        this.activity.dismissLoader();
    }
}
