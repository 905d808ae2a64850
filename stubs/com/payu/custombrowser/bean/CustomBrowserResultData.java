// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.custombrowser.bean;

import com.payu.custombrowser.util.PaymentOption;

/** Whether a UPI app can pay, with the gateway's message. */
public class CustomBrowserResultData {
    private PaymentOption paymentOption;
    private boolean paymentOptionAvailable;
    private String errorMessage;

    public PaymentOption getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(PaymentOption paymentOption) {
        this.paymentOption = paymentOption;
    }

    public boolean isPaymentOptionAvailable() {
        return paymentOptionAvailable;
    }

    public void setPaymentOptionAvailable(boolean paymentOptionAvailable) {
        this.paymentOptionAvailable = paymentOptionAvailable;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
