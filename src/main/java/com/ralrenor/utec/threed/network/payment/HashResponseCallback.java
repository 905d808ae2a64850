package com.ralrenor.utec.threed.network.payment;

import android.text.TextUtils;

import com.payu.ui.model.listeners.PayUHashGenerationListener;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.HashResponse;

import java.util.HashMap;

/**
 * Passes a server-computed hash back to PayU. The hash is passed only on a "success" status with a
 * non-empty hash value; any other response is reported to the listener as an empty map.
 */
public final class HashResponseCallback implements NetworkManagerListener {

    public final ThreeDPaymentHelper paymentHelper;
    public final String hashName;
    public final PayUHashGenerationListener listener;

    @Override
    public final void onResponse(RestResponse response) {

        if (response != null && "success".equals(response.getStatus())) {
            // The cast assumes that every successful response for this request is a HashResponse.
            HashResponse hashResponse = (HashResponse) response;
            if (hashResponse.getPayload() != null && !TextUtils.isEmpty(hashResponse.getPayload().getHashValue())) {
                String hashValue = hashResponse.getPayload().getHashValue();
                if (!TextUtils.isEmpty(hashValue)) {
                    // One entry maps the requested hashName to its value, for example
                    // "paymentHash" -> "abc…".
                    HashMap hash = new HashMap();
                    hash.put(this.hashName, hashValue);
                    this.listener.onHashGenerated((HashMap<String, String>) hash);
                    return;
                }
            }
        }
        this.listener.onHashGenerated(new HashMap<String, String>());
    }

    public HashResponseCallback(ThreeDPaymentHelper paymentHelper, String hashName, PayUHashGenerationListener listener) {
        this.paymentHelper = paymentHelper;
        this.hashName = hashName;
        this.listener = listener;
    }
}
