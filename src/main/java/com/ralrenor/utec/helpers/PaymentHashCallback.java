package com.ralrenor.utec.helpers;

import com.payu.ui.model.listeners.PayUHashGenerationListener;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.payment.PayUHashCallback;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Hash reply handler for the checkout opened by this package's PaymentHelper: the server's hash
 * goes to the PayU listener under the hash name it was asked for, exactly as PayUHashCallback does
 * for the payment package's checkout, to which the work is handed.
 */
public final class PaymentHashCallback implements NetworkManagerListener {

    public final PaymentHelper paymentHelper;
    public final PayUHashCallback delegate;

    public PaymentHashCallback(PaymentHelper paymentHelper, String hashName, PayUHashGenerationListener listener) {
        this.paymentHelper = paymentHelper;
        this.delegate = new PayUHashCallback(hashName, null, listener);
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        delegate.onResponse(restResponse);
    }
}
