package com.payu.threeDS2.config;

/**
 * Configuration a 3DS2 session is made with; the session and the UI host hold it for the length of
 * one payment.
 */
public final class ThreeDSConfig {
}
