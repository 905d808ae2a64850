/*
 * Three checkboxes let the user pick an advanced property filter. The choice is kept as a
 * comma-separated string in selectedFilters and sent to the host activity through
 * StyleFilterChangeEventListener.setAdvanced. onAttach stores the host as listener, and
 * onCreateView inflates the layout and finds the boxes. onActivityCreated then restores checked
 * state from the "advanced" argument before registering this fragment as the change listener.
 * Checking one box unchecks the other two, so the selection behaves as a single choice.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.StyleFilterChangeEventListener;

@Instrumented
public class AdvancedFilterFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }


    public CheckBox seniorCitizenCheckBox;
    public CheckBox vaastuCheckBox;
    public CheckBox rentCheckBox;
    public StyleFilterChangeEventListener listener;
    /**
     * Comma-separated tokens such as "vaastu,rent". Created in onActivityCreated, so updateFilter
     * must not run before that.
     */
    public StringBuilder selectedFilters;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "AdvancedFilterFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "AdvancedFilterFragment#onCreateView", null);
        }
        // Inflate the layout for this fragment
        View rootview = inflater.inflate(R.layout.fragment_filter_advanced, container, false);

        seniorCitizenCheckBox = (CheckBox) rootview.findViewById(R.id.senior_citizen);
        vaastuCheckBox = (CheckBox) rootview.findViewById(R.id.vaastu);
        rentCheckBox = rootview.findViewById(R.id.rent);
        TraceMachine.exitMethod();
        return rootview;

    }

    /**
     * Adds or removes one token, then reports the result. Adding appends the token, with a comma
     * first unless the builder is empty. Removing finds the first occurrence. At index 0 it
     * deletes the token and then the following comma if anything remains; elsewhere it deletes the
     * token together with the comma before it. Example: in "vaastu,rent", removing "rent" gives
     * index 7, so characters 6 to 11 go and "vaastu" is left. An empty result is reported as null,
     * not as an empty string.
     */
    public final void updateFilter(String filterType, boolean isAddType) {
        if (isAddType) {
            if (selectedFilters.length() == 0) {
                selectedFilters.append(filterType);
            } else {
                selectedFilters.append(",");
                selectedFilters.append(filterType);
            }
        } else {
            int addressIndex = selectedFilters.indexOf(filterType);
            if (addressIndex == 0) {
                selectedFilters.delete(addressIndex, addressIndex + filterType.length());
                if (selectedFilters.length() > 0) {
                    selectedFilters.delete(0, 1);
                }
            } else {
                selectedFilters.delete(addressIndex - 1, addressIndex + filterType.length());
            }
        }
        if (selectedFilters.length() > 0) {
            listener.setAdvanced(selectedFilters.toString());
        } else {
            listener.setAdvanced(null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts empty whenever no "advanced" argument is supplied.
        selectedFilters = new StringBuilder();
        // Matching is by substring, so any argument text containing "rent" checks the rent box.
        if (getArguments() != null && getArguments().getString("advanced") != null) {
            selectedFilters = new StringBuilder(getArguments().getString("advanced"));
            if (selectedFilters.toString().contains("seniorCitizenFriendly")) {
                seniorCitizenCheckBox.setChecked(true);
            }
            if (selectedFilters.toString().contains("vaastu")) {
                vaastuCheckBox.setChecked(true);
            }
            if (selectedFilters.toString().contains("rent")) {
                rentCheckBox.setChecked(true);
            }
        }

        // Listeners are registered only after the restore, so the setChecked calls above neither
        // call updateFilter nor notify the host.
        seniorCitizenCheckBox.setOnCheckedChangeListener(this);
        vaastuCheckBox.setOnCheckedChangeListener(this);
        rentCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement StyleFilterChangeEventListener, or attachment fails
            // with a ClassCastException naming the context.
            listener = (StyleFilterChangeEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement styleListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking a box adds its token and unchecks the other two. For each of those that was
        // checked, the setChecked(false) fires this method again and removes its token. Example:
        // with "rent" selected, checking vaastu first makes "rent,vaastu". Unchecking rent then
        // finds index 0, drops "rent" and its comma, and leaves "vaastu". The host is told about
        // each step.
        switch (buttonView.getId()) {
            case R.id.senior_citizen:
                if (isChecked) {
                    updateFilter("seniorCitizenFriendly", true);
                    vaastuCheckBox.setChecked(false);
                    rentCheckBox.setChecked(false);
                } else {
                    updateFilter("seniorCitizenFriendly", false);
                }
                break;
            case R.id.vaastu:
                if (isChecked) {
                    updateFilter("vaastu", true);
                    seniorCitizenCheckBox.setChecked(false);
                    rentCheckBox.setChecked(false);
                } else {
                    updateFilter("vaastu", false);
                }
                break;
            case R.id.rent:
                if (isChecked) {
                    updateFilter("rent", true);
                    seniorCitizenCheckBox.setChecked(false);
                    vaastuCheckBox.setChecked(false);
                } else {
                    updateFilter("rent", false);
                }
                break;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
