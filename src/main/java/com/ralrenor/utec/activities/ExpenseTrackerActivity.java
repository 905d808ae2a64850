/*
 * Hosts TrackerFragment in the expense_tracker container below a back button that closes the
 * screen, and reports to the New Relic agent. onCreate runs inside a trace started by
 * TraceMachine, and onStart and onStop tell ApplicationStateMonitor when the activity is started
 * and stopped.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.fragments.TrackerFragment;

@Instrumented
public class ExpenseTrackerActivity extends AppCompatActivity implements TraceFieldInterface {

    public ImageView backButton;
    /**
     * Holds the trace passed in through _nr_setTrace, the setter that TraceFieldInterface
     * requires.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole method falls inside it;
        // exitMethod at the end closes the enterMethod call below.
        TraceMachine.startTracing(ExpenseTrackerActivity.class.getSimpleName());
        TraceMachine.enterMethod(null, "ExpenseTrackerActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_tracker);

        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            TrackerFragment nextFrag= new TrackerFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.expense_tracker, nextFrag,"Test Fragment")
                    .commit();
        }
        TraceMachine.exitMethod();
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
