package com.payu.threeDS2.config;

/**
 * Values of the current 3DS2 payment that the network calls and the loggers share: the merchant
 * key and transaction id they tag requests and events with, and the reference id the payment call
 * returns for the later authentication call.
 */
public final class SdkConfig {
    public static String merchantKey;
    public static String transactionId;
    public static String referenceId;

    private SdkConfig() {
    }
}
