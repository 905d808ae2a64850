/*
 * Shows four years-of-experience checkboxes, each tied to a listener that sends a fixed range
 * (0–5, 6–10, 11–15, 16–100) and the checked state to the host activity, then re-checks the boxes
 * named in the "minmax" argument. The listeners are attached before that restore, so each
 * re-checked box also reports its range as checked to the host. The host becomes listener in
 * onAttach, which must come before onCreateView. The layout is inflated anew on every onCreateView
 * call, unlike the project-type fragment.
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

import java.util.List;

@Instrumented
public class VendorYearsOfExperienceFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {

    public static final String TAG = VendorYearsOfExperienceFragment.class.getSimpleName();
    public View rootView = null;
    public CheckBox zeroToFiveBox;
    public CheckBox fiveToTenBox;
    public CheckBox tenToFifteenBox;
    public CheckBox fifteenPlusBox;
    public VendorFilterChangeEventListener listener;

    public VendorYearsOfExperienceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            listener = (VendorFilterChangeEventListener) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
            // The caught exception is printed before the replacement is thrown, so attaching to a
            // host without the interface fails with a message naming it.
            throw new ClassCastException(activity.toString() + " must implement onexpertFilterChangeEventListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Starts a New Relic trace; a NoSuchFieldError from the agent is swallowed so view
        // creation goes on.
        try { TraceMachine.enterMethod(null, "VendorYearsOfExperienceFragment#onCreateView", null); } catch (NoSuchFieldError e) { }
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.vendor_years_experience_fragment, container, false);

        zeroToFiveBox = rootView.findViewById(R.id.zero_to_five);
        zeroToFiveBox.setOnCheckedChangeListener(new ZeroToFiveCheckListener(this));

        fiveToTenBox = rootView.findViewById(R.id.five_to_ten);
        fiveToTenBox.setOnCheckedChangeListener(new FiveToTenCheckListener(this));

        tenToFifteenBox = rootView.findViewById(R.id.ten_to_fifteen);
        tenToFifteenBox.setOnCheckedChangeListener(new TenToFifteenCheckListener(this));

        fifteenPlusBox = rootView.findViewById(R.id.fifteen_plus);
        fifteenPlusBox.setOnCheckedChangeListener(new FifteenPlusCheckListener(this));

        // Both the arguments and the "minmax" list are optional; if either is absent, no box is
        // re-checked.
        if (getArguments() != null) {

            List<String> minMaxStr = getArguments().getStringArrayList("minmax");
            if (minMaxStr != null) {
                for (String s : minMaxStr) {
                    // Only the text before the first comma is matched. For example, "11,15" yields
                    // "11", which checks tenToFifteenBox, and its listener then calls
                    // onRangeChanged(11, 15, true). Keys other than 0, 6, 11 or 16 are ignored.
                    String min = s.split(",")[0];
                    if (min != null) {
                        switch (min) {
                            case "0":
                                zeroToFiveBox.setChecked(true);
                                break;
                            case "6":
                                fiveToTenBox.setChecked(true);
                                break;
                            case "11":
                                tenToFifteenBox.setChecked(true);
                                break;
                            case "16":
                                fifteenPlusBox.setChecked(true);
                                break;
                        }
                    }
                }
            }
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

    @Override
    public void onClick(View v) {

    }

    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }
}
