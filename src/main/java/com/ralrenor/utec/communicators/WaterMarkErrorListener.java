/*
 * Turns a Volley error into a RestResponse with status error and passes it to a
 * NetworkManagerListener. When the server sent a reply, only the status is set. When there was no
 * reply, the error's message text is parsed through the communicator, and then the status and a
 * generic message are set on the result.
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

public final class WaterMarkErrorListener implements Response.ErrorListener {

    private final WaterMarkServiceCommunicator communicator;

    private final NetworkManagerListener listener;

    /**
     * listener is called later without a null check, so it must not be null.
     */
    WaterMarkErrorListener(WaterMarkServiceCommunicator communicator, NetworkManagerListener listener) {
        this.communicator = communicator;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.toString();
        RestResponse restResponse = new RestResponse();

        // A non-null networkResponse means an HTTP reply came back; on this path its body is not
        // parsed into the result.
        if (error.networkResponse != null) {
            restResponse.setStatus("error");
        } else {
            String errorMessage = error.getClass().getSimpleName();

            try {
                // The error's message text is tried as a RestResponse JSON body; if parsing throws
                // RestError, the empty response made above is kept.
                restResponse = communicator.parseResponse(error.getMessage(), RestResponse.class);
            } catch (RestError restError) {
                restError.getMessage();
                restResponse.setStatus("error");
            }
            // Whatever the parse returned, status and message are then overwritten, so callers on
            // this path see error and Something went wrong!.
            restResponse.setStatus("error");
            restResponse.setMessage("Something went wrong!");
            try {
                restResponse.setMessage("Something went wrong!");
                // The result of this parse is not kept, so the status and message set just above
                // stay in place.
                communicator.parseResponse(error.getMessage(), RestResponse.class);
            } catch (Exception restError) {
                restError.getMessage();
                restResponse.setStatus("error");
            }
        }

        listener.onResponse(restResponse);

        NetworkResponse response = error.networkResponse;

        // For a ServerError with a reply, the body is decoded using the charset from the reply's
        // headers, after the listener has already run.
        if (error instanceof ServerError && response != null) {
            try {
                String res = new String(response.data,
                        HttpHeaderParser.parseCharset(response.headers));
            } catch (UnsupportedEncodingException e) {
                e.getMessage();
            }
        }
    }
}
