/*
 * Handles the reply to a change-language request for LanguageSelectionActivity. On success it
 * reads the result and does nothing further with it. On any other status it shows the shared
 * default error message as an error-type message, using the application context.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.PostChangeLanguageResponse;

public final class LanguageChangeListener
        implements NetworkManagerListener {

    public final LanguageSelectionActivity activity;

    public LanguageChangeListener(LanguageSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The status is read with no null check, so the response must not be null.
        if ("success".equals(response.getStatus())) {
            ((PostChangeLanguageResponse) response).getResult();
        } else {
            AndroidDesignHelper.showMessage(this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
