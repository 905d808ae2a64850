package com.payu.threedsui;

import com.payu.threeDS2.config.ThreeDSConfig;

/**
 * The 3DS2 UI module's host: the configuration of the payment in progress and the listener the
 * payment page reports its result to.
 */
public final class ThreeDsHost {
    public static ThreeDsHost instance;
    /** Set by the checkout that opened the payment page; ResultReportTask hands it the result. */
    public static Object listener;

    public ThreeDSConfig config;
}
