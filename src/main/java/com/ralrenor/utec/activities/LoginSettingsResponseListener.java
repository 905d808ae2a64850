/*
 * Handles the alert-preferences reply during login. A successful reply with a result acts on its
 * WhatsApp flag. When WhatsApp is enabled, the stored WhatsApp dialog value is set to empty. When
 * it is disabled and the network is available, WhatsApp preferences are requested, with a
 * LoginWhatsAppResponseListener for the same activity receiving the reply. A null or non-success
 * reply shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetAlertPreferencesResponse;

/**
 * Listener to handle the response of getting alert preferences.
 */

public final class LoginSettingsResponseListener implements NetworkManagerListener {
    public final LoginActivity loginActivity;

    public LoginSettingsResponseListener(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public final void onResponse(RestResponse result) {
        String TAG = LoginActivity.TAG;
        // Testing for null first keeps getStatus from being called on a null result.
        if (result != null && "success".equals(result.getStatus())) {
            String tag = "getSettingsResponse";
            AppHelpers.concatStringRest(tag, result);
            GetAlertPreferencesResponse getAlertPreferencesResponse = (GetAlertPreferencesResponse) result;
            // A success reply without a result does nothing, with no toast and no request.
            if (getAlertPreferencesResponse.getResult() != null) {
                if (!getAlertPreferencesResponse.getResult().getWhatsappEnabled()) {
                    // With no network available, nothing further happens here and no toast is
                    // shown.
                    if (NetworkHelper.getOrCreate(loginActivity.getApplicationContext()).isNetworkAvailable(true)) {
                        try {
                            final SimpleGetRequest getRequest = new SimpleGetRequest();
                            // The login settings flow continues in LoginWhatsAppResponseListener;
                            // a RestError raised by this call shows the default error toast
                            // instead.
                            UserProfileServiceCommunicator.initialize(loginActivity.getApplicationContext()).fetchWhatsAppPreferences(getRequest, new LoginWhatsAppResponseListener(loginActivity));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showStatusToast(loginActivity.getApplicationContext(),
                                    loginActivity.getResources().getString(R.string.common_default_error_message),
                                    3);
                        }
                    } //End of Network Check
                } else {
                    // When WhatsApp is already enabled, no request is made and only this stored
                    // value is reset.
                    SharedPreferencesHelper.getOrCreateInstance(loginActivity).setWhatsAppDialog("");
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(loginActivity.getApplicationContext(),
                    loginActivity.getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }
}
