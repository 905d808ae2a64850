/*
 * Handles the reply to a plot address update from the 2D customisation screen. On success, the
 * activity's address is saved in the RegulatoryInfoHelper instance, and the screen swaps the plot
 * update layout for the info layout. An E422 error shows one toast per error detail, or the
 * error's own message when it has no details. Any other failure shows the default error.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdatePlotAddressResponse;

import java.util.Objects;
import android.view.View;

public final class CustomiseTwoDPlotAddressUpdateResponseListener implements NetworkManagerListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public CustomiseTwoDPlotAddressUpdateResponseListener(CustomiseTwoDCollectDataActivity customiseTwoDCollectDataActivity) {
        this.activity = customiseTwoDCollectDataActivity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        String tag = CustomiseTwoDCollectDataActivity.TAG;
        // This check sits outside the try, so a listener built with a null activity throws rather
        // than being swallowed.
        Objects.requireNonNull(this.activity);
        int index = 0;
        try {
            // A null reply skips the E422 branch and shows the default error message.
            if (restResponse == null || !"success".equals(restResponse.getStatus())) {
                // The code chain is read without null checks; if any part is missing it throws,
                // the outer catch swallows it, and no toast appears.
                if (restResponse != null && restResponse.getException().getError().getCode().contains("E422")) {
                    // errorDetailsList is cleared first, so its size matches the current reply's
                    // details that the toasts index.
                    this.activity.errorDetailsList.clear();
                    this.activity.errorDetailsList.addAll(restResponse.getException().getError().getDetails());
                    if (!this.activity.errorDetailsList.isEmpty()) {
                        // One error toast per detail; for example, two details queue two toasts
                        // back to back, read from the reply at the same index as the copied list.
                        while (index < this.activity.errorDetailsList.size()) {
                            AndroidDesignHelper.showToast(this.activity.getApplicationContext(), restResponse.getException().getError().getDetails().get(index).getMessage(), AndroidDesignHelper.TYPE_ERROR);
                            index++;
                        }
                        return;
                    }
                    // An E422 reply with an empty details list falls back to the error's top-level
                    // message.
                    AndroidDesignHelper.showToast(this.activity.getApplicationContext(), restResponse.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    return;
                }
                AndroidDesignHelper.showErrorToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
                return;
            }
            UpdatePlotAddressResponse updatePlotAddressResponse = (UpdatePlotAddressResponse) restResponse;
            try {
                // The address saved is the activity's own address field, not a value taken from
                // the reply.
                RegulatoryInfoHelper.initInstance(this.activity.getApplicationContext()).setPlotAddress(this.activity.address);
                this.activity.residentialPlotUpdateLayout.setVisibility(View.GONE);
                this.activity.infoLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // If saving or the layout switch throws, the address validation message is shown
                // instead.
                AndroidDesignHelper.showErrorToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.ra_address_validation));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
