/*
 * Shows the years-of-experience filter panel. The host activity must implement
 * ExpertFilterChangeEventListener, which onAttach stores. onCreateView inflates the layout only
 * once, gives each of the five checkboxes its own change listener, and pre-checks the ranges
 * passed in the "minmax" argument list. Because rootView is kept, later calls to onCreateView
 * return the same view without reading the arguments again.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.ExpertFilterChangeEventListener;

import java.util.List;

@Instrumented
public class YearsOfExperienceFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    public final String TAG = YearsOfExperienceFragment.class.getSimpleName();
    public View rootView = null;
    /**
     * Set in onAttach from the host context; it stays null until the fragment is attached.
     */
    public ExpertFilterChangeEventListener filterChangeListener;
    public CheckBox zeroToFiveCheckBox;
    public CheckBox fiveToTenCheckBox;
    public CheckBox tenToFifteenCheckBox;
    public CheckBox fifteenPlusCheckBox;
    public CheckBox allCheckBox;


    public YearsOfExperienceFragment() {
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails at attach time with a
            // ClassCastException that names the host, not later during a checkbox event.
            filterChangeListener = (ExpertFilterChangeEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement onexpertFilterChangeEventListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // enter the trace once; if it cannot be entered, build the view without it
        while (true) {
            // Records whether enterMethod succeeded, so exitMethod is only called for a trace that
            // was actually entered.
            boolean traced = true;
            try {
                TraceMachine.enterMethod(null, "YearsOfExperienceFragment#onCreateView", null);
            } catch (NoSuchFieldError e) {
                traced = false;
            }

            if (rootView == null) {
                rootView = inflater.inflate(R.layout.years_of_experience_fragment, container, false);
                zeroToFiveCheckBox =  rootView.findViewById(R.id.zero_to_five);
                allCheckBox =   rootView.findViewById(R.id.all);
                // Listeners are attached before the arguments are applied, so the setChecked calls
                // below fire them just as a user tap would. setChecked only notifies when the
                // state actually changes.
                allCheckBox.setOnCheckedChangeListener(new ExperienceCheckAllListener(this));
                zeroToFiveCheckBox.setOnCheckedChangeListener(new YearsOfExperienceLowListener(this));
                fiveToTenCheckBox =  rootView.findViewById(R.id.five_to_ten);
                fiveToTenCheckBox.setOnCheckedChangeListener(new ExperienceYearsCheckListener(this));
                tenToFifteenCheckBox =  rootView.findViewById(R.id.ten_to_fifteen);
                tenToFifteenCheckBox.setOnCheckedChangeListener(new TenToFifteenYearsCheckListener(this));
                fifteenPlusCheckBox =  rootView.findViewById(R.id.fifteen_plus);
                fifteenPlusCheckBox.setOnCheckedChangeListener(new YearsOfExperienceHighListener(this));

                 // allCheckBox is never pre-checked from the arguments; only the four range boxes
                 // can be.
                 if (getArguments() != null) {
                    List<String> rangeList = getArguments().getStringArrayList("minmax");
                    if(rangeList!=null) {
                        for (String i : rangeList) {
                            // Only the text before the first comma is matched. For example, "6,10"
                            // yields "6" and checks five_to_ten. An entry without a comma is
                            // matched whole, and an unlisted start such as "5" checks nothing.
                            String range = i.split(",")[0];

                            if(range!=null) {
                                switch (range) {
                                    case "0":
                                        zeroToFiveCheckBox.setChecked(true);
                                        break;
                                    case "6":
                                        fiveToTenCheckBox.setChecked(true);
                                        break;
                                    case "11":
                                        tenToFifteenCheckBox.setChecked(true);
                                        break;
                                    case "16":
                                        fifteenPlusCheckBox.setChecked(true);
                                        break;
                                }
                            }
                        }
                    }}
            }

            if (traced) {
                TraceMachine.exitMethod();
            }
            return rootView;
        }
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
