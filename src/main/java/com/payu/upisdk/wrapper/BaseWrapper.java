package com.payu.upisdk.wrapper;

import android.content.Context;

import com.payu.upisdk.callbacks.PayUUPICallback;

/**
 * Base of the wrappers around the optional UPI app modules (GPay, PhonePe, Samsung Pay): each tells
 * the merchant's UPI callback whether its app can pay, and starts a payment through it.
 */
public abstract class BaseWrapper {
    /** The merchant's UPI callback, taken from UpiSdkState when a check or payment starts. */
    public PayUUPICallback TAG;

    public abstract void checkPaymentAvailability(Context applicationContext, String paymentOptionHash,
                                                  String merchantKey, String userCredentials) throws Exception;
}
