/*
 * Shared, stateless NetworkManagerListener reached through the single instance field; the private
 * constructor stops other instances being made.
 */
package com.ralrenor.utec.communicators;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SuccessStatusListener implements NetworkManagerListener {

    public static final SuccessStatusListener instance = new SuccessStatusListener();

    private SuccessStatusListener() {
    }

    @Override
    public void onResponse(RestResponse response) {
        // Only a non-null response whose status equals the string success passes; a null status
        // fails equals without throwing.
        if (response != null && "success".equals(response.getStatus())) {

        }
    }
}
