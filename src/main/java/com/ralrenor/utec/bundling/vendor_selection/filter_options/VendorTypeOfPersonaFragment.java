package com.ralrenor.utec.bundling.vendor_selection.filter_options;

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
import com.ralrenor.utec.databinding.VendorTypePersonaFragmentBinding;

/**
 * Vendor filter section for the partner's persona (architect, engineer, contractor): the boxes
 * start from the "architect", "engineer" and "contractor" arguments and report each change to the
 * hosting screen by position.
 */
@Instrumented
public class VendorTypeOfPersonaFragment extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;
    public VendorTypePersonaFragmentBinding binding;
    public VendorFilterChangeEventListener listener;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            listener = (VendorFilterChangeEventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement VendorFilterChangeEventListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try { TraceMachine.enterMethod(null, "VendorTypeOfPersonaFragment#onCreateView", null); } catch (NoSuchFieldError e) { }
        View view = inflater.inflate(R.layout.vendor_type_persona_fragment, container, false);
        binding = DataBindingUtil.bind(view);

        // The boxes are set from the arguments before the listeners are attached, so restoring the
        // saved choices is not reported back as new changes.
        if (getArguments() != null) {
            binding.architectCheckbox.setChecked(getArguments().getBoolean("architect"));
            binding.engineerCheckbox.setChecked(getArguments().getBoolean("engineer"));
            binding.contractorCheckbox.setChecked(getArguments().getBoolean("contractor"));
        }
        binding.architectCheckbox.setOnCheckedChangeListener(new PersonaOptionZeroListener(this));
        binding.engineerCheckbox.setOnCheckedChangeListener(new PersonaOptionOneListener(this));
        binding.contractorCheckbox.setOnCheckedChangeListener(new PersonaOptionTwoListener(this));

        TraceMachine.exitMethod();
        return binding.getRoot();
    }
}
