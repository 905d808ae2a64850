/*
 * Handles the referrer detail reply on the material landing page and picks the next screen. Every
 * reply first hides the loader. A successful reply whose referrer is a dealer retailer or material
 * provider with a mobile number stores a flag and that number in preferences, then searches
 * materials by that number. Any other reply opens the material search map.
 */
package com.ralrenor.utec.activities;

import android.content.SharedPreferences;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.referralServiceObject.data.ReferrerData;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.ReferrerDetailResponse;

public final class ReferrerResponseListener implements NetworkManagerListener {
    public final MaterialLandingPageActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.hideLoader();
        // A null response or status fails this check and falls through to opening the map.
        if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("success")) {
            String.valueOf(response);
            // The cast assumes a successful reply here is always a ReferrerDetailResponse.
            ReferrerData referrerData = ((ReferrerDetailResponse) response).getData();
            // Both the user type and the mobile number must be present, and the type must match
            // one of two exact, case-sensitive strings.
            if (referrerData != null && referrerData.getUser_type() != null && referrerData.getMobile_number() != null && (referrerData.getUser_type().equals("dealerRetailer") || referrerData.getUser_type().equals("Material Provider"))) {
                AppHelpers.putStringPreference(this.activity.preferencesHelper.preferences, "IsReferrerMaterialProviderApiCalled", "true");
                SharedPreferencesHelper preferencesHelper = this.activity.preferencesHelper;
                String mobileNumber = referrerData.getMobile_number();
                SharedPreferences.Editor editor = preferencesHelper.preferences.edit();
                editor.putString("referrerMaterialProviderNumber", mobileNumber);
                // commit writes synchronously, so the stored number is on disk before the material
                // search starts.
                editor.commit();

                this.activity.searchMaterials(referrerData.getMobile_number());

                return;
            }

            // A referrer of another type stores the flag as "false", so the API is recorded as
            // called without a material provider.
            SharedPreferences.Editor editor = this.activity.preferencesHelper.preferences.edit();
            editor.putString("IsReferrerMaterialProviderApiCalled", "false");
            editor.commit();
            this.activity.openMaterialSearchMap();
            return;
        }

        // On a failed reply the flag is left untouched and the map opens.
        this.activity.openMaterialSearchMap();
    }

    public ReferrerResponseListener(MaterialLandingPageActivity materialLandingPageActivity) {
        this.activity = materialLandingPageActivity;
    }
}
