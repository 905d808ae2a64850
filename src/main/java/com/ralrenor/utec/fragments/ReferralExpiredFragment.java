/*
 * Lists the referral records whose status is "Expired" and refreshes them when ReferralHelper
 * reports new data. onCreateView binds the layout, builds a ReferralsNewAdapter from the helper's
 * expired records, sets the empty-state views, then registers dataFetchListener and a scroll
 * listener. Click action 0 on a row sends a reminder for that one record, and its result returns
 * through dataFetchListener as well. onDestroyView detaches the listener when a helper exists and
 * drops the binding, so view work must stay between those two calls.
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
import com.ralrenor.utec.databinding.FragmentReferralExpiredBinding;
import com.ralrenor.utec.helpers.uiHelpers.ReferralHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.ArrayList;

/**
 * The annotation and TraceFieldInterface let the tracing agent record this fragment; the
 * TraceMachine calls below open and close its method entries.
 */
@Instrumented
public class ReferralExpiredFragment extends Fragment implements TraceFieldInterface {


    public ReferralExpiredFragment() {
        // Required empty public constructor
    }

    /**
     * Set in onCreateView; onDestroyView checks it for null because it stays unset if no view was
     * ever created.
     */
    public ReferralHelper referralHelper;
    public FragmentReferralExpiredBinding binding;
    public ReferralsNewAdapter adapter;

    /**
     * Rows report clicks here. Action 0 reminds the tapped record; any other action is ignored.
     */
    public RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {
            if (clickAction == 0) {

                // position must be a valid index into the adapter's current list, or get throws
                // IndexOutOfBoundsException.
                Record record = adapter.getReferralList().get(position);
                ArrayList<String> recordIds = new ArrayList<>();
                recordIds.add(record.get_id());
                // A single-element id list is sent; the helper reports back through
                // dataFetchListener.
                referralHelper.sendReminders(recordIds, dataFetchListener);

            }
        }
    };

    /**
     * Reads the adapter's list and writes to binding, so it can only run after both are set.
     * Example: 0 expired records shows noReferralsLayout and hides recyclerView; 2 records does
     * the opposite.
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

    /**
     * Shared callback for expired-list fetches and reminder sends. A null errorType is treated as
     * success; with an error, dataFetch false and true post different runnables.
     */
    public DataFetchListener dataFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            if (errorType == null) {

                // getActivity is null once the fragment is detached, and in that case the success
                // path does nothing.
                Activity activity = getActivity();
                if (activity != null) {
                    new Handler(Looper.getMainLooper()).post(new DismissLoaderRunnable(ReferralExpiredFragment.this));
                    // runOnUiThread runs immediately when already on the UI thread, so from there
                    // this task can run before the runnable posted just above.
                    activity.runOnUiThread(new ReferralExpiredRefreshTask(ReferralExpiredFragment.this));
                }

            } else {
                // dataFetch is unboxed here, so a null Boolean with an error throws
                // NullPointerException.
                if (!dataFetch) {
                    new Handler(Looper.getMainLooper()).post(new ReferralExpiredLoaderRunnable(ReferralExpiredFragment.this));
                } else {
                    new Handler(Looper.getMainLooper()).post(new DismissLoaderRunnable(ReferralExpiredFragment.this));
                }
            }
        }
    };

    @Override
    public void _nr_setTrace(Trace trace) {
        // The trace is not kept; methods are entered without a parent trace.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opens a trace named after this class; onCreate is recorded as one method inside it.
        TraceMachine.startTracing("ReferralExpiredFragment");
        try {
            // A NoSuchFieldError from this call is caught and the same entry is attempted again,
            // so the error does not stop onCreate.
            TraceMachine.enterMethod(null, "ReferralExpiredFragment#onCreate", null );
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ReferralExpiredFragment#onCreate", null );
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        try {
            TraceMachine.enterMethod(null, "ReferralExpiredFragment#onCreateView", null );
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ReferralExpiredFragment#onCreateView", null );
        }
        // Inflated without attaching; the fragment manager places the returned root in container.
        binding = (FragmentReferralExpiredBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_referral_expired, container, false));
        // Uses the application context, which outlives this fragment's activity.
        referralHelper = ReferralHelper.initInstance(requireContext().getApplicationContext());
        // Only records whose status is "Expired" are shown; the adapter receives the same tag.
        ArrayList<Record> referrals = referralHelper.getRecordsByStatus("Expired");
        adapter = new ReferralsNewAdapter(referrals, "Expired", itemClickListener);
        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter exists because refreshEmptyState reads its list.
        refreshEmptyState();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Helper results for the expired list now arrive at dataFetchListener until onDestroyView
        // clears it.
        referralHelper.setExpiredDataFetchListener(dataFetchListener);
        binding.recyclerView.addOnScrollListener(new ReferralExpiredScrollListener(this, layoutManager));
        view = binding.getRoot();
        // Ends the method entry opened at the top before returning the root view.
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard covers a fragment destroyed before onCreateView assigned the helper.
        if (referralHelper != null) {
            referralHelper.setExpiredDataFetchListener(null);
        }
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
