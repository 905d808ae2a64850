package com.jalrilin.analytics_unified;

import com.jalrilin.analytics_unified.models.AnalyticsError;

/**
 * A callback to notify success or error for a request.
 *
 * @param <T> the type of the payload on success
 */
public interface AnalyticsRequestCallback<T> {

    /**
     * Called when the request completes successfully.
     *
     * @param payload the successful result.
     */
    void onSuccess(T payload);

    /**
     * Called in case of error.
     *
     * @param error the error.
     */
    void onError(AnalyticsError error);
}
