// Stand-in for New Relic's TraceMachine (the agent is not served here). It keeps the traces in
// memory per thread and reports nothing anywhere; the app's calls run as plain bookkeeping.
package com.newrelic.agent.android.tracing;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

/** Records method entry and exit, per thread, under the name of the current activity trace. */
public final class TraceMachine {
    private static final ThreadLocal<Deque<Trace>> STACK = new ThreadLocal<Deque<Trace>>() {
        @Override
        protected Deque<Trace> initialValue() {
            return new ArrayDeque<>();
        }
    };
    private static volatile String activityTraceName;

    private TraceMachine() {
    }

    /** Starts a new activity trace under this name, dropping the calls still open on this thread. */
    public static void startTracing(String name) {
        activityTraceName = name;
        STACK.get().clear();
    }

    /** The name given to the last startTracing call, or null. */
    public static String getActivityTraceName() {
        return activityTraceName;
    }

    /** Opens a traced call; the given trace (if any) is its parent, else the call open on this thread. */
    public static void enterMethod(Trace trace, String name, ArrayList<String> annotationParams) {
        Deque<Trace> stack = STACK.get();
        Trace parent = trace != null ? trace : stack.peek();
        stack.push(new Trace(name, parent, annotationParams));
    }

    /** Closes the call opened last on this thread. */
    public static void exitMethod() {
        Trace t = STACK.get().poll();
        if (t != null) {
            t.exitTimestamp = System.currentTimeMillis();
        }
    }

    /** The call open on this thread, or null. */
    public static Trace getCurrentTrace() {
        return STACK.get().peek();
    }
}
