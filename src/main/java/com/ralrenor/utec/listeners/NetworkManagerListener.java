/*
 * Callback that receives a RestResponse through onResponse.
 */
package com.ralrenor.utec.listeners;

import com.ralrenor.utec.restObjects.RestResponse;

public interface NetworkManagerListener<T> {
    void onResponse(RestResponse restResponse);

}
