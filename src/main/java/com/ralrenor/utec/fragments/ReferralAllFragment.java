/*
 * Shows every referral record in a vertical list and keeps that list in step with ReferralHelper.
 * onCreateView inflates and binds the layout, fills a ReferralsNewAdapter from the helper's full
 * list, sets the empty-state views and registers dataFetchListener with the helper. onDestroyView
 * unregisters it and drops the binding. Tapping a row with click action 0 asks the helper to send
 * a reminder for that record, and the outcome returns through the same dataFetchListener, which
 * posts runnables to the main thread.
 */
package com.ralrenor.utec.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.ralrenor.utec.databinding.FragmentReferralAllBinding;
import com.ralrenor.utec.helpers.uiHelpers.ReferralHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.ArrayList;

/**
 * The annotation and TraceFieldInterface tie the class to the tracing agent, whose TraceMachine
 * calls bracket onCreate and onCreateView below.
 */
@Instrumented
public class ReferralAllFragment extends Fragment implements  TraceFieldInterface {


    public ReferralAllFragment() {
        // Required empty public constructor
    }


    /**
     * Null before onCreateView and again after onDestroyView; refreshEmptyState and the click
     * handler assume it is set.
     */
    public FragmentReferralAllBinding binding;
    public ReferralsNewAdapter adapter;
    public ReferralHelper referralHelper;
    /**
     * Receives results both from the helper's full-list fetch and from sendReminders. A null
     * errorType means success; otherwise dataFetch chooses which runnable is posted.
     */
    public DataFetchListener dataFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            if (errorType == null) {

                 // When the fragment is detached, getActivity returns null and the success work is
                 // skipped entirely.
                 Activity activity = getActivity();
                if (activity!=null){

                    // If this callback already runs on the UI thread, runOnUiThread runs its task
                    // at once, ahead of this posted one; from a background thread both are queued
                    // on the main looper in this order.
                    new Handler(Looper.getMainLooper()).post(new ReferralDismissLoaderRunnable(ReferralAllFragment.this));
                    activity.runOnUiThread(new ReferralAllUpdateRunnable(ReferralAllFragment.this));

                }
            } else {
                // dataFetch is unboxed here, so a null Boolean together with an error throws
                // NullPointerException.
                if (!dataFetch) {
                    new Handler(Looper.getMainLooper()).post(new ReferralAllShowLoaderRunnable(ReferralAllFragment.this));
                } else {
                    new Handler(Looper.getMainLooper()).post(new ReferralDismissLoaderRunnable(ReferralAllFragment.this));
                }
            }
        }

    };

    /**
     * Needs both adapter and binding, so it only works while the view exists. Example: a list of 0
     * records shows noReferralsLayout and hides the list; 1 or more does the reverse.
     */
    public final void refreshEmptyState() {
        if (adapter.getReferralList().size() == 0) {
            binding.noReferralsLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.noReferralsLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {
            // Only click action 0 is handled. position indexes the adapter's current list, so it
            // must be below that list's size.
            if (clickAction == 0) {

                Record record = adapter.getReferralList().get(position);
                ArrayList<String> recordIds = new ArrayList<>();
                recordIds.add(record.get_id());
                // The result reaches dataFetchListener, the same callback used for list fetches.
                referralHelper.sendReminders(recordIds, dataFetchListener);

            }
        }
    };

    @Override
    public void _nr_setTrace(Trace trace) {
        // The trace is not kept; methods are entered without a parent trace.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a trace named after this class; the enter and exit calls below record onCreate
        // inside it.
        TraceMachine.startTracing("ReferralAllFragment");
        try {
            // A NoSuchFieldError from the first entry call is caught and the entry is made once
            // more, so it cannot abort creation.
            TraceMachine.enterMethod(null, "ReferralAllFragment#onCreate", null );
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ReferralAllFragment#onCreate", null );
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        try {
            TraceMachine.enterMethod(null, "ReferralAllFragment#onCreateView", null );
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ReferralAllFragment#onCreateView", null );
        }
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = (FragmentReferralAllBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_referral_all, container, false));
        // The application context is used, which lives as long as the process rather than this
        // screen.
        referralHelper = ReferralHelper.initInstance(requireContext().getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        ArrayList<Record> referrals = referralHelper.getAllList();
        adapter = new ReferralsNewAdapter(referrals, "All", itemClickListener);
        binding.recyclerView.setAdapter(adapter);
        // Must come after the adapter is built because refreshEmptyState reads the adapter's list.
        refreshEmptyState();
        // From here on, helper results for the full list arrive at dataFetchListener.
        referralHelper.setAllDataFetchListener(dataFetchListener);
        binding.recyclerView.addOnScrollListener(new ReferralAllScrollListener(this, layoutManager));
        view = binding.getRoot();
        // Closes the method entry made above before the view is returned.
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering keeps later helper callbacks from reaching a fragment whose binding has
        // been cleared.
        referralHelper.setAllDataFetchListener(null);
        binding = null;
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
