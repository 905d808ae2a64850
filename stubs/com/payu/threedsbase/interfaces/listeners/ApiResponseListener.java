// Stand-in for PayU's 3DS2 base module (not in the first commit, not served by any registry).
package com.payu.threedsbase.interfaces.listeners;

/** Receives the outcome of a 3DS2 API call: the parsed response, or a code and message. */
public interface ApiResponseListener {
    void handleApiResponse(Object response);

    void handleFailure(int errorCode, String errorMessage);
}
