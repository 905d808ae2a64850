package com.jalrilin.analytics_unified;

/**
 * Receives the raw response text of a request.
 */
public interface StringResponseCallback {

    /**
     * Called with the raw response of a request.
     *
     * @param string response.
     */
    void onResponse(String string);


}
