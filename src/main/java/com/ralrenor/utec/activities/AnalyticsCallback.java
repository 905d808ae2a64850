/*
 * Receives analytics JSON results: on success the result is turned into a string through New
 * Relic's JSONObject instrumentation and nothing is kept, while errors and the constructor's
 * activity argument have no effect.
 */
package com.ralrenor.utec.activities;

import com.jalrilin.analytics_unified.JsonResultCallback;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

@Instrumented
public class AnalyticsCallback implements JsonResultCallback {

    public AnalyticsCallback(final ValueAddedServicesActivity activity) {
    }

    @Override
    public void onSuccess(JSONObject result) {
        JSONObjectInstrumentation.toString(result);
    }

    @Override
    public void onError(AnalyticsError cause) {
    }
}
