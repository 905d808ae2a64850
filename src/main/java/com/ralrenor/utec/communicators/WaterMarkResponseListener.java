/*
 * Converts a successful Volley JSON reply into a RestResponse using
 * WaterMarkServiceCommunicator.parseResponse and hands the result to a NetworkManagerListener.
 */
package com.ralrenor.utec.communicators;

import com.android.volley.Response;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;

import org.json.JSONObject;

public final class WaterMarkResponseListener implements Response.Listener<JSONObject> {
    private final WaterMarkServiceCommunicator communicator;

    /**
     * Target type for parseResponse, given by whoever creates the listener.
     */
    private final Class responseClass;

    private final NetworkManagerListener listener;

    WaterMarkResponseListener(WaterMarkServiceCommunicator communicator, Class responseClass, NetworkManagerListener listener) {
        this.communicator = communicator;
        this.responseClass = responseClass;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        response.toString();

        RestResponse restResponse = null;

        try {
            // The object is written back to text and parsed into responseClass; a RestError leaves
            // restResponse null, and null is then what the listener gets.
            restResponse = communicator.parseResponse(response.toString(), responseClass);
        } catch (RestError e) {
            e.getMessage();
        }

        // Without a listener, the parsed result is not delivered anywhere.
        if (listener != null)
            listener.onResponse(restResponse);
    }
}
