// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.custombrowser.bean;

import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.util.PaymentOption;

import java.util.EnumSet;
import java.util.Set;

/** The custom browser's shared state: the merchant callback and the UPI apps found usable. */
public enum CustomBrowserState {
    SINGLETON;

    private PayUCustomBrowserCallback payuCustomBrowserCallback;
    private final Set<PaymentOption> paymentOptions = EnumSet.noneOf(PaymentOption.class);

    public PayUCustomBrowserCallback getPayuCustomBrowserCallback() {
        return payuCustomBrowserCallback;
    }

    public void setPayuCustomBrowserCallback(PayUCustomBrowserCallback callback) {
        this.payuCustomBrowserCallback = callback;
    }

    public synchronized void setPaymentOption(PaymentOption paymentOption) {
        if (paymentOption != null) {
            paymentOptions.add(paymentOption);
        }
    }

    public synchronized void removePaymentOption(PaymentOption paymentOption) {
        if (paymentOption != null) {
            paymentOptions.remove(paymentOption);
        }
    }
}
