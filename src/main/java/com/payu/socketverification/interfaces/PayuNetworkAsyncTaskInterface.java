package com.payu.socketverification.interfaces;

/**
 * Gets the response of a PayUNetworkAsyncTask, with the web service type the task was started
 * for, or hears that the transaction was cancelled.
 */
public interface PayuNetworkAsyncTaskInterface {
    void onPayuNetworkAsyncTaskResponse(String result, String webServiceType);

    default void onTranscationCancelled() {
    }
}
