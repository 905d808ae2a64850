// Stand-in for New Relic's URLConnection wrapper (the agent is not served here).
package com.newrelic.agent.android.instrumentation;

import java.net.URLConnection;

/** Hands back the connection unchanged, as it is when no agent watches the traffic. */
public final class URLConnectionInstrumentation {
    private URLConnectionInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
