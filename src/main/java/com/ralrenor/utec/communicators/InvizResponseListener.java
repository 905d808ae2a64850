/*
 * Turns a successful Volley JSON reply into a RestResponse through the communicator's
 * parseResponse and passes it on to a NetworkManagerListener.
 */
package com.ralrenor.utec.communicators;

import com.android.volley.Response;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;

import org.json.JSONObject;

public final class InvizResponseListener implements Response.Listener<JSONObject> {
    private final InvizCommunicator communicator;

    private final Class responseClass;

    private final NetworkManagerListener listener;

    InvizResponseListener(InvizCommunicator communicator, Class responseClass, NetworkManagerListener listener) {
        this.communicator = communicator;
        this.responseClass = responseClass;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        response.toString();

        RestResponse restResponse = null;

        try {
            // The JSON is written back out as text and parsed into responseClass; on RestError the
            // result stays null, and the listener is still called, with null.
            restResponse = communicator.parseResponse(response.toString(), responseClass);
        } catch (RestError e) {
            e.getMessage();
        }

        // With a null listener the parsed result is dropped.
        if (listener != null)
            listener.onResponse(restResponse);
    }
}
