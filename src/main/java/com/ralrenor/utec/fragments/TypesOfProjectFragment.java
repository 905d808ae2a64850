/*
 * Shows three toggle buttons for commercial, residential and government project types, and
 * pre-checks the ones named in the "projects" string list of its arguments. The host context must
 * implement ExpertFilterChangeEventListener. onAttach stores it, and each per-toggle check
 * listener is built with this fragment. The inflated view is kept in rootView and handed back on
 * later onCreateView calls, so the same toggles, with whatever checks they hold, are reused.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.ExpertFilterChangeEventListener;

import java.util.ArrayList;
import java.util.Objects;

@Instrumented
public class TypesOfProjectFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {

    public final String logTag = YearsOfExperienceFragment.class.getSimpleName();

    public View rootView = null;

    public ExpertFilterChangeEventListener filterChangeListener;

    public ToggleButton commercialToggle,
            residentialToggle,
            governmentToggle;

    public TypesOfProjectFragment() {

    }

    // The trace is handed in by the monitoring agent and not kept here.
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting here makes a host that lacks the listener interface fail at attach time,
            // with a message naming the host, rather than when a toggle changes.
            filterChangeListener = (ExpertFilterChangeEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement onexpertFilterChangeEventListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A NoSuchFieldError from the tracer is swallowed so the view is still built when tracing
        // is unavailable.
        try { TraceMachine.enterMethod(null, "TypesOfProjectFragment#onCreateView", null); }
        catch (NoSuchFieldError e) {}

        // Inflation, lookup and listener setup run once per fragment instance; later calls skip
        // straight to returning the cached view.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.types_of_project_fragment, container, false);
            commercialToggle = rootView.findViewById(R.id.commercial);
            residentialToggle = rootView.findViewById(R.id.residential);
            governmentToggle = rootView.findViewById(R.id.government);
            if(getArguments() != null) {
                ArrayList<String> projectList =  getArguments().getStringArrayList("projects");
                // If arguments exist but hold no "projects" list, this throws
                // NullPointerException. Values other than the three known names are ignored, and a
                // repeated name just checks the same toggle again.
                for (String type : Objects.requireNonNull(projectList)) {
                    if (type.equals("commercial")) {
                        commercialToggle.setChecked(true);
                    } else if(type.equals("residential")) {
                        residentialToggle.setChecked(true);
                    } else if(type.equals("government")) {
                        governmentToggle.setChecked(true);
                    }
                }
            }
            // Listeners are attached only after the preset checks, so setChecked above does not
            // fire them for the initial state.
            commercialToggle.setOnCheckedChangeListener(new CommercialProjectCheckListener(this));
            residentialToggle.setOnCheckedChangeListener(new TypesOfProjectResidentialCheckListener(this));
            governmentToggle.setOnCheckedChangeListener(new GovernmentProjectCheckListener(this));
        }
        View view = rootView;
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
