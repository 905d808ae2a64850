/*
 * Handles the reply to a plot address update in CustomiseTwoDCollectDataActivity. A success reply
 * with a result hides the update layout, saves the residential address, shows a confirmation,
 * refreshes the display and fetches the plot address again. An E422 error shows one error toast
 * per detail message, or the error's own message when it has no details. Any other reply shows the
 * generic error message.
 */
package com.ralrenor.utec.activities;

import android.util.Log;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdatePlotAddressResponse;

public final class CustomiseTwoDResponseListener implements NetworkManagerListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public CustomiseTwoDResponseListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        String tag = CustomiseTwoDCollectDataActivity.TAG;
        try {
            if (response != null && "success".equals(response.getStatus())) {
                UpdatePlotAddressResponse updatePlotAddressResponse;
                // A success reply must be an UpdatePlotAddressResponse; any other type throws
                // ClassCastException, which the outer catch turns into the generic error.
                updatePlotAddressResponse = (UpdatePlotAddressResponse) response;
                if (updatePlotAddressResponse.getResult() != null) {
                    // If any of these steps throws, the address-validation toast is shown instead
                    // of the generic one, and the later steps are skipped.
                    try {
                        activity.residentialPlotUpdateLayout.setVisibility(View.GONE);
                        activity.saveResidentialAddress();
                        AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.pa_updated));
                        activity.refreshAddressDisplay(0);
                        activity.fetchPlotAddress(false);
                    } catch (Exception e) {
                        AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.ra_address_validation));
                    }

                }
            } else if (response != null && response.getException().getError().getCode().contains("E422")) {
                // errorDetailsList is cleared first, so it holds only this response's details.
                activity.errorDetailsList.clear();
                activity.errorDetailsList.addAll(response.getException().getError().getDetails());
                if (!activity.errorDetailsList.isEmpty()) {
                    // One toast per detail. The messages are read from the response's own list,
                    // which was just copied into errorDetailsList in the same order.
                    for (int i = 0; i < activity.errorDetailsList.size(); i++) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                response.getException().getError().getDetails().get(i).getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            // A non-success reply that carries no exception, error or code also ends here, with
            // the generic message.
            Log.e(tag, "Error handling plot address response", e);
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
