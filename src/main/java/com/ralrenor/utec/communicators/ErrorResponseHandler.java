/*
 * Handles a failed Volley request by building a RestResponse whose status is "error" and passing
 * it to the listener's onResponse, so callers get failures on the same path as results. When the
 * error has no HTTP response attached, its message is handed to the communicator's parseResponse
 * to recover server fields, and the generic status and message are then laid over the result.
 */
package com.ralrenor.utec.communicators;


import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;

import java.io.UnsupportedEncodingException;

public final class ErrorResponseHandler implements Response.ErrorListener {

    public final InvizCommunicator communicator;
    public final NetworkManagerListener listener;

    public ErrorResponseHandler(final InvizCommunicator communicator, final NetworkManagerListener listener) {
        this.communicator = communicator;
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {

        error.toString();

        RestResponse resp = new RestResponse();
        // With an HTTP response attached, the result gets the error status but no message.
        if (error.networkResponse != null) {
            resp.setStatus("error");
        } else {
            error.getClass().getSimpleName();
            try {
                resp = communicator.parseResponse(error.getMessage(), RestResponse.class);
            } catch (final RestError ex) {
                resp.setStatus("error");
            }
            resp.setStatus("error");
            resp.setMessage("Something went wrong!");
            try {
                resp.setMessage("Something went wrong!");
                // The second parse replaces resp; the status and message are set again after it.
                resp = communicator.parseResponse(error.getMessage(), RestResponse.class);
                resp.setStatus("error");
                resp.setMessage("Something went wrong!");
            } catch (final Exception ex) {
                resp.setStatus("error");
            }
        }


        // Failures arrive through onResponse, so listeners can tell them apart only by the status
        // field.
        listener.onResponse(resp);

        final NetworkResponse response = error.networkResponse;
        if (error instanceof ServerError && response != null) {
            try {
                String res = new String(response.data,
                        HttpHeaderParser.parseCharset(response.headers));
            } catch (final UnsupportedEncodingException e1) {
                // Couldn't properly decode data to string
            }
        }
    }

}
