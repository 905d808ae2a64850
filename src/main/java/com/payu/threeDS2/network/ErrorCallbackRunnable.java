/*
 * A Runnable that reports a generic failure with code 1 to a ResponseListener, passing the
 * milliseconds elapsed between the given start time and the moment it runs.
 */
package com.payu.threeDS2.network;

import com.payu.threeDS2.interfaces.listeners.ResponseListener;

public final class ErrorCallbackRunnable implements Runnable {

    public final ResponseListener listener;
    public final long startTime;

    public ErrorCallbackRunnable(ResponseListener listener, long startTime) {
        this.listener = listener;
        this.startTime = startTime;
    }

    @Override public final void run() {
        listener.onError(1, "Something went wrong, please try again", System.currentTimeMillis() - startTime);
    }
}
