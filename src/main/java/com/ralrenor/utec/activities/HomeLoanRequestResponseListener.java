/*
 * Hands the home loan request reply to the apply screen and then re-enables its apply button,
 * whatever the reply was.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class HomeLoanRequestResponseListener implements NetworkManagerListener {
    public final ApplyHomeLoanActivity applyHomeLoanActivity;

    public HomeLoanRequestResponseListener(ApplyHomeLoanActivity applyHomeLoanActivity) {
        this.applyHomeLoanActivity = applyHomeLoanActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // handleLoanResponse runs first, so the button is enabled again only after the reply has
        // been handled.
        this.applyHomeLoanActivity.handleLoanResponse(restResponse);
        this.applyHomeLoanActivity.applyButton.setEnabled(true);
    }
}
