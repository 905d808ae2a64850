// Stand-in for New Relic's trace record (the agent is not served here).
package com.newrelic.agent.android.tracing;

import java.util.ArrayList;
import java.util.List;

/** One traced method call: its name, parent, start and end time. */
public class Trace {
    public final String displayName;
    public final Trace parent;
    public final List<String> categoryParams;
    public final long entryTimestamp;
    public long exitTimestamp;

    public Trace(String displayName, Trace parent, List<String> categoryParams) {
        this.displayName = displayName;
        this.parent = parent;
        this.categoryParams = categoryParams == null ? new ArrayList<String>() : categoryParams;
        this.entryTimestamp = System.currentTimeMillis();
    }

    /** Milliseconds between entry and exit; 0 while the call is still open. */
    public long getDurationMillis() {
        return exitTimestamp == 0 ? 0 : exitTimestamp - entryTimestamp;
    }
}
