// Stand-in for New Relic's OkHttp wrappers (the agent is not served here).
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** OkHttp calls as the tracing agent rewrites them; here they go straight to the client. */
public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {
    }

    public static Call newCall(OkHttpClient client, Request request) {
        return client.newCall(request);
    }

    public static Request build(Request.Builder builder) {
        return builder.build();
    }
}
