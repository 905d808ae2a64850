package com.payu.gpay.utils;

import android.util.Log;

/**
 * Custom logger for Gpay Express Checkout SDK
 */
public class GPayLogger {

    // Only queries the log level; the message itself is never written.
    public static synchronized void log(String message) {
        Log.isLoggable("PAYU", Log.VERBOSE);
    }
}
