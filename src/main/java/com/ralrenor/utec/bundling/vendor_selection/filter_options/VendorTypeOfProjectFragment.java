/*
 * Shows three project-type checkboxes, pre-checks them from the "projects" argument list and then
 * wires each box to a listener that reports changes to the host activity. The host is cast to
 * VendorFilterChangeEventListener in onAttach, which must run before any box fires. The view is
 * inflated once and kept in rootView, so later onCreateView calls return the same boxes.
 */
package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;

import java.util.ArrayList;
import java.util.Objects;

@Instrumented
public class VendorTypeOfProjectFragment extends Fragment implements TraceFieldInterface {

    public final String TAG = VendorTypeOfProjectFragment.class.getSimpleName();
    public View rootView = null;
    public CheckBox residentialBox;
    public CheckBox commercialBox;
    public CheckBox governmentBox;
    public VendorFilterChangeEventListener listener;

    public VendorTypeOfProjectFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            listener = (VendorFilterChangeEventListener) activity;
        } catch (ClassCastException e) {
            // A host lacking the interface fails at attach time with this message, not later on
            // the first checkbox event.
            throw new ClassCastException(activity.toString() + " must implement onexpertFilterChangeEventListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Starts a New Relic trace; a NoSuchFieldError from the agent is swallowed so view
        // creation goes on.
        try { TraceMachine.enterMethod(null, "VendorTypeOfProjectFragment#onCreateView", null); } catch (NoSuchFieldError e) { }
        // Inflate the layout for this fragment

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.vendor_type_project_fragment, container, false);

            commercialBox = rootView.findViewById(R.id.commercial);
            residentialBox = rootView.findViewById(R.id.residential);
            governmentBox = rootView.findViewById(R.id.government);

            if (getArguments() != null) {
                ArrayList<String> projects = getArguments().getStringArrayList("projects");

                // When arguments exist they must carry "projects"; a missing list throws
                // NullPointerException here.
                Objects.requireNonNull(projects);

                // Matching is exact and case-sensitive; unknown strings are skipped and duplicates
                // change nothing further.
                for (String project : projects) {
                    if (project.equals("commercial")) {
                        commercialBox.setChecked(true);
                    } else if (project.equals("residential")) {
                        residentialBox.setChecked(true);
                    } else if (project.equals("government")) {
                        governmentBox.setChecked(true);
                    }
                }
            }

            // Attached after the restore loop, so pre-checking does not notify the listener; only
            // later user changes do.
            commercialBox.setOnCheckedChangeListener(new CommercialCheckListener(this));
            residentialBox.setOnCheckedChangeListener(new ResidentialCheckListener(this));
            governmentBox.setOnCheckedChangeListener(new GovernmentCheckListener(this));
        }

        TraceMachine.exitMethod();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }
}
