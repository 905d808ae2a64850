/*
 * Handles a successful Volley reply for a JSON request that reports to a NetworkManagerListener.
 * The request body and reply are logged under the "NetworkManager" tag together with logTag and
 * requestCode. Tokens are stored from the raw reply when saveResponse is set, and the reply text
 * is then parsed into responseType and delivered.
 */
package com.ralrenor.utec.managers;

import com.android.volley.Response;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;

import org.json.JSONObject;

/**
 * Listener for getting the Object response: logs it, optionally stores the tokens
 * and passes the parsed response on.
 *
 */
public final class ObjectResponseListener implements Response.Listener {
    public final NetworkManager networkManager;

    public final String logTag;

    public final int requestCode;

    public final JSONObject requestBody;

    public final Boolean saveResponse;

    public final Class responseType;

    public final NetworkManagerListener listener;

    @Override
    public final void onResponse(Object result) {
        // The cast requires the request to produce a JSONObject reply.
        JSONObject response = (JSONObject) result;
        CustomLogcat.logPayloadAndResponse("NetworkManager", logTag, requestCode, networkManager.getAuthorizationToken(true),
                !(requestBody instanceof JSONObject) ? requestBody.toString() : JSONObjectInstrumentation.toString(requestBody),
                !(response instanceof JSONObject) ? response.toString() : JSONObjectInstrumentation.toString(response));
        RestResponse restResponse = null;
        try {
            // Unboxing means saveResponse must not be null. Tokens are stored ahead of parsing, so
            // a later parse failure does not undo the storage.
            if (saveResponse) {
                AccountManagerHelper.getOrCreate(networkManager.context).storeTokens(response);
            }
            restResponse = NetworkManager.parseRestResponse(!(response instanceof JSONObject) ? response.toString()
                    : JSONObjectInstrumentation.toString(response), responseType);
        } catch (RestError e) {
            // After a RestError restResponse remains null, and the listener is handed that null.
            e.getMessage();
        }

        // A null listener leaves the parsed result unused.
        if (listener != null) {
            listener.onResponse(restResponse);
        }
    }

    public ObjectResponseListener(NetworkManager networkManager, String logTag, int requestCode, JSONObject requestBody, Boolean saveResponse, Class responseType, NetworkManagerListener listener) {
        this.networkManager = networkManager;
        this.logTag = logTag;
        this.requestCode = requestCode;
        this.requestBody = requestBody;
        this.saveResponse = saveResponse;
        this.responseType = responseType;
        this.listener = listener;
    }
}
