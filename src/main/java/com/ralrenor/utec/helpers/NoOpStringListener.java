/*
 * Shared Volley listener for string requests whose response is discarded; callers use INSTANCE
 * rather than creating new objects.
 */
package com.ralrenor.utec.helpers;

import com.android.volley.Response;

public final class NoOpStringListener implements Response.Listener<String> {
    public static final NoOpStringListener INSTANCE = new NoOpStringListener();

    @Override
    public final void onResponse(String response) {
        // The response is not used
    }
}
