// Stand-in for New Relic's ApplicationStateMonitor (the agent is not served here). It counts the
// started activities so that it can tell whether the app is in the foreground.
package com.newrelic.agent.android.background;

/** Counts started and stopped activities to know whether the app is in the foreground. */
public class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();
    private int startedActivities;

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void activityStarted() {
        startedActivities++;
    }

    public synchronized void activityStopped() {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    /** True while at least one activity is started. */
    public synchronized boolean isForeground() {
        return startedActivities > 0;
    }
}
