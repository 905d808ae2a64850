package com.ralrenor.utec.payment;

import android.text.TextUtils;

import com.payu.ui.model.listeners.PayUHashGenerationListener;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.HashResponse;

import java.util.HashMap;

import kotlin.text.StringsKt;

/**
 * Takes a server hash reply and passes it to the PayU listener, keyed by the hash name it was
 * requested for; any other reply is passed on as an empty map.
 */
public final class PayUHashCallback implements NetworkManagerListener<String> {

    public final String hashKey;
    public final PaymentHelper paymentHelper;
    public final PayUHashGenerationListener hashListener;

    public PayUHashCallback(
            String key, PaymentHelper helper, PayUHashGenerationListener listener) {

        hashKey = key;
        paymentHelper = helper;
        hashListener = listener;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String requestedKey = hashKey;
        PayUHashGenerationListener listener = hashListener;
        // The hash is sent only when a key exists, a response arrived and its status passes the
        // check; otherwise the listener gets an empty map.
        if (requestedKey != null && response != null &&
                StringsKt.equals("success", response.getStatus(), true)) {

            HashResponse resp = (HashResponse) response;
            // A null payload or an empty hash value also sends the empty map.
            if (resp.payload != null && !TextUtils.isEmpty(resp.payload.hashValue)) {
                String hash = resp.payload.hashValue;
                if (!(TextUtils.isEmpty(hash))) {
                    // The map holds a single entry: the requested key mapped to the hash value
                    // from the server.
                    HashMap<String, String> map = new HashMap<>();
                    map.put(requestedKey, hash);

                    // Setting the hash values got from server
                    listener.onHashGenerated(map);
                    return;
                }
            }
        }
        listener.onHashGenerated(new HashMap<String, String>());
    }
}
