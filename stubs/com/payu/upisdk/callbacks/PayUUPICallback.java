// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.upisdk.callbacks;

import com.payu.upisdk.PaymentOption;

/**
 * The merchant's callback of the UPI SDK: which UPI apps can be used, and how a UPI payment ended.
 * Every method does nothing unless the merchant overrides it.
 */
public abstract class PayUUPICallback {
    public void isPaymentOptionAvailable(boolean isAvailable, PaymentOption paymentOption) {
    }

    public void onPaymentSuccess(String payuResponse, String merchantResponse) {
    }

    public void onPaymentFailure(String payuResponse, String merchantResponse) {
    }

    public void onUpiErrorReceived(int code, String errorMessage) {
    }

    public void onBackApprove() {
    }

    public void onBackDismiss() {
    }

    public void onPaymentTerminate() {
    }
}
