/*
 * Network callback for the initial payment request that hides the loader and clears the activity's
 * order-saving flag, whatever the response holds.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class InitialPaymentResponseListener implements NetworkManagerListener<String>
{
    public final InitialPaymentActivity paymentActivity;

    @Override
    public final void onResponse(final RestResponse restResponse)
    {
        paymentActivity.binding.utecLoaderView.dismissUtecLoader(paymentActivity);
        // The response status is not read, so this runs for success and error alike.
        paymentActivity.shouldSaveOrder = false;
    }

    public InitialPaymentResponseListener(InitialPaymentActivity paymentActivity)
    {
        this.paymentActivity = paymentActivity;
    }
}
