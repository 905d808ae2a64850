// Stand-in for PayU's analytics module (not in the first commit, not served). The analytics
// endpoint can't be reached here, so events are written to the Android log and kept in memory.
package com.payu.payuanalytics.analytics.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Queues analytics events for one endpoint. */
public class EventLogger {
    private final String url;
    private final List<String> events = new ArrayList<>();

    public EventLogger(String url) {
        this.url = url;
    }

    public synchronized void log(String event) {
        events.add(event);
        Log.d("PayUAnalytics", url + " <- " + event);
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
