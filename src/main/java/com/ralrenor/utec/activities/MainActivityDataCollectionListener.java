/*
 * Handles the data-collection response on the main screen. It first dismisses the loader and
 * clears the stored data-collection id. Then, for a successful response whose service request
 * exists and whose service type is 18 or 19, it either opens the design detail screen or records
 * bundle ids and calls submitThreeDRequest. A missing service request shows a red toast, and any
 * exception shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.DataCollectionResponse;

import java.util.Objects;

public final class MainActivityDataCollectionListener implements NetworkManagerListener {
    public final MainActivity mainActivity;

    /**
     * dataCollectionId is captured at construction, so the response can still be tied to its
     * request id after the stored preference is cleared below.
     */
    public MainActivityDataCollectionListener(MainActivity mainActivity, Long dataCollectionId) {
        this.mainActivity = mainActivity;
        this.dataCollectionId = dataCollectionId;
    }

    public final Long dataCollectionId;

    @Override
    public final void onResponse(RestResponse restResponse) {

        Objects.requireNonNull(this.mainActivity);
        // These two steps run before any check, so a null, failed or malformed response still
        // hides the loader and clears the stored id.
        MainActivity.binding.utecLoaderView.dismissUtecLoader(this.mainActivity);
        SharedPreferencesHelper.getInstance().setDatacollectionId(null);
        try {
            if (restResponse != null) {
                // A status other than success does nothing beyond the two steps above; a null
                // status throws and reaches the catch.
                if (restResponse.getStatus().equalsIgnoreCase("success")) {
                    DataCollectionResponse response = (DataCollectionResponse) restResponse;
                    if (response.getPayload().getIsSrExists()) {
                        // Service types other than 18 and 19 fall through with no action and no
                        // message.
                        if (response.getPayload().getServiceTypeId() == 18 || response.getPayload().getServiceTypeId() == 19) {
                            long srid = response.getPayload().getIsSRSubmitted();
                            // Only the value 1 opens the detail screen, passing the
                            // data-collection id under "serviceRequestId" and the service name
                            // under "SR"; any other value goes on to the submission path.
                            if (srid == 1) {
                                final Intent myintent = new Intent(this.mainActivity, MyDesignDetailActivity.class);
                                Bundle myBundle = new Bundle();
                                myBundle.putLong("serviceRequestId", this.dataCollectionId);
                                myBundle.putString("SR", response.getPayload().getServiceName());
                                myintent.putExtras(myBundle);
                                this.mainActivity.startActivity(myintent);
                            } else {
                                // Both ids must be present to mark a bundle request. Otherwise all
                                // three helper values are reset, so values from an earlier
                                // response do not carry into this submission.
                                if (response.getPayload().getBundleId() != null &&
                                        response.getPayload().getBundleConfigId() != null) {
                                    HelperDataBundle.Companion.setBundleServiceId(response.getPayload().getBundleId());
                                    HelperDataBundle.Companion.setBundleServiceConfigId(response.getPayload().getBundleConfigId());
                                    HelperDataBundle.Companion.setBundleSR(true);
                                } else {
                                    HelperDataBundle.Companion.setBundleServiceId(null);
                                    HelperDataBundle.Companion.setBundleServiceConfigId(null);
                                    HelperDataBundle.Companion.setBundleSR(false);
                                }
                                this.mainActivity.submitThreeDRequest(this.dataCollectionId, "filled_full_form");
                            }
                        }
                    } else {
                        AndroidDesignHelper.showRedToast(this.mainActivity.getApplicationContext(), this.mainActivity.getResources().getString(R.string.login));
                    }
                }
            }
        } catch (Exception exception) {
            AppHelpers.showMainToast(this.mainActivity, R.string.common_default_error_message, this.mainActivity.getApplicationContext(), 3);
        }
    }
}
