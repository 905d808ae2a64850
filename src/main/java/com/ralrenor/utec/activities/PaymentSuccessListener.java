/*
 * Moves the payment success screen on to data collection whenever the network call returns,
 * whatever the response holds, including a failed or null one.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class PaymentSuccessListener implements NetworkManagerListener<String> {

    public final PaymentSuccessfulActivity activity;

    public PaymentSuccessListener(final PaymentSuccessfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.proceedToDataCollection();
    }
}
