/*
 * Shows a maintenance screen whose message comes from the "system_maintenance" intent extra,
 * inflated through view binding. The onCreate work is wrapped in a TraceMachine trace. Start and
 * stop events are also reported to ApplicationStateMonitor.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.databinding.ActivityMaintenanceModeBinding;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class MaintenanceModeActivity extends AppCompatActivity implements TraceFieldInterface {
    public ActivityMaintenanceModeBinding binding;

    @Nullable
    public String maintenanceMessage;

    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The loop always runs once. Both the success path and the NoSuchFieldError path break out
        // of it.
        TraceMachine.startTracing("MaintenanceModeActivity");
        // The trace is entered once; a missing trace field skips it
        while (true) {
            try {
                TraceMachine.enterMethod(null, "MaintenanceModeActivity#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                // the trace is skipped when its field is missing
                break;
            }
        }
        super.onCreate(bundle);
        this.binding = ActivityMaintenanceModeBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // String.valueOf turns a missing extra into the text "null", so the screen shows "null"
        // instead of failing.
        String message = String.valueOf(getIntent().getStringExtra("system_maintenance"));
        this.maintenanceMessage = message;
        this.binding.tvMaintenanceText.setText(message);
        // Closes the method trace that was entered above.
        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the activity start only after the superclass has handled it. onStop mirrors this
        // with the stop event.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
