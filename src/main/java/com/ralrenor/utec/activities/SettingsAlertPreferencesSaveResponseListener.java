/*
 * Handles the reply to saving alert preferences, hiding the loader first. On success it collects
 * the names of the enabled channels. An E422 reply shows one toast per error detail, or a general
 * error toast if none were parsed, and any other failure shows the default error message.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.PostAlertPreferencesResponse;

import java.util.ArrayList;

public final class SettingsAlertPreferencesSaveResponseListener implements NetworkManagerListener {
    public final SettingsAlertPreferencesActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        SettingsAlertPreferencesActivity settingsAlertPreferencesActivity = activity;
        settingsAlertPreferencesActivity.loaderView.dismissUtecLoader(settingsAlertPreferencesActivity.getApplicationContext());
        // Only the status picks the branch. On success the response is cast to
        // PostAlertPreferencesResponse, which throws if the object is of another type.
        if ("success".equals(restResponse.getStatus())) {
            ((PostAlertPreferencesResponse) restResponse).getResult();
            // The list gets one entry per enabled channel in the fixed order push, sms, email,
            // phone, whatsapp; for example, only SMS and WhatsApp enabled gives [sms, whatsapp].
            ArrayList arrayList = new ArrayList();
            if (activity.alertPreferences.getPushNotificationsEnabled()) {
                arrayList.add("push");
            }
            if (activity.alertPreferences.getSmsEnabled()) {
                arrayList.add("sms");
            }
            if (activity.alertPreferences.getEmailEnabled()) {
                arrayList.add("email");
            }
            if (activity.alertPreferences.getPhoneCallEnabled()) {
                arrayList.add("phone");
            }
            if (activity.alertPreferences.getWhatsappEnabled()) {
                arrayList.add("whatsapp");
            }
        } else if (AppHelpers.isErrorCodeContaining(restResponse, "E422")) {
            activity.errorDetails.clear();
            AppHelpers.addErrorDetails(restResponse, activity.errorDetails);
            if (!activity.errorDetails.isEmpty()) {
                int index = 0;
                // Each pass takes its next index from showErrorDetailsToast, and the loop stops
                // once that index reaches the number of collected details.
                while (index < activity.errorDetails.size()) {
                    index = AppHelpers.showErrorDetailsToast((ErrorDetails) AppHelpers.getErrorDetailAt(restResponse, index), activity.getApplicationContext(), 3, index, 1);
                }
                return;
            }
            // This runs when an E422 reply yields no details, and shows a single toast built from
            // the response.
            AppHelpers.showRestErrorToast(restResponse, activity.getApplicationContext(), 3);
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public SettingsAlertPreferencesSaveResponseListener(SettingsAlertPreferencesActivity settingsAlertPreferencesActivity) {
        activity = settingsAlertPreferencesActivity;
    }
}
