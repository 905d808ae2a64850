/*
 * Handles a failed general REST request. An error whose message mentions SSLHandshakeException is
 * resent once per request object through NetworkManager.sendRequestWithHeaders with the stored
 * params and listener. Any other error, including a second handshake failure, clears the resend
 * mark, logs the request body with the error, builds a RestResponse with status "error" and a
 * default message, and passes it to listener.onResponse. The static resentRequests set is shared
 * across all instances and holds requests weakly, so marks go away with the request objects.
 */
package com.ralrenor.utec.managers;


import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.restObjects.exceptions.RestError;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class RestErrorListener implements Response.ErrorListener {
    public final NetworkManager networkManager;
    public final int requestMethod;
    public final String url;
    public final RestRequest request;
    public final Class responseClass;
    public final HashMap params;
    public final NetworkManagerListener listener;
    public final String logTag;
    public final JSONObject requestBody;

    /**
     * add returns false for a request already present, which stops a second resend; the
     * synchronized wrapper makes add and remove safe to call from different threads.
     */
    private static final Set<RestRequest> resentRequests =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<RestRequest, Boolean>()));

    public RestErrorListener(NetworkManager networkManager, int requestMethod, String url, RestRequest request, Class responseClass, HashMap params, NetworkManagerListener listener, String logTag, JSONObject requestBody) {
        this.networkManager = networkManager;
        this.requestMethod = requestMethod;
        this.url = url;
        this.request = request;
        this.responseClass = responseClass;
        this.params = params;
        this.listener = listener;
        this.logTag = logTag;
        this.requestBody = requestBody;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // An SSL handshake failure resends the same request once
        if (error.getMessage() != null && error.getMessage().contains("SSLHandshakeException")
                && resentRequests.add(request)) {
            try {
                // Resends through sendRequestWithHeaders with the stored params; a repeated
                // handshake failure is passed on to the listener.
                networkManager.sendRequestWithHeaders(requestMethod, url, request, responseClass, params, listener);
            } catch (MarshallingInternalError marshallingInternalError) {
                // A marshalling failure during the resend is wrapped unchecked because
                // onErrorResponse cannot declare checked exceptions.
                throw new RuntimeException(marshallingInternalError);
            }
        } else {
            // Removing the mark lets a later handshake failure of the same request be retried
            // again.
            resentRequests.remove(request);
            // The log entry uses the error's text in place of a response body.
            CustomLogcat.logPayloadAndResponse("NetworkManager", logTag, requestMethod, networkManager.getAuthorizationToken(true), (requestBody instanceof JSONObject) ? JSONObjectInstrumentation.toString(requestBody) : requestBody.toString(), error.toString());
            RestResponse restResponse = new RestResponse();
            // When the server replied, only status "error" is set and no message is added.
            if (error.networkResponse != null) {
                restResponse.setStatus("error");
            } else {
                Class<?> exceptionClass = error.getClass();
                String exceptionName = exceptionClass.getSimpleName();
                try {
                    // Without an HTTP response the error message is tried as a JSON RestResponse;
                    // on failure the empty response gets status "error".
                    restResponse = NetworkManager.parseRestResponse(error.getMessage(), RestResponse.class);
                } catch (RestError restError) {
                    String parseError = restError.getMessage();
                    restResponse.setStatus("error");
                }
                restResponse.setStatus("error");
                // The default message survives only if the parse below throws: an error message
                // "timeout", which is not JSON, ends as status "error" with "Something went
                // wrong!".
                restResponse.setMessage("Something went wrong!");
                try {
                    restResponse.setMessage("Something went wrong!");
                    // A successful parse replaces the whole object, discarding the default status
                    // and message set above.
                    restResponse = NetworkManager.parseRestResponse(error.getMessage(), RestResponse.class);
                } catch (Exception ee) {
                    String parseError = ee.getMessage();
                    restResponse.setStatus("error");
                }
            }
            // The listener receives the response before the server body is decoded below.
            listener.onResponse(restResponse);
            NetworkResponse response = error.networkResponse;
            if (error instanceof ServerError && response != null) {
                try {
                    // The charset for decoding comes from the response headers.
                    String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                } catch (UnsupportedEncodingException uee) {
                    String parnsetError = uee.getMessage();
                }
            }
        }
    }
}
