// Stand-in for New Relic's JSONArray wrappers (the agent is not served here).
package com.newrelic.agent.android.instrumentation;

import org.json.JSONArray;
import org.json.JSONException;

/** JSONArray calls as the tracing agent rewrites them; here they go straight to JSONArray. */
public final class JSONArrayInstrumentation {
    private JSONArrayInstrumentation() {
    }

    public static String toString(JSONArray jsonArray) {
        return jsonArray.toString();
    }

    public static JSONArray init(String json) throws JSONException {
        return new JSONArray(json);
    }
}
