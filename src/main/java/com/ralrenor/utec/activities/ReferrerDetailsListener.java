/*
 * Processes the referrer-details reply for ActiveExpertActivity. When the referrer data has a user
 * type and a mobile number, and the type is not "dealerRetailer", "Material Provider" or "IHB", it
 * records in shared preferences that the lookup ran. It also stores the referrer's role and
 * number, then asks the activity to search for the referrer by number and role. Otherwise it
 * records that flag as "false".
 */
package com.ralrenor.utec.activities;

import android.content.SharedPreferences;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.referralServiceObject.data.ReferrerData;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.ReferrerDetailResponse;

public final class ReferrerDetailsListener implements NetworkManagerListener {
    public final ActiveExpertActivity activity;

    public ReferrerDetailsListener(ActiveExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loading UI is hidden first, so a null response or a non-success status (compared
        // case-insensitively) returns without leaving the loader visible.
        activity.hideLoadingUi();
        if (restResponse == null || !restResponse.getStatus().equalsIgnoreCase("success")) return;
        restResponse.toString();

        // The cast relies on a success reply being a ReferrerDetailResponse; any other type throws
        // ClassCastException here.
        ReferrerData referrerData = ((ReferrerDetailResponse) restResponse).getData();
        if (referrerData != null && referrerData.getUser_type() != null && referrerData.getMobile_number() != null && !referrerData.getUser_type().equals("dealerRetailer") && !referrerData.getUser_type().equals("Material Provider") && !referrerData.getUser_type().equals("IHB")) {
            // The flag is stored as the string "true" or "false", not as a boolean preference.
            AppHelpers.putStringPreference(activity.preferencesHelper.preferences, "IsReferrerMaterialProviderApiCalled", "true");
            AppHelpers.putStringPreference(activity.preferencesHelper.preferences, "referrerExpertRole", referrerData.getUser_type());
            SharedPreferences.Editor editor = activity.preferencesHelper.preferences.edit();
            editor.putString("referrerMaterialProviderNumber", referrerData.getMobile_number());
            // commit writes synchronously, so the number is saved before searchReferrerByRole
            // runs.
            editor.commit();
            activity.searchReferrerByRole(referrerData.getMobile_number(), referrerData.getUser_type());
        } else {
            AppHelpers.putStringPreference(activity.preferencesHelper.preferences, "IsReferrerMaterialProviderApiCalled", "false");
        }
    }
}
