/*
 * Reacts to the consultancy services request: a success status hands the response, with an empty
 * prefix, to AppHelpers.concatStringRest, and a null response or any other status shows the
 * default error message through the consultancy toast helper.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ConsultancyServicesResponseListener implements NetworkManagerListener {

    public final ConsultancyServicesMainActivity activity;

    public ConsultancyServicesResponseListener(final ConsultancyServicesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // Null is tested first, so getStatus is never called on a null response.
        if (null != response && "success".equals(response.getStatus())) {
            AppHelpers.concatStringRest("", response);
        } else {
            AppHelpers.showConsultancyMainToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }

}
