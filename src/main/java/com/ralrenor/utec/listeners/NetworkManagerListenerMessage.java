/*
 * Callback that receives a RestResponseMessage through onMessageResponse.
 */
package com.ralrenor.utec.listeners;

import com.ralrenor.utec.restObjects.RestResponseMessage;

public interface NetworkManagerListenerMessage<T> {

    void onMessageResponse(RestResponseMessage restResponse);
}
