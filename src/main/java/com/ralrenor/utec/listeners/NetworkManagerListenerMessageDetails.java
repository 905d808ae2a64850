/*
 * Callback that receives a ResponseMessage through onMessageDetailsResponse.
 */
package com.ralrenor.utec.listeners;

import com.ralrenor.utec.restObjects.ResponseMessage;

public interface NetworkManagerListenerMessageDetails<T> {

    void onMessageDetailsResponse(ResponseMessage restResponseMessage);
}
