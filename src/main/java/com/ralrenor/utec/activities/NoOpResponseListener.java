/*
 * Discards every network response; the one static instance can be passed for any request whose
 * reply needs no handling.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class NoOpResponseListener implements NetworkManagerListener {

    public static final NoOpResponseListener instance = new NoOpResponseListener();

    @Override
    public final void onResponse(final RestResponse response) {
        // The response is ignored.
    }
}
