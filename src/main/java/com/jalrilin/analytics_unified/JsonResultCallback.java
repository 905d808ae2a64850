package com.jalrilin.analytics_unified;

import com.jalrilin.analytics_unified.models.AnalyticsError;

import org.json.JSONObject;

/**
 * A callback to notify success or error for a request that returns a JSON payload.
 *
 * @param <T> the type of the payload
 */
public interface JsonResultCallback<T> {

    /**
     * Called when the request completes successfully.
     *
     * @param payload the successful result.
     */
    void onSuccess(JSONObject payload);

    /**
     * Called in case of error.
     *
     * @param error the error.
     */
    void onError(AnalyticsError error);
}
