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
            String k, PaymentHelper p, PayUHashGenerationListener h) {

        hashKey = k;
        paymentHelper = p;
        hashListener = h;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String str = hashKey;
        PayUHashGenerationListener hl = hashListener;
        // The hash is sent only when a key exists, a response arrived and its status passes the
        // check; otherwise the listener gets an empty map.
        if (str != null && response != null &&
                StringsKt.equals("success", response.getStatus(), true)) {

            HashResponse resp = (HashResponse) response;
            // A null payload or an empty hash value also sends the empty map.
            if (resp.payload != null && !TextUtils.isEmpty(resp.payload.hashValue)) {
                String hash = resp.payload.hashValue;
                if (!(TextUtils.isEmpty(hash))) {
                    // The map holds a single entry: the requested key mapped to the hash value
                    // from the server.
                    HashMap<String, String> map = new HashMap<>();
                    map.put(str, hash);

                    // Setting the hash values got from server
                    hl.onHashGenerated(map);
                    return;
                }
            }
        }
        hl.onHashGenerated(new HashMap<String, String>());
    }
}
