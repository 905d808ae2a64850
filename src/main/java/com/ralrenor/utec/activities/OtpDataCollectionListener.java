/*
 * Handles the data collection check made after OTP verification. A null or failed response, a
 * response with no existing service request, or a service type other than 18 or 19 only resets the
 * stored data collection service id to "0". For those two types, a submitted request opens
 * MyDesignDetailActivity, and an unsubmitted one records its bundle ids and is submitted again
 * through submitThreeDRequest. Any exception shows a generic error toast instead.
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

/**
 * Phone otp Verify activity Response
 */
public final class OtpDataCollectionListener implements NetworkManagerListener {

    public final OnboardingOTPActivity activity;
    /**
     * The boxed id goes into putLong or submitThreeDRequest. A null id fails when putLong unboxes
     * it, and that failure lands in the catch block.
     */
    public final Long serviceRequestId;

    public OtpDataCollectionListener(OnboardingOTPActivity activity, Long serviceRequestId) {
        this.activity = activity;
        this.serviceRequestId = serviceRequestId;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // A null response takes this branch before getStatus is called. A null status throws
            // here and is handled by the catch.
            if (response == null || !response.getStatus().equalsIgnoreCase("success")) {
                SharedPreferencesHelper.getInstance().setDatacollectionserviceId(String.valueOf(0));
            } else if (response.getStatus().equalsIgnoreCase("success")) {
                DataCollectionResponse dataCollectionResponse = (DataCollectionResponse) response;
                if (dataCollectionResponse.getPayload().getIsSrExists()) {
                    if (dataCollectionResponse.getPayload().getServiceTypeId() == 18 || dataCollectionResponse.getPayload().getServiceTypeId() == 19) {
                        // Only an isSRSubmitted value of 1 opens the detail screen, and every
                        // other value takes the resubmission path.
                        if (dataCollectionResponse.getPayload().getIsSRSubmitted() == 1) {
                            Intent intent = new Intent(activity, MyDesignDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // The detail screen receives the request id under "serviceRequestId"
                            // and the payload's service name under "SR".
                            bundle.putLong("serviceRequestId", serviceRequestId);
                            bundle.putString("SR", dataCollectionResponse.getPayload().getServiceName());
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            SharedPreferencesHelper.getInstance().setDatacollectionserviceId(String.valueOf(0));
                        } else {
                            // Both bundle ids must be present. If either one is missing, all three
                            // HelperDataBundle values are cleared, so values left from an earlier
                            // response are not reused.
                            if (dataCollectionResponse.getPayload().getBundleId() != null && dataCollectionResponse.getPayload().getBundleConfigId() != null) {
                                HelperDataBundle.Companion.setBundleServiceId(dataCollectionResponse.getPayload().getBundleId());
                                HelperDataBundle.Companion.setBundleServiceConfigId(dataCollectionResponse.getPayload().getBundleConfigId());
                                HelperDataBundle.Companion.setBundleSR(true);
                            } else {
                                HelperDataBundle.Companion.setBundleServiceId(null);
                                HelperDataBundle.Companion.setBundleServiceConfigId(null);
                                HelperDataBundle.Companion.setBundleSR(false);
                            }
                            // Submission is made with the step label "filled_full_form", and the
                            // stored id is reset after the call returns.
                            activity.submitThreeDRequest(serviceRequestId, "filled_full_form");
                            SharedPreferencesHelper.getInstance().setDatacollectionserviceId(String.valueOf(0));
                        }
                    } else {
                        SharedPreferencesHelper.getInstance().setDatacollectionserviceId(String.valueOf(0));
                    }
                } else {
                    // With no existing service request, a red toast shows the R.string.login text.
                    AndroidDesignHelper.showRedToast(activity.getApplicationContext(), activity.getResources().getString(R.string.login));
                    SharedPreferencesHelper.getInstance().setDatacollectionserviceId(String.valueOf(0));
                }
            }
        } catch (Exception e) {
            // This also catches a ClassCastException when a "success" response is not a
            // DataCollectionResponse.
            AppHelpers.showOtpOnboardingToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
