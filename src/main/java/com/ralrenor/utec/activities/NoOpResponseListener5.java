/*
 * Supplies a NetworkManagerListener for calls whose response needs no handling.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Listener that ignores the response.
 */
public final class NoOpResponseListener5 implements NetworkManagerListener {

    /**
     * The listener has no fields, so a single shared instance serves every caller.
     */
    public static final NoOpResponseListener5 INSTANCE = new NoOpResponseListener5();

    @Override
    public final void onResponse(RestResponse response) {
    }
}
