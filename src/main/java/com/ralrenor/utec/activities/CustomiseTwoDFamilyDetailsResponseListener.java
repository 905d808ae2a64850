/*
 * Applies the family details reply to the 2D customisation data screen. A "success" status hands
 * the result to applyFamilyData; any other status does nothing.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetFamilyDetailsResponse;

public final class CustomiseTwoDFamilyDetailsResponseListener implements NetworkManagerListener {
    public final CustomiseTwoDCollectDataActivity activity;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        String tag = CustomiseTwoDCollectDataActivity.TAG;
        try {
            if ("success".equals(restResponse.getStatus())) {
                GetFamilyDetailsResponse getFamilyDetailsResponse = (GetFamilyDetailsResponse) restResponse;
                try {
                    // A failure while applying the data is caught here and shows the default error
                    // in a red toast, instead of reaching the outer catch, which shows nothing.
                    this.activity.applyFamilyData(getFamilyDetailsResponse.getResult());
                } catch (Exception e) {
                    AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public CustomiseTwoDFamilyDetailsResponseListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }
}
