/*
 * Delivers a family details reply to PlansFamilyDetailActivity. On a success status the reply is
 * cast to GetFamilyDetailsResponse and its result is passed to populateFamilyData; if that call
 * throws, a red toast shows the default error message. Any other status leaves the screen
 * unchanged. An exception outside the inner block, such as a failed cast, is caught and no message
 * is shown.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetFamilyDetailsResponse;

public final class PlansFamilyDetailsResponseListener implements NetworkManagerListener {

    public final PlansFamilyDetailActivity activity;

    public PlansFamilyDetailsResponseListener(final PlansFamilyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String tag = PlansFamilyDetailActivity.SIMPLE_CLASS_NAME;
        try {
            if ("success".equals(response.getStatus())) {
                GetFamilyDetailsResponse getFamilyDetailsResponse = (GetFamilyDetailsResponse) response;
                try {
                    this.activity.populateFamilyData(getFamilyDetailsResponse.getResult());
                } catch (Exception e) {
                    AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
