// Stand-in for New Relic's JSONObject wrappers (the agent is not served here).
package com.newrelic.agent.android.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

/** JSONObject calls as the tracing agent rewrites them; here they go straight to JSONObject. */
public final class JSONObjectInstrumentation {
    private JSONObjectInstrumentation() {
    }

    public static String toString(JSONObject jsonObject) {
        return jsonObject.toString();
    }

    public static String toString(JSONObject jsonObject, int indentSpaces) throws JSONException {
        return jsonObject.toString(indentSpaces);
    }

    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }
}
