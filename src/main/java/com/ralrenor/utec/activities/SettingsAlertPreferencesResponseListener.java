/*
 * Handles the alert preferences reply. On success with a result, it stores the preferences on the
 * activity, turns custom alerts on and redraws the check boxes. A non-success status shows the
 * default error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetAlertPreferencesResponse;

public final class SettingsAlertPreferencesResponseListener implements NetworkManagerListener {

    public final SettingsAlertPreferencesActivity activity;

    public SettingsAlertPreferencesResponseListener(SettingsAlertPreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            GetAlertPreferencesResponse getAlertPreferencesResponse = (GetAlertPreferencesResponse) response;
            // A success with no result changes nothing and shows no message.
            if(getAlertPreferencesResponse.getResult() != null) {
                activity.alertPreferences = getAlertPreferencesResponse.getResult();
                // Custom alerts are set to true whatever the server sent, and this happens before
                // the check boxes are refreshed.
                activity.alertPreferences.setCustomAlerts(Boolean.TRUE);
                activity.refreshCheckBoxes();
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
