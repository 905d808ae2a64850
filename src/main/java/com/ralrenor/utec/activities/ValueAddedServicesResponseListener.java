/*
 * Supplies a shared NetworkManagerListener whose onResponse body is empty, for requests whose
 * reply is not acted on.
 */
package com.ralrenor.utec.activities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Listener that ignores the value added services response.
 */
public final class ValueAddedServicesResponseListener implements NetworkManagerListener
{
    /**
     * Created once in the static initializer so callers can reuse this object instead of
     * allocating a listener per request; null and failed replies are dropped alike.
     */
    @NonNull
    public static final ValueAddedServicesResponseListener instance;
    
    @Override
    public final void onResponse(@Nullable final RestResponse response)
    {
    }
    
    static
    {
        instance = new ValueAddedServicesResponseListener();
    }
}
