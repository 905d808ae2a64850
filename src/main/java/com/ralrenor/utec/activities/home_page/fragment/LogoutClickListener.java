/*
 * Logs the user out on click. It dismisses the confirmation dialog and, if a network is available,
 * sends a LogoutRequest with the stored refresh token; LogoutResponseListener receives the reply.
 * It then clears referral data. If AppHelpers also reports a connection, it resets the analytics
 * profile and the local preferences and restarts at LoginActivity in a fresh task. The local reset
 * does not wait for the server reply and runs even when sending the request failed.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.LoginActivity;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.LogoutRequest;

import java.util.HashMap;

public final class LogoutClickListener implements View.OnClickListener {


    public final MyAccountFragment myAccountFragment;
    public final Dialog dialog;

    public LogoutClickListener(MyAccountFragment myAccountFragment, Dialog dialog) {
        this.myAccountFragment = myAccountFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it closes on every path, including when no network is
        // available and nothing else is done.
        dialog.dismiss();
        // Without a network the server request is skipped, but referral data is still cleared
        // below.
        if (NetworkHelper.getOrCreate(myAccountFragment.requireActivity()).isNetworkAvailable(true)) {
            try {

                String refreshToken = SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).getRefreshToken();
                LogoutRequest request = new LogoutRequest(refreshToken);
                UserOnBoardingServiceCommunicator.getOrCreateInstance(myAccountFragment.requireActivity()).logOut(request, new LogoutResponseListener(myAccountFragment));
            } catch (RestError e) {
                com.android.tools.r8.AppHelpers.showAccountToast(myAccountFragment, R.string.common_default_error_message, myAccountFragment.requireActivity(), 3);
            }
        }


        // ReferralManager exceptions are printed and swallowed, so a missing analytics setup or
        // permission never blocks logout.
        try {
            ReferralManager.getInstance(myAccountFragment.requireActivity()).clearReferralData(myAccountFragment.requireActivity());
        } catch (AnalyticsMetadataNotFoundException e) {
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            analyticsPermissionsNotSatisfied.printStackTrace();
        }
        // If this second connectivity check fails, local preferences stay untouched and no
        // navigation happens, so the user remains on the current screen.
        if (com.android.tools.r8.AppHelpers.isAccountNetworkConnected(myAccountFragment, true)) {
            HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
            // Turns off push messaging and sets the role to IHB, then pushes the profile through
            // BaseApplication.cleverTapApi.
            profileUpdate.put("MSG-push", false);
            profileUpdate.put("role", "IHB");
            profileUpdate.toString();
            BaseApplication.cleverTapApi.pushProfile(profileUpdate);

            // The highlight and tutorial flags below are written back as the string "no", the
            // value these keys are stored with here.
            SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).preferences.edit().putString("ishighlightshown", "no").commit();
            SharedPreferences.Editor firstTimeEditor = SharedPreferencesHelper.getInstance().preferences.edit();
            // The firstTime flag is stored as a boolean false, unlike the string flags around it.
            firstTimeEditor.putBoolean("firstTime", false);
            firstTimeEditor.commit();
            firstTimeEditor.apply();
            com.android.tools.r8.AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).preferences, "vaastuscorechecktutorial", "no");
            com.android.tools.r8.AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).preferences, "referralProfile", "no");
            com.android.tools.r8.AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).preferences, "vaasturoomselectiontutorial", "no");
            com.android.tools.r8.AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).preferences, "vaastuSingleRoomSelection", "no");
            com.android.tools.r8.AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).preferences, "vaastuCompassTutorial", "no");
            com.android.tools.r8.AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).preferences, "vaastuCompassRoomTutorial", "no");
            SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).preferences.edit().putString("istutorialshown", "no").commit();
            // Clearing the selected site and the RegulatoryInfoHelper data means the next login
            // starts without the previous account's site and regulatory info.
            SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).setSelectedSite(null);
            com.android.tools.r8.AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).preferences, "IsReferrerMaterialProviderApiCalled", "no");
            SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).preferences.edit().putString("referrerMaterialProviderNumber", "").commit();
            RegulatoryInfoHelper.initInstance(myAccountFragment.requireActivity()).clearAll();

            // CLEAR_TASK with NEW_TASK removes every existing activity from the task, so Back from
            // login cannot return to the signed-in screens.
            Intent loginIntent = new Intent(myAccountFragment.requireActivity(), LoginActivity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            myAccountFragment.startActivity(loginIntent);
            myAccountFragment.requireActivity().finish();
        }
    }
}
