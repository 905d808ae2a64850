// Stand-in for New Relic's agent interface (the agent is not served here). Classes that the
// agent's byte-code rewriting marked implement it to be handed their current trace.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

/** Lets the tracing agent hand an object the trace that its method calls belong to. */
public interface TraceFieldInterface {
    /** Receives the trace that later enterMethod calls of this object continue. */
    void _nr_setTrace(Trace trace);
}
