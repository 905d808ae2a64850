/*
 * Receives the result of an analytics JSON call made from the on-site consultancy screen. On
 * success it converts the response to a string, and on error it reads the message. Neither result
 * is stored or shown.
 */
package com.ralrenor.utec.activities;

import com.jalrilin.analytics_unified.JsonResultCallback;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

@Instrumented
public class OnSiteConsultancyAnalyticsListener implements JsonResultCallback<JSONObject> {

    public OnSiteConsultancyAnalyticsListener(final OnSiteConsultancyCollectInfoActivity activity) {

    }

    @Override
    public void onSuccess(JSONObject response) {
        JSONObjectInstrumentation.toString(response);
    }

    @Override
    public void onError(AnalyticsError error) {
        String.valueOf(error.getMessage());
    }
}
