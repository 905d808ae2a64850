/*
 * Handles a failed RestRequest call. On the first SSL handshake failure for a given RestRequest,
 * it resends that request through NetworkManager.sendRestRequest with the same parameters.
 * Otherwise it logs requestBody with the error, builds a RestResponse with status "error" and
 * hands it to the listener. A static set shared by all instances tracks resent requests by their
 * RestRequest, while requestBody is used only for logging.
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
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Error listener for RestRequest calls: resends the request after an SSL handshake failure,
 * otherwise reports an error response to the listener.
 */
public final class RestRequestErrorListener implements Response.ErrorListener {
    public final NetworkManager networkManager;

    public final int requestCode;

    public final String logTag;

    public final RestRequest restRequest;

    public final Class responseType;

    public final Boolean saveResponse;

    public final Boolean shouldRetry;

    public final String url;

    public final Boolean cacheFlag;

    public final NetworkManagerListener listener;

    public final String errorLogTag;

    public final JSONObject requestBody;

    /**
     * Keys are weakly held, so a RestRequest that nothing else references leaves the set. The
     * synchronized wrapper serialises access from different threads.
     */
    private static final Set<RestRequest> resentRequests =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<RestRequest, Boolean>()));

    @Override
    public final void onErrorResponse(VolleyError error) {
        // An SSL handshake failure resends the same request once; a repeated failure is passed on
        // to the listener.
        if (error.getMessage() != null && error.getMessage().contains("SSLHandshakeException")
                && resentRequests.add(restRequest)) {
            // Trace: on the first SSLHandshakeException, add returns true and the request is
            // resent. If that resend fails the same way, add returns false while the request is
            // still recorded, so the failure is reported instead of resent again.
            try {
                networkManager.sendRestRequest(requestCode, logTag, restRequest, responseType, saveResponse, shouldRetry, url, cacheFlag, listener);
            } catch (MarshallingInternalError e) {
                // A marshalling failure during the resend leaves onErrorResponse as an unchecked
                // exception, and the listener is not called.
                throw new RuntimeException(e);
            }
        } else {
            // Clearing the entry gives a later call that reuses the same RestRequest its own
            // single resend.
            resentRequests.remove(restRequest);
            // requestBody is dereferenced here, so it must not be null even though only
            // restRequest drives the resend.
            CustomLogcat.logPayloadAndResponse("NetworkManager", errorLogTag, requestCode, networkManager.getAuthorizationToken(true),
                    !(requestBody instanceof JSONObject) ? requestBody.toString() : JSONObjectInstrumentation.toString(requestBody), error.toString());
            RestResponse response = new RestResponse();
            // With a network response only the status is set, and the message is left as it was.
            if (error.networkResponse != null) {
                response.setStatus("error");
            } else {
                error.getClass().getSimpleName();
                try {
                    response = NetworkManager.parseRestResponse(error.getMessage(), RestResponse.class);
                } catch (RestError e) {
                    e.getMessage();
                    response.setStatus("error");
                }

                // Outcome of this branch: if error.getMessage() parses as a RestResponse, the
                // second parse replaces the object entirely. If parsing throws, the status stays
                // "error" and the message stays "Something went wrong!".
                response.setStatus("error");
                response.setMessage("Something went wrong!");

                try {
                    response.setMessage("Something went wrong!");
                    response = NetworkManager.parseRestResponse(error.getMessage(), RestResponse.class);
                } catch (Exception e) {
                    e.getMessage();
                    response.setStatus("error");
                }
            }

            // No null check guards listener here, so a listener must always be supplied.
            listener.onResponse(response);
            NetworkResponse networkResponse = error.networkResponse;
            if (error instanceof ServerError && networkResponse != null) {
                try {
                    new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
                } catch (UnsupportedEncodingException e) {
                    e.getMessage();
                }
            }
        }
    }

    public RestRequestErrorListener(NetworkManager networkManager, int requestCode, String logTag, RestRequest restRequest, Class responseType, Boolean saveResponse, Boolean shouldRetry, String url, Boolean cacheFlag, NetworkManagerListener listener, String errorLogTag, JSONObject requestBody) {
        this.networkManager = networkManager;
        this.requestCode = requestCode;
        this.logTag = logTag;
        this.restRequest = restRequest;
        this.responseType = responseType;
        this.saveResponse = saveResponse;
        this.shouldRetry = shouldRetry;
        this.url = url;
        this.cacheFlag = cacheFlag;
        this.listener = listener;
        this.errorLogTag = errorLogTag;
        this.requestBody = requestBody;
    }
}
