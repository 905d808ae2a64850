package com.payu.socketverification.socket;

/**
 * Common type of the ways a UPI payment's result is waited for (socket or HTTP polling).
 */
public abstract class BaseSocket {
}
