// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.upisdk;

/** The UPI apps the UPI SDK can pay through, by the name the gateway uses for each. */
public enum PaymentOption {
    TEZ("TEZ"),
    PHONEPE("PPINTENT"),
    SAMSUNGPAY("SAMPAY");

    private final String paymentName;

    PaymentOption(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPaymentName() {
        return paymentName;
    }
}
