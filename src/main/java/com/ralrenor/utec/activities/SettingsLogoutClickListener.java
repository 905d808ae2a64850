/*
 * Logs the user out of the settings screen once the logout dialog is confirmed. The dialog is
 * dismissed and referral data is cleared first. Everything else needs an available network.
 * Online, the method does four things in order: it pushes a CleverTap profile with "MSG-push"
 * false and role "IHB", resets stored preferences and then writes several tutorial and referral
 * flags back to "no", asks the onboarding service to toggle the user status with
 * LogoutResponseListener handling the reply, and clears the regulatory info helper. Offline, only
 * the dismissal and referral clearing happen.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.DeleteRequestNew;

import java.util.HashMap;

public final class SettingsLogoutClickListener
        implements View.OnClickListener {
    public final Dialog logoutDialog;
    public final SettingsHomePageActivity settingsHomePageActivity;

    public SettingsLogoutClickListener(SettingsHomePageActivity settingsHomePageActivity, Dialog dialog) {
        this.settingsHomePageActivity = settingsHomePageActivity;
        this.logoutDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.logoutDialog.dismiss();
        // A failure to clear referral data is printed and does not stop the logout.
        try {
            ReferralManager.getInstance(this.settingsHomePageActivity.getApplicationContext()).clearReferralData(this.settingsHomePageActivity.getApplicationContext());
        } catch (AnalyticsMetadataNotFoundException e) {
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied e) {
            e.printStackTrace();
        }
        // Offline, no preference is reset and no request is sent.
        if (NetworkHelper.getInstance(this.settingsHomePageActivity.getApplicationContext()).isNetworkAvailable(true)) {
            HashMap<String, Object> map = new HashMap<>();
            // The same FALSE is used for the profile's "MSG-push" entry and for the status
            // request.
            Boolean pushEnabled = Boolean.FALSE;
            map.put("MSG-push", pushEnabled);
            map.put("role", "IHB");
            map.toString();
            BaseApplication.cleverTapApi.pushProfile(map);
            SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(this.settingsHomePageActivity.getApplicationContext()).preferences.edit();
            editor.putString("ishighlightshown", "no");
            // commit writes synchronously, so this value is saved before resetPreferences runs.
            editor.commit();
            SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(this.settingsHomePageActivity.getApplicationContext());
            // The flags below are written after resetPreferences, so their "no" values are what
            // remain once it finishes.
            helper.resetPreferences();
            AppHelpers.putStringPreference(helper.preferences, "vaastuscorechecktutorial", "no");
            AppHelpers.putStringPreference(helper.preferences, "referralProfile", "no");
            AppHelpers.putStringPreference(helper.preferences, "vaasturoomselectiontutorial", "no");
            AppHelpers.putStringPreference(helper.preferences, "vaastuSingleRoomSelection", "no");
            AppHelpers.putStringPreference(helper.preferences, "vaastuCompassTutorial", "no");
            AppHelpers.putStringPreference(helper.preferences, "vaastuCompassRoomTutorial", "no");
            AppHelpers.putStringPreference(helper.preferences, "istutorialshown", "no");
            AppHelpers.putStringPreference(helper.preferences, "IsReferrerMaterialProviderApiCalled", "no");
            // The provider number is emptied through its own editor and committed synchronously.
            SharedPreferences.Editor providerEditor = helper.preferences.edit();
            providerEditor.putString("referrerMaterialProviderNumber", "");
            providerEditor.commit();
            // The network is checked again; if it was lost meanwhile, local state is already reset
            // but no status request is sent.
            if (NetworkHelper.getInstance(this.settingsHomePageActivity.getApplicationContext()).isNetworkAvailable(true)) {
                try {
                    DeleteRequestNew deleteRequest = new DeleteRequestNew(Integer.valueOf(2), pushEnabled);
                    // The reply goes to LogoutResponseListener; this method does not wait for it.
                    UserOnBoardingServiceCommunicator.getOrCreateInstance(this.settingsHomePageActivity.getApplicationContext()).toggleUserStatus(deleteRequest, new LogoutResponseListener(this.settingsHomePageActivity));
                } catch (RestError e) {
                    // A RestError shows the generic error message, and local state stays reset.
                    AndroidDesignHelper.showMessage(this.settingsHomePageActivity.getApplicationContext(),
                            this.settingsHomePageActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
            // Runs whether or not the status request was sent or failed, but only inside the first
            // network check.
            RegulatoryInfoHelper.initInstance(this.settingsHomePageActivity.getApplicationContext()).clearAll();
        }
    }
}
