package com.payu.threeDS2.network;

import android.app.Activity;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.payu.threeDS2.config.ThreeDSConfig;
import com.payu.threeDS2.utils.SdkHolder;
import com.payu.threedsbase.data.PaymentFlowController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class ThreeDSSession extends PaymentFlowController {
    @NotNull
    public ThreeDSConfig config;
    @Nullable
    public Activity activity;

    public ThreeDSSession(@NotNull ThreeDSConfig config) {
        super(config);
        this.config = config;
    }

    @Override
    public void cleanUp() {
        SdkHolder.sdkSession = null;
        SdkHolder.transaction = null;
    }
}
