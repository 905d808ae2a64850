/*
 * Receives the result of a visit summary JSON request for VRVisitSummaryActivityNew. It keeps no
 * reference to the activity, and neither callback changes any state or shows anything.
 */
package com.ralrenor.utec.activities;

import com.jalrilin.analytics_unified.JsonResultCallback;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

@Instrumented
public class VisitSummaryCallback implements JsonResultCallback<JSONObject> {

    public VisitSummaryCallback(VRVisitSummaryActivityNew activity) {
    }

    @Override
    public void onSuccess(JSONObject js) {
        JSONObjectInstrumentation.toString(js);
    }

    @Override
    public void onError(AnalyticsError analyticsError) {
        // A failure only reads the error message, and the screen is never notified.
        String message = analyticsError.getMessage();
    }
}
