/*
 * Forwards each loan-application response to the activity's handler, then re-enables the apply
 * button, so the button comes back after every response whatever its status.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ApplyHomeLoanResponseListener implements NetworkManagerListener {
    public final ApplyHomeLoanActivity activity;

    public ApplyHomeLoanResponseListener(ApplyHomeLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.handleLoanResponse(response);
        this.activity.applyButton.setEnabled(true);
    }
}
