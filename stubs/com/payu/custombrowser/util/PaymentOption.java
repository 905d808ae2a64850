// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.custombrowser.util;

/** The UPI apps the custom browser can hand a payment to. */
public enum PaymentOption {
    PHONEPE,
    SAMSUNGPAY,
    TEZ
}
