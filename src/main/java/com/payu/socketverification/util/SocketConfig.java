package com.payu.socketverification.util;

/**
 * Where and how often a UPI payment's status is polled: the PayU payment id, the verification
 * server's base URL and the interval in seconds.
 */
public class SocketConfig {
    public String payuId;
    public String baseUrl;
    public int pollingInterval;
}
