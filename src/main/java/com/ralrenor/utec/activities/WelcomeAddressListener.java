/*
 * Checks whether the user's residential address is already saved, then requests the site list. A
 * successful response whose converted address has a pin code sets the activity's isAddressSaved
 * and stores "yes" under "addressSaved" in shared preferences. Whatever the outcome, a
 * SelectSiteRequest is then sent through SiteCommunicator with the activity's siteListener, so
 * site loading goes ahead despite address errors.
 */
package com.ralrenor.utec.activities;

import android.content.SharedPreferences;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator;
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteRequest;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utec.utils.Converters;

public final class WelcomeAddressListener implements NetworkManagerListener {
    public final WelcomeActivity activity;

    public WelcomeAddressListener(final WelcomeActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onResponse(RestResponse response) {
        try {
            String tag = WelcomeActivity.TAG;
            if (response != null && ("success".equals(response.getStatus()))) {
                GetResidentialAddressResponse getResidentialAddressResponse = (GetResidentialAddressResponse) response;
                if (getResidentialAddressResponse.getResult() != null) {
                    if (Converters.residentialAddressToAddress(getResidentialAddressResponse.getResult()) != null) {
                        try {
                            if (Converters.residentialAddressToAddress(getResidentialAddressResponse.getResult()).getPinCode() != null) {
                                this.activity.isAddressSaved = true;
                                SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).preferences
                                        .edit();
                                editor.putString("addressSaved", "yes");
                                // commit writes synchronously on the calling thread and returns
                                // whether the write succeeded.
                                editor.commit();
                            }
                        } catch (Exception e) {
                            // An exception while reading the pin code shows the address validation
                            // message as a red toast.
                            AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.ra_address_validation));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        Boolean associatedUser = Boolean.TRUE;
        // Built with fixed arguments, including TRUE for the associated user; appId is then set to
        // null before the call.
        SelectSiteRequest selectSiteRequest = new SelectSiteRequest(associatedUser, "", 10, "", 1, "");
        selectSiteRequest.setAppId(null);
        SiteCommunicator.Companion.getApiCall(this.activity, selectSiteRequest, "", this.activity.siteListener);
    }
}
