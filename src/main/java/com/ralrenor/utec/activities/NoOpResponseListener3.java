/*
 * Provides one shared listener, held in a static field, whose handler drops every network
 * response, for calls that need a listener but no reaction.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class NoOpResponseListener3 implements NetworkManagerListener {
    /**
     * Created when the class loads; the class keeps no state, so this one instance serves every
     * caller.
     */
    public static final NoOpResponseListener3 instance = new NoOpResponseListener3();

    // The response is ignored
    @Override
    public final void onResponse(RestResponse restResponse) {
    }
}
