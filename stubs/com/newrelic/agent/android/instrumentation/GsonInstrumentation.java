// Stand-in for New Relic's Gson wrappers (the agent is not served here): each does the Gson call.
package com.newrelic.agent.android.instrumentation;

import com.google.gson.Gson;
import java.lang.reflect.Type;

/** Gson calls as the tracing agent rewrites them; here they go straight to Gson. */
public final class GsonInstrumentation {
    private GsonInstrumentation() {
    }

    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }

    public static String toJson(Gson gson, Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    public static <T> T fromJson(Gson gson, String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(Gson gson, String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
