/*
 * Runs when the user confirms account deletion in a dialog. It closes the dialog and clears
 * referral data, then works only if the account network check passes. In that case it marks the
 * analytics profile with "MSG-push" false and role "IHB", resets stored preferences and rewrites a
 * set of tutorial and referral flags. It then sends a status change to the onboarding service,
 * with the reply going to DeleteAccountListener, and clears regulatory info. Referral clearing
 * comes before the network check, so it happens even when the rest is skipped.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.DeleteRequestNew;

import java.util.HashMap;

/**
 * Holds the account fragment that supplies the activity for every call, and the confirmation
 * dialog to close on click.
 */
public final class DeleteAccountClickListener implements View.OnClickListener {
    public final MyAccountFragment myAccountFragment;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, so it closes whichever branch follows.
        this.dialog.dismiss();
        try {
            // Referral failures are only printed, so the deletion steps below still run.
            ReferralManager.getInstance(this.myAccountFragment.requireActivity()).clearReferralData(this.myAccountFragment.requireActivity());
        } catch (AnalyticsMetadataNotFoundException e) {
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied satisfied) {
            satisfied.printStackTrace();
        }
        // Everything below depends on this check; when it returns false, the click only closes the
        // dialog and clears referral data.
        if (com.android.tools.r8.AppHelpers.isAccountNetworkConnected(this.myAccountFragment, true)) {
            HashMap<String, Object> map = new HashMap<>();
            // The same false value goes both into the profile map and into the DeleteRequestNew
            // below.
            Boolean msgPush = Boolean.FALSE;
            map.put("MSG-push", msgPush);
            map.put("role", "IHB");
            map.toString();
            BaseApplication.cleverTapApi.pushProfile(map);
            // This key is written and committed synchronously before the reset on the next lines
            // runs.
            SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(this.myAccountFragment.requireActivity()).preferences.edit();
            editor.putString("ishighlightshown", "no");
            editor.commit();
            SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(this.myAccountFragment.requireActivity());
            helper.resetPreferences();
            // These flags are written after resetPreferences, so each ends up as "no" whatever the
            // reset left in it.
            com.android.tools.r8.AppHelpers.putStringPreference(helper.preferences, "vaastuscorechecktutorial", "no");
            com.android.tools.r8.AppHelpers.putStringPreference(helper.preferences, "referralProfile", "no");
            com.android.tools.r8.AppHelpers.putStringPreference(helper.preferences, "vaasturoomselectiontutorial", "no");
            com.android.tools.r8.AppHelpers.putStringPreference(helper.preferences, "vaastuSingleRoomSelection", "no");
            com.android.tools.r8.AppHelpers.putStringPreference(helper.preferences, "vaastuCompassTutorial", "no");
            com.android.tools.r8.AppHelpers.putStringPreference(helper.preferences, "vaastuCompassRoomTutorial", "no");
            com.android.tools.r8.AppHelpers.putStringPreference(helper.preferences, "istutorialshown", "no");
            com.android.tools.r8.AppHelpers.putStringPreference(helper.preferences, "IsReferrerMaterialProviderApiCalled", "no");
            SharedPreferences.Editor referrerEditor = helper.preferences.edit();
            referrerEditor.putString("referrerMaterialProviderNumber", "");
            referrerEditor.commit();
            // A second network check: if it fails, no delete request is sent, but the local
            // preferences have already been cleared.
            if (NetworkHelper.getInstance(this.myAccountFragment.requireActivity()).isNetworkAvailable(true)) {
                try {
                    // The request carries the value 2 and the false push flag; the server reply is
                    // handled by DeleteAccountListener.
                    DeleteRequestNew deleteRequest = new DeleteRequestNew(Integer.valueOf(2), msgPush);
                    UserOnBoardingServiceCommunicator.getOrCreateInstance(this.myAccountFragment.requireActivity())
                            .toggleUserStatus(deleteRequest, new DeleteAccountListener(this.myAccountFragment));
                } catch (RestError e) {
                    // Code 3 is the value this code passes with error messages, and 1 the value it
                    // passes with success messages.
                    com.android.tools.r8.AppHelpers.showAccountToast(this.myAccountFragment, R.string.common_default_error_message, this.myAccountFragment.requireActivity(), 3);
                }
            }
            // Runs whether or not the delete request was sent.
            RegulatoryInfoHelper.initInstance(this.myAccountFragment.requireActivity()).clearAll();
        }
    }

    public DeleteAccountClickListener(MyAccountFragment myAccountFragment, Dialog dialog) {
        this.myAccountFragment = myAccountFragment;
        this.dialog = dialog;
    }
}
