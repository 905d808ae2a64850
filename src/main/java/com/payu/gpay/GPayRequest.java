package com.payu.gpay;

/**
 * A Google Pay UPI payment's request values; the verify URL is where its status is checked after
 * the app returns.
 */
public class GPayRequest {
    public String verifyPaymentUrl;
}
