package com.payu.socketverification.interfaces;

/**
 * Gets the final result of a UPI payment's verification (polling or socket).
 */
public interface IVerifyResponse {
    void getVerifyResponse(boolean isVerified, String result);
}
