/*
 * Processes the reply to an update-house-details request for HouseDetailsActivity. On success it
 * finishes the activity with a result. On an "E422" error it toasts each validation detail, or the
 * error message when there are none. On any other failure it opens ErrorReportingActivity with a
 * retry count and a fault code taken from the error code. Each path dismisses the activity's
 * loader, and any exception, including one from a null reply, is caught at the end, where the
 * loader is dismissed too.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateHouseDetailsResponse;

public final class HouseDetailsResponseListener implements NetworkManagerListener {
    public final HouseDetailsActivity activity;

    public HouseDetailsResponseListener(final HouseDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        try {
            if (!"success".equals(restResponse.getStatus())) {
                // Each link of the exception chain is null-checked before the code is read, so a
                // failed reply with no error body falls through to the error-reporting branch.
                if (restResponse.getException() != null && restResponse.getException().getError() != null && restResponse.getException().getError().getCode() != null && restResponse.getException().getError().getCode().contains("E422")) {
                    // errors is appended to, not cleared, so the details from this reply join
                    // whatever the list already holds.
                    activity.errors.addAll(restResponse.getException().getError().getDetails());
                    activity.loaderView.dismissUtecLoader(activity);
                    if (activity.errors.isEmpty()) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    } else {
                        for (int i = 0; i < activity.errors.size(); i++) {
                            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getDetails().get(i).getMessage(), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                } else {
                    activity.loaderView.dismissUtecLoader(activity);
                    Intent intent = new Intent(activity, ErrorReportingActivity.class);
                    // The retry count sent is the value before the increment, so the first report
                    // carries 0, the next 1, and so on.
                    intent.putExtra("errorRetryCount", activity.selectedIndex);
                    activity.selectedIndex = activity.selectedIndex + 1;
                    intent.putExtra("problemEventName", "Update House Details");
                    intent.putExtra("faultModuleName", HouseDetailsActivity.CLASS_NAME);
                    // The version extra is the hash code of the HouseDetailsActivity class object,
                    // turned into a string.
                    intent.putExtra("faultModuleVersion", String.valueOf(HouseDetailsActivity.class.hashCode()));
                    if (!(restResponse.getException() == null || restResponse.getException().getError() == null || restResponse.getException().getError().getCode() == null)) {
                        // These checks are independent, and putExtra replaces an existing key, so
                        // when several substrings match the last one wins; for example, a code
                        // containing both "400" and "504" sends 504.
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

                        intent.putExtra("exceptionErrorCode", restResponse.getException().getError().getCode());
                    }
                    activity.startActivity(intent);
                }

            } else {
                UpdateHouseDetailsResponse updateHouseDetailsResponse2 = (UpdateHouseDetailsResponse) restResponse;
                if (updateHouseDetailsResponse2.getResult() != null) {
                    try {
                        // Reading the inner result can throw; the catch turns that into a toast,
                        // and the loader is dismissed again after the try either way.
                        updateHouseDetailsResponse2.getResult().getResult();
                        activity.finishWithResult();
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), e.toString(), AndroidDesignHelper.TYPE_ERROR);
                        activity.loaderView.dismissUtecLoader(activity);
                    }
                    activity.loaderView.dismissUtecLoader(activity);
                }
            }
        } catch (Exception e2) {
            e2.toString();
            activity.loaderView.dismissUtecLoader(activity);
        }
    }
}
