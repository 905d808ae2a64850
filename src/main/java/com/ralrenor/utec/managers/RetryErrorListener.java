/*
 * Handles a failed REST request that expects a message-type response. An error whose message
 * mentions SSLHandshakeException is sent again once per request object through
 * NetworkManager.sendRestRequestWithMessage with all arguments captured at construction, including
 * saveToken, cache and progress settings. Any other error, including a repeated handshake failure,
 * clears the resend mark, logs the request body with the error text, builds a RestResponseMessage
 * with status "error", and passes it to listener.onMessageResponse. The static resentRequests set
 * is shared by every instance and holds requests weakly, so a mark lasts only as long as its
 * request object is referenced elsewhere.
 */
package com.ralrenor.utec.managers;


import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utec.listeners.NetworkManagerListenerMessage;
import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.restObjects.RestResponseMessage;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.restObjects.exceptions.RestError;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class RetryErrorListener implements Response.ErrorListener {
    public final NetworkManager networkManager;
    public final int requestMethod;
    public final String url;
    public final RestRequest request;
    public final Class responseClass;
    public final Boolean saveToken;
    public final Boolean useCache;
    public final String cacheKey;
    public final Boolean showProgress;
    public final NetworkManagerListenerMessage listener;
    public final String logTag;
    public final JSONObject requestBody;

    /**
     * add returns false for a request already in the set, which is what blocks a second resend;
     * the synchronized wrapper guards concurrent add and remove calls.
     */
    private static final Set<RestRequest> resentRequests =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<RestRequest, Boolean>()));

    public RetryErrorListener(NetworkManager networkManager, int requestMethod, String url,
                       RestRequest request, Class responseClass, Boolean saveToken, Boolean useCache, String cacheKey,
                       Boolean showProgress, NetworkManagerListenerMessage listener, String logTag, JSONObject requestBody) {
        this.networkManager = networkManager;
        this.requestMethod = requestMethod;
        this.url = url;
        this.request = request;
        this.responseClass = responseClass;
        this.saveToken = saveToken;
        this.useCache = useCache;
        this.cacheKey = cacheKey;
        this.showProgress = showProgress;
        this.listener = listener;
        this.logTag = logTag;
        this.requestBody = requestBody;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // An SSL handshake failure resends the same request once
        if (error.getMessage() != null && error.getMessage().contains("SSLHandshakeException")
                && resentRequests.add(request))
            try {
                // The retry goes through the same send call with the same arguments; a repeated
                // handshake failure is passed on to the listener.
                networkManager.sendRestRequestWithMessage(requestMethod, url, request, responseClass, saveToken, useCache, cacheKey, showProgress, listener);
            } catch (MarshallingInternalError marshallingInternalError) {
                // onErrorResponse cannot declare checked exceptions, so a marshalling failure in
                // the resend is rethrown as a RuntimeException.
                throw new RuntimeException(marshallingInternalError);
            }
        else {
            // Clearing the mark means the same request object can be retried once more if it fails
            // with a handshake error later.
            resentRequests.remove(request);
            // The error's text is logged in the place of a response body, together with the
            // current authorization token.
            CustomLogcat.logPayloadAndResponse("NetworkManager", logTag, requestMethod, networkManager.getAuthorizationToken(true), (requestBody instanceof JSONObject) ? JSONObjectInstrumentation.toString(requestBody) : requestBody.toString(), error.toString());
            RestResponseMessage restResponseMessage = new RestResponseMessage();
            // When the server replied with an HTTP response, no parse is tried and the listener
            // only sees status "error".
            if (error.networkResponse != null) {
                restResponseMessage.setStatus("error");
            } else {
                Class<?> exceptionClass = error.getClass();
                String exceptionName = exceptionClass.getSimpleName();
                try {
                    // With no HTTP response the error message is tried as a JSON
                    // RestResponseMessage; if it is not JSON the empty message keeps status
                    // "error".
                    restResponseMessage = NetworkManager.parseRestResponseMessage(error.getMessage(), RestResponseMessage.class);
                } catch (RestError restError) {
                    String parseError = restError.getMessage();
                    restResponseMessage.setStatus("error");
                }
                restResponseMessage.setStatus("error");
                try {
                    // A successful second parse replaces the object again, so a parsed status
                    // overrides the "error" set just above; a failure keeps the earlier object
                    // with status "error".
                    restResponseMessage = NetworkManager.parseRestResponseMessage(error.getMessage(), RestResponseMessage.class);
                } catch (Exception ee) {
                    String parseError = ee.getMessage();
                    restResponseMessage.setStatus("error");
                }
            }
            // The listener is called before the server body is decoded below.
            listener.onMessageResponse(restResponseMessage);
            NetworkResponse response = error.networkResponse;
            if (error instanceof ServerError && response != null) {
                try {
                    // HttpHeaderParser.parseCharset picks the charset from the headers; the decoded text is not
                    // passed on.
                    String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                } catch (UnsupportedEncodingException uee) {
                    String parnsetError = uee.getMessage();
                }
            }
        }
    }
}
