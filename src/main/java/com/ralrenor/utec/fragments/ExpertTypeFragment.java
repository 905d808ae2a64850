/*
 * Shows three checkboxes for the architect, engineer and contractor expert types. onAttach
 * requires the host to implement ExpertFilterChangeEventListener and stores it. onCreateView binds
 * the layout, gives each box its own change listener built with this fragment, and then applies
 * the starting states from the arguments.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.FragmentExpertTypeBinding;
import com.ralrenor.utec.listeners.ExpertFilterChangeEventListener;

@Instrumented
public class ExpertTypeFragment extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    public FragmentExpertTypeBinding binding;

    /**
     * Set in onAttach to the host itself, so it is non-null whenever the view exists.
     */
    public ExpertFilterChangeEventListener filterChangeListener;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // A host of the wrong type fails at attach time with a ClassCastException that names
            // the host, instead of failing later on the first checkbox change.
            filterChangeListener =  (ExpertFilterChangeEventListener) activity;
        } catch (ClassCastException cce) {
            throw new ClassCastException(activity.toString() + " must implement onexpertFilterChangeEventListener");
        }
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        try {
            TraceMachine.enterMethod(null, "ExpertTypeFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ExpertTypeFragment#onCreateView", null);
        }
        View view = inflater.inflate(R.layout.fragment_expert_type, container, false);
        // Binds the already inflated view to its generated binding, which exposes the three
        // checkboxes as fields.
        binding = DataBindingUtil.bind(view);

        // The listeners are attached before the setChecked calls below. A checkbox calls its
        // listener only when its state actually changes, so a starting value of true from the
        // arguments also fires that box's listener.
        binding.architectCheckbox.setOnCheckedChangeListener(new ExpertTypeToggleListener(this));
        binding.engineerCheckbox.setOnCheckedChangeListener(new ExpertTypeSecondCheckListener(this));
        binding.contractorCheckbox.setOnCheckedChangeListener(new ExpertTypeCheckListener(this));

        if(getArguments() != null){
            // getBoolean returns false for a missing key, so a bundle without, for example,
            // "engineer" leaves that box unchecked.
            boolean architecture = getArguments().getBoolean("architect");
            boolean engineer = getArguments().getBoolean("engineer");
            boolean contractor = getArguments().getBoolean("contractor");
            binding.architectCheckbox.setChecked(architecture);
            binding.engineerCheckbox.setChecked(engineer);
            binding.contractorCheckbox.setChecked(contractor);
        }

        View rootView = binding.getRoot();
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
}
