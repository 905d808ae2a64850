/*
 * Response listener that discards the profile visit reply whatever its status, through one shared
 * instance.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * The class is stateless, so the single INSTANCE can serve every call.
 */
public final class NoOpProfileVisitResponseListener implements NetworkManagerListener {
    public static final NoOpProfileVisitResponseListener INSTANCE = new NoOpProfileVisitResponseListener();

    @Override
    public final void onResponse(RestResponse params) {
        // The response is ignored.
    }
}
