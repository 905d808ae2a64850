package com.payu.gpay;

/**
 * Told the result of a Google Pay UPI payment: success or failure with the gateway's response and
 * the app's result info, or an error code and message.
 */
public interface PayUGPayCallback {
    void onPaymentSuccess(String payuResponse, String merchantResponse);

    void onPaymentFailure(String payuResponse, String merchantResponse);

    void onGpayErrorReceived(int errorCode, String errorMessage);
}
