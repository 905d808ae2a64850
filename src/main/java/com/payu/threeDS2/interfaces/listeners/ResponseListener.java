/*
 * Receives the outcome of a request, either a success payload or an error code and message, each
 * with a response time.
 */
package com.payu.threeDS2.interfaces.listeners;

import org.jetbrains.annotations.NotNull;

public interface ResponseListener {
    void onSuccess(@NotNull Object result, long responseTime);

    void onError(int code, @NotNull String result, long responseTime);
}
