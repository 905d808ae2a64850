// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.checkoutpro.utils;

import android.content.Context;

import com.payu.ui.model.listeners.PayUCheckoutProListener;

import java.util.HashMap;

/**
 * Delivers a payment page's result to the merchant's checkout listener in the map form the
 * listener expects ("payuResponse", "merchantResponse").
 */
public final class PayuSdkConfig {
    private PayuSdkConfig() {
    }

    public static void onPaymentSuccess(PayUCheckoutProListener listener, String payuResponse, String merchantResponse,
                                        Context context) {
        if (listener != null) {
            listener.onPaymentSuccess(result(payuResponse, merchantResponse));
        }
    }

    public static void onPaymentFailure(PayUCheckoutProListener listener, String payuResponse, String merchantResponse,
                                        Context context) {
        if (listener != null) {
            listener.onPaymentFailure(result(payuResponse, merchantResponse));
        }
    }

    private static HashMap<String, Object> result(String payuResponse, String merchantResponse) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("payuResponse", payuResponse);
        result.put("merchantResponse", merchantResponse);
        return result;
    }
}
