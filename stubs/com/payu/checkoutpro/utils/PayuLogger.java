// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.checkoutpro.utils;

import android.content.Context;

import com.payu.ui.model.listeners.PayUCheckoutProListener;

/**
 * What the checkout hands the 3DS2 payment page (ThreeDsHost.listener): the merchant's checkout
 * listener and the context the result is delivered in.
 */
public class PayuLogger {
    public final PayUCheckoutProListener listener;
    public final Context context;

    public PayuLogger(PayUCheckoutProListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }
}
