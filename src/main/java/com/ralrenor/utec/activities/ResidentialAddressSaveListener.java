/*
 * Handles the result of saving a residential address. A success status shows a confirmation toast;
 * an error whose code contains "E422" records its details on the activity and toasts each detail
 * message; any other outcome opens the error reporting screen with the retry count and fault
 * details. The activity is then finished with its result, whichever branch ran, including after a
 * swallowed exception.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdatePlotAddressResponse;

public final class ResidentialAddressSaveListener implements NetworkManagerListener {
    public final ResidentialAddressNewActivity activity;

    public ResidentialAddressSaveListener(ResidentialAddressNewActivity residentialAddressNewActivity) {
        activity = residentialAddressNewActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            // Status comparison is case sensitive, and a null response falls through to the error
            // reporting branch.
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                UpdatePlotAddressResponse updatePlotAddressResponse = (UpdatePlotAddressResponse) restResponse;
                // If building the success toast throws, a warning toast with the address
                // validation text is shown instead.
                try {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.pa_updated), AndroidDesignHelper.TYPE_SUCCESS);
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.ra_address_validation), AndroidDesignHelper.TYPE_WARNING);
                }
            } else if (restResponse != null && restResponse.getException() != null && restResponse.getException().getError() != null
                    && restResponse.getException().getError().getCode() != null
                    && restResponse.getException().getError().getCode().contains("E422")) {
                // Details are added to the activity's list, so it grows across repeated failures.
                // The messages shown, and the loop bound, come from this response alone.
                activity.errorDetails.addAll(restResponse.getException().getError().getDetails());
                // Checked after the add, so the else branch runs only when the list was empty
                // before and this response brought no details.
                if (!activity.errorDetails.isEmpty()) {
                    for (int i = 0; i < restResponse.getException().getError().getDetails().size(); i++) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getDetails().get(i).getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else {
                    // With no details, the error's own message is the single toast.
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                Intent intent = new Intent(activity, ErrorReportingActivity.class);
                // The count sent is the value before the increment, so the first report carries 0
                // and each later one the next number.
                intent.putExtra("errorRetryCount", activity.requestCount);
                activity.requestCount++;
                intent.putExtra("problemEventName", "Save Residential Address");
                intent.putExtra("faultModuleName", ResidentialAddressNewActivity.TAG);
                // The version string is the decimal hash code of the class object.
                intent.putExtra("faultModuleVersion", String.valueOf(ResidentialAddressNewActivity.class.hashCode()));
                if (!(restResponse == null || restResponse.getException() == null || restResponse.getException().getError() == null || restResponse.getException().getError().getCode() == null)) {
                    // These checks are independent, so when a code contains several of the numbers
                    // the last match wins: "500-404" first sets 500, then 404 overwrites it; if
                    // none match, no faultCode is sent.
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
                    // The raw code is sent whenever it is non-null, even if no faultCode was set.
                    intent.putExtra("exceptionErrorCode", restResponse.getException().getError().getCode());
                }
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // Exceptions are swallowed so that finishWithResult below still runs.
            e.getMessage();
        }
        activity.finishWithResult();
    }
}
