/*
 * Handles a failed pincode request. When the error message mentions SSLHandshakeException and this
 * request object has not been resent yet, it sends the request again through
 * NetworkManager.sendPincodeRequest with the arguments captured at construction. Otherwise it
 * clears the request's resend mark, builds a ResponseMessage with status "error", first trying to
 * parse one from the error message when there is no HTTP response, and gives it to the listener.
 * The static resentRequests set is shared by every instance and holds requests weakly, so marks
 * disappear once a request object is no longer referenced.
 */
package com.ralrenor.utec.managers;


import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.ralrenor.utec.listeners.NetworkManagerListenerMessageDetails;
import com.ralrenor.utec.restObjects.ResponseMessage;
import com.ralrenor.utec.restObjects.RestResponsePincode;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.restObjects.exceptions.RestError;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PincodeErrorListener implements Response.ErrorListener {
    public final NetworkManager networkManager;
    public final int requestMethod;
    public final String url;
    public final RestResponsePincode request;
    public final Class responseClass;
    public final Boolean saveToken;
    public final Boolean useCache;
    public final String cacheKey;
    public final Boolean showProgress;
    public final NetworkManagerListenerMessageDetails listener;

    /**
     * add returns false for a request already in the set, which is what blocks a second retry; the
     * synchronized wrapper guards add and remove from different threads.
     */
    private static final Set<RestResponsePincode> resentRequests =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<RestResponsePincode, Boolean>()));

    public PincodeErrorListener(NetworkManager networkManager, int requestMethod, String url,
                      RestResponsePincode request, Class responseClass, Boolean saveToken, Boolean useCache, String cacheKey,
                      Boolean showProgress, NetworkManagerListenerMessageDetails listener) {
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
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // An SSL handshake failure resends the same request once
        if (error.getMessage() != null && error.getMessage().contains("SSLHandshakeException")
                && resentRequests.add(request))
            try {
                // Resends the pincode request with the same arguments; a repeated failure is
                // passed on to the listener.
                networkManager.sendPincodeRequest(requestMethod, url, request, responseClass, saveToken, useCache, cacheKey, showProgress, listener);
            } catch (MarshallingInternalError marshallingInternalError) {
                // onErrorResponse cannot throw checked exceptions, so a marshalling failure during
                // the resend is rethrown unchecked.
                throw new RuntimeException(marshallingInternalError);
            }
        else {
            // Clearing the mark means a later handshake failure of the same request object can be
            // retried once more.
            resentRequests.remove(request);
            String errorText = error.toString();
            ResponseMessage responseMessage = new ResponseMessage();
            // When the server answered, no parse is tried; the listener only gets status "error".
            if (error.networkResponse != null) {
                responseMessage.setStatus("error");
            } else {
                Class<?> exceptionClass = error.getClass();
                String exceptionName = exceptionClass.getSimpleName();
                try {
                    // With no HTTP response the error message is tried as a JSON ResponseMessage;
                    // if that fails the empty message keeps status "error".
                    responseMessage = NetworkManager.parseResponseMessage(error.getMessage(), ResponseMessage.class);
                } catch (RestError restError) {
                    String parseError = restError.getMessage();
                    responseMessage.setStatus("error");
                }
                responseMessage.setStatus("error");
                try {
                    // A second parse replaces the message again when it succeeds, so a parsed
                    // status overrides the "error" set just above; a failure keeps the earlier
                    // object with status "error".
                    responseMessage = NetworkManager.parseResponseMessage(error.getMessage(), ResponseMessage.class);
                } catch (Exception ee) {
                    String parseError = ee.getMessage();
                    responseMessage.setStatus("error");
                }
            }
            // The listener is told before the server body is decoded below.
            listener.onMessageDetailsResponse(responseMessage);
            NetworkResponse response = error.networkResponse;
            if (error instanceof ServerError && response != null) {
                try {
                    // The body is decoded with the charset taken from the response headers.
                    String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                } catch (UnsupportedEncodingException uee) {
                    String parnsetError = uee.getMessage();
                }
            }
        }
    }
}
