/*
 * Maps an HTTP response and its already-read body to one listener call. Status 504 gives a timeout
 * error and any other status of 500 or above gives error 500. Status 200 with a body that parses
 * as a JSON object gives success with that body. Everything else, such as a 404 with a JSON body
 * or a 200 with plain text, gives the generic error 500.
 */
package com.payu.threeDS2.network;

import okhttp3.Response;

import com.payu.threeDS2.interfaces.listeners.ResponseListener;

import org.json.JSONObject;

public final class ResponseCallbackRunnable implements Runnable {

    public final Response response;
    public final ResponseListener listener;
    public final long startTime;
    public final NetworkClient requestInfo;
    public final String body;

    public ResponseCallbackRunnable(Response response, ResponseListener listener, long startTime, NetworkClient requestInfo, String body) {
        this.response = response;
        this.listener = listener;
        this.startTime = startTime;
        this.requestInfo = requestInfo;
        this.body = body;
    }

    @Override public final void run() {
        if (response.code() == 504) {
            listener.onError(504, "Gateway timeout.", System.currentTimeMillis() - startTime);
            return;
        }
        if (response.code() >= 500) {
            listener.onError(500, "Something went wrong, please try again", System.currentTimeMillis() - startTime);
            return;
        }
        boolean isValidJson = false;
        try {
            // A body that is null or not a JSON object throws here, which leaves isValidJson
            // false.
            new JSONObject(body);
            isValidJson = true;
        } catch (Exception ignored) {
        }
        if (isValidJson && response.code() == 200) {
            String res = body == null || body.length() == 0 ? "" : body;
            listener.onSuccess(res, System.currentTimeMillis() - startTime);
        } else {
            listener.onError(500, "Something went wrong, please try again", System.currentTimeMillis() - startTime);
        }
    }
}
