/*
 * Shows the language selection layout and reports it to the New Relic agent. onCreate runs inside
 * a trace named after this class, and onStart and onStop tell the application state monitor when
 * this activity starts and stops.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;

@Instrumented
public class ServiceRequestsLanguageSelectionActivity extends AppCompatActivity implements TraceFieldInterface {

    /**
     * Trace object set by the agent through _nr_setTrace; it is not read anywhere in this class.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the activity's setup falls inside the trace.
        TraceMachine.startTracing(ServiceRequestsLanguageSelectionActivity.class.getSimpleName());
        // enterMethod is tried once; if it throws NoSuchFieldError, onCreate goes on without the
        // trace.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "ServiceRequestsLanguageSelectionActivity#onCreate", null);
            } catch (NoSuchFieldError e) {
                // continue without tracing
            }
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_service_requests_language_selection);
            // Closes the method entered above; the return that follows ends the single pass
            // through the loop.
            TraceMachine.exitMethod();
            return;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();

        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
