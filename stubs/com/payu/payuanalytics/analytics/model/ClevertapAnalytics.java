// Stand-in for PayU's analytics module (not in the first commit, not served).
package com.payu.payuanalytics.analytics.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/** The CleverTap upload client of PayU's analytics module. */
public class ClevertapAnalytics extends BaseAnalytics {
    public ClevertapAnalytics(String url, AnalyticsConfig config) {
        super(url, config);
    }

    /** The upload body: {"d": [event]}, the event's nested maps as JSON objects. */
    public JSONObject buildEventPayload(Map<String, Object> event) {
        JSONObject body = new JSONObject();
        try {
            body.put("d", new JSONArray().put(new JSONObject(event)));
        } catch (org.json.JSONException ignored) {
            // put only fails on non-finite numbers, which an event map doesn't hold
        }
        return body;
    }
}
