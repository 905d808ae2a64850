/*
 * Shows a fixed detailed-estimate layout with no data, listeners or fields of its own. onCreate
 * only starts a trace named after the class and calls the superclass. onCreateView inflates the
 * layout without attaching it to the container. Each of these two methods is wrapped in trace
 * enter and exit calls.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;

@Instrumented
public class DetailedEstimateFragment extends Fragment implements TraceFieldInterface {
    /**
     * Set by the tracing agent through _nr_setTrace and never read in this class.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing(DetailedEstimateFragment.class.getSimpleName());
        try {
            TraceMachine.enterMethod(null, "DetailedEstimateFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "DetailedEstimateFragment#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "DetailedEstimateFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "DetailedEstimateFragment#onCreateView", null);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.detailed_estimate_stage_fragement, container, false);
        TraceMachine.exitMethod();
        return view;
    }

    /**
     * Only defers to the superclass, as onStop below does too.
     */
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
