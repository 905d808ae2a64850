/*
 * A payment flow controller for one 3-D Secure run, holding its config, host activity and card
 * payment parameters. cleanUp clears the SDK session and transaction held in static SdkHolder
 * fields, so clearing them affects every holder of those references.
 */
package com.payu.threeDS2.network;

import android.app.Activity;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.threeDS2.config.ThreeDSConfig;
import com.payu.threeDS2.utils.SdkHolder;
import com.payu.threedsbase.data.PaymentFlowController;

import org.jetbrains.annotations.NotNull;

@Instrumented
public final class ThreeDSSession extends PaymentFlowController {
    @NotNull
    public ThreeDSConfig config;
    public Activity activity;
    /** The card payment being authenticated; its hash is filled in when the merchant sends it. */
    public PaymentParams paymentParams;

    public ThreeDSSession(@NotNull ThreeDSConfig config) {
        super(config);
        this.config = config;
    }

    @Override
    public void cleanUp() {
        SdkHolder.sdkSession = null;
        SdkHolder.sdkTransaction = null;
    }
}
