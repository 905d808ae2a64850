/*
 * Shows the referral records whose status is "Completed" in a read-only vertical list.
 * onCreateView binds the layout, builds a ReferralsNewAdapter from the helper's completed records,
 * sets the empty-state views and registers a ReferralFetchListener built with this fragment. Row
 * clicks are accepted but do nothing. onDestroyView replaces the helper's listener with null and
 * drops the binding, so view work belongs between those two calls.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ReferralsNewAdapter;
import com.ralrenor.utec.databinding.FragmentReferralSuccessFullBinding;
import com.ralrenor.utec.helpers.uiHelpers.ReferralHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.ArrayList;

/**
 * The annotation and TraceFieldInterface mark the class for the tracing agent behind the
 * TraceMachine calls below.
 */
@Instrumented
public class ReferralSuccessFullFragment extends Fragment implements TraceFieldInterface {


    public ReferralSuccessFullFragment() {
        // Required empty public constructor
    }

    /**
     * Null until onCreateView and again after onDestroyView.
     */
    public FragmentReferralSuccessFullBinding binding;
    public ReferralsNewAdapter adapter;
    public ReferralHelper referralHelper;
    
    
    /**
     * The adapter needs a listener, but every click action is ignored here, so completed referrals
     * cannot trigger reminders.
     */
    public RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {

        }
    };
    
    /**
     * Reads the adapter's list and writes to binding, so both must already be set. Example: 0
     * completed records shows noReferralsLayout and hides recyclerView; 4 records does the
     * reverse.
     */
    public final void refreshEmptyState(){
        if (adapter.getReferralList().size()==0){
            binding.noReferralsLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }else{
            binding.noReferralsLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }
    
    
    @Override
    public void _nr_setTrace(Trace trace) {
        // The trace is not kept; methods are entered without a parent trace.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opens a trace named after this class; onCreate is recorded as one method inside it.
        TraceMachine.startTracing("ReferralSuccessFullFragment");
        try {
            // A NoSuchFieldError from the first entry call is caught and the entry is made once
            // more, so it does not abort onCreate.
            TraceMachine.enterMethod(null, "ReferralSuccessFullFragment#onCreate", null );
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ReferralSuccessFullFragment#onCreate", null );
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        try {
            TraceMachine.enterMethod(null, "ReferralSuccessFullFragment#onCreateView", null );
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ReferralSuccessFullFragment#onCreateView", null );
        }
        // Inflated without attaching; the fragment manager places the returned root in container.
        binding=(FragmentReferralSuccessFullBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_referral_success_full, container, false));

        // Uses the application context, which outlives this fragment's activity.
        referralHelper=ReferralHelper.initInstance(requireContext().getApplicationContext());
        LinearLayoutManager layoutManager=new LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The helper is queried with status "Completed" while the adapter receives the tag
        // "SuccessFull".
        ArrayList<Record> referrals = referralHelper.getRecordsByStatus("Completed");
        adapter=new ReferralsNewAdapter(referrals, "SuccessFull",itemClickListener);
        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter is created because refreshEmptyState reads its list.
        refreshEmptyState();
        // A new listener object is made on each view creation; onDestroyView clears whichever one
        // is registered.
        referralHelper.setSuccessDataFetchListener(new ReferralFetchListener(this));
        binding.recyclerView.addOnScrollListener(new ReferralScrollListener(this, layoutManager));
        v = binding.getRoot();
        // Ends the method entry opened at the top before returning the root view.
        TraceMachine.exitMethod();
        return v;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener keeps later helper callbacks from reaching this fragment after its
        // binding is gone.
        referralHelper.setSuccessDataFetchListener(null);
        binding=null;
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
