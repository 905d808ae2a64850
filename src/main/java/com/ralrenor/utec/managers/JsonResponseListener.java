/*
 * Handles a successful JSON response for one request: it logs the request body and the response
 * together with the current authorization token, then can store tokens found in the response, then
 * parses the response text into an object of the requested class and hands it to the listener. All
 * inputs are captured in final fields at construction, so each instance serves exactly one
 * request.
 */
package com.ralrenor.utec.managers;

import com.android.volley.Response;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.listeners.NetworkManagerListenerMessageDetails;
import com.ralrenor.utec.restObjects.ResponseMessage;
import com.ralrenor.utec.restObjects.exceptions.RestError;

import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener<JSONObject> {
    public final NetworkManager networkManager;
    public final String logTag;
    public final int requestMethod;
    public final JSONObject requestBody;
    public final Boolean saveToken;
    public final Class responseClass;
    public final NetworkManagerListenerMessageDetails listener;

    public JsonResponseListener(NetworkManager networkManager, String logTag, int requestMethod, JSONObject requestBody, Boolean saveToken, Class responseClass, NetworkManagerListenerMessageDetails listener) {
        this.networkManager = networkManager;
        this.logTag = logTag;
        this.requestMethod = requestMethod;
        this.requestBody = requestBody;
        this.saveToken = saveToken;
        this.responseClass = responseClass;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Logging happens first, before tokens are stored or the body is parsed; JSONObject values
        // are turned into text through the instrumentation's toString.
        CustomLogcat.logPayloadAndResponse("NetworkManager", logTag, requestMethod, networkManager.getAuthorizationToken(true), (requestBody instanceof JSONObject) ? JSONObjectInstrumentation.toString(requestBody) : requestBody.toString(), (response instanceof JSONObject) ? JSONObjectInstrumentation.toString(response) : response.toString());
        ResponseMessage restRes = null;
        try {
            // Tokens are stored before parsing, so they are kept even when the parse below fails.
            if (saveToken) {
                AccountManagerHelper.getOrCreate(networkManager.context).storeTokens(response);
            }
            String strRes = (response instanceof JSONObject) ? JSONObjectInstrumentation.toString(response) : response.toString();
            restRes = NetworkManager.parseResponseMessage(strRes, responseClass);
        } catch (final RestError restError) {
            String parseError = restError.getMessage();
        }
        // With no listener the parsed result is simply dropped.
        if(listener != null)
            listener.onMessageDetailsResponse(restRes);
    }
}
