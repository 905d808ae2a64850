/*
 * Serves as a shared response listener that discards every response it is given. INSTANCE is the
 * single instance that callers pass when they need a listener but no result.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class MaterialSearchDetailsResponseListener implements NetworkManagerListener {

    public static final MaterialSearchDetailsResponseListener INSTANCE = new MaterialSearchDetailsResponseListener();

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The response is ignored.
    }
}
