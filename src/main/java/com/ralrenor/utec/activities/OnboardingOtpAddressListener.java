/*
 * Handles the residential address lookup made on OnboardingOTPActivity and records whether the
 * user already has an address before moving on. A success reply whose result converts to an
 * Address with a usable pin code sets the activity's isAddressSaved field and stores
 * "addressSaved" as "yes" in shared preferences. The loader is hidden before any of this.
 */
package com.ralrenor.utec.activities;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utec.utils.Converters;

public final class OnboardingOtpAddressListener implements NetworkManagerListener {
    public final OnboardingOTPActivity activity;

    public OnboardingOtpAddressListener(OnboardingOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                // The cast assumes a success reply is a GetResidentialAddressResponse; a mismatch
                // is caught by the outer handler, which still moves on.
                GetResidentialAddressResponse addressResponse = (GetResidentialAddressResponse) restResponse;
                // The conversion runs twice, once here as a null test and again inside; the inner
                // code relies on both calls agreeing.
                if (addressResponse.getResult() != null
                        && Converters.residentialAddressToAddress(addressResponse.getResult()) != null) {
                    try {
                        Address address = Converters.residentialAddressToAddress(addressResponse.getResult());
                        // A null pin code object becomes the text "null" through String.valueOf,
                        // and the second test rejects it; an empty text is caught by the first
                        // test.
                        if (!TextUtils.isEmpty(String.valueOf(address.getPinCode()))
                                && !String.valueOf(address.getPinCode()).equals("null")) {
                            // Only the pin code decides that the address counts as saved; no other
                            // Address field is checked.
                            activity.isAddressSaved = true;
                            SharedPreferences.Editor editor = SharedPreferencesHelper
                                    .getOrCreateInstance(activity.getApplicationContext()).preferences.edit();
                            editor.putString("addressSaved", "yes");
                            // commit() writes synchronously, so the flag is stored before
                            // openReferralScreen runs.
                            editor.commit();
                        }
                        // Every path continues to the next screen, including failed responses,
                        // exceptions and a success with no convertible address.
                        activity.openReferralScreen();
                    } catch (Exception e) {
                        // An exception while reading the address shows the address validation
                        // warning, and the flow still continues.
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                activity.getResources().getString(R.string.ra_address_validation), AndroidDesignHelper.TYPE_WARNING);
                        activity.openReferralScreen();
                    }
                } else {
                    activity.openReferralScreen();
                }
            } else {
                activity.openReferralScreen();
            }
        } catch (Exception e) {
            e.getMessage();
            activity.openReferralScreen();
        }
    }
}
