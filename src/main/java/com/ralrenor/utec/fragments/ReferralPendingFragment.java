/*
 * Lists referral records with status "Pending" and lets the user remind one record or a selection
 * of them. onCreateView binds the layout, fills a ReferralsNewAdapter, wires the remindAll
 * checkbox and the sendReminder button, and registers dataFetchListener with ReferralHelper. Row
 * clicks with action 0 send a single reminder; action 1 rescans every record's selected flag to
 * update hasSelection, allSelected, the checkbox and the button. Helper results return through
 * dataFetchListener, which acts only on successful fetches or on errors.
 */
package com.ralrenor.utec.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ReferralsNewAdapter;
import com.ralrenor.utec.databinding.FragmentReferralPendingBinding;
import com.ralrenor.utec.helpers.uiHelpers.ReferralHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.ArrayList;

/**
 * The annotation and TraceFieldInterface register this fragment with the tracing agent used by the
 * TraceMachine calls below.
 */
@Instrumented
public class ReferralPendingFragment extends Fragment implements TraceFieldInterface {


    public ReferralPendingFragment() {
        // Required empty public constructor
    }

    public FragmentReferralPendingBinding binding;
    public ReferralHelper referralHelper;
    public ReferralsNewAdapter adapter;
    /**
     * Both are recomputed from the records' selected flags on each action-1 click; allSelected is
     * also set directly when remindAll is toggled.
     */
    public boolean hasSelection = false, allSelected = false;
    /**
     * Fires on every remindAll change made while it is attached, including setChecked(true) calls
     * from the click handler.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            allSelected = isChecked;
            // The binding check keeps a toggle arriving after onDestroyView from posting work for
            // a view that is gone.
            if (binding != null) {
                // new Handler() with no argument uses the current thread's looper, which is the UI
                // thread for a checkbox callback.
                new Handler().post(new ReferralPendingSelectAllRunnable(ReferralPendingFragment.this, isChecked));
            }
        }
    };

    /**
     * Besides switching list and empty layout, hides remindAll when there are 0 pending records,
     * since there is nothing to select. Requires adapter and binding to be set.
     */
    public final void refreshEmptyState() {
        if (adapter.getReferralList().size() == 0) {
            binding.remindAll.setVisibility(View.GONE);
            binding.noReferralsLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.remindAll.setVisibility(View.VISIBLE);
            binding.noReferralsLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public DataFetchListener dataFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            // Success is acted on only when dataFetch is true; a null errorType with dataFetch
            // false does nothing.
            if (errorType == null) {
                if (dataFetch){
                    Activity activity = getActivity();
                    // Nothing runs when the fragment is detached and getActivity returns null.
                    if (activity!=null){
                        new Handler(Looper.getMainLooper()).post(new ReferralHideLoaderRunnable(ReferralPendingFragment.this));
                        activity.runOnUiThread(new ReferralSelectAllRunnable(ReferralPendingFragment.this));
                    }
                }
            } else {
                // dataFetch is unboxed in both branches, so a null Boolean here throws
                // NullPointerException.
                if (!dataFetch) {
                    new Handler(Looper.getMainLooper()).post(new ReferralShowLoaderRunnable(ReferralPendingFragment.this));
                } else {
                    new Handler(Looper.getMainLooper()).post(new ReferralHideLoaderRunnable(ReferralPendingFragment.this));
                }
            }
        }
    };

    public RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {
            // Action 0 reminds only the tapped record, using the id at position in the adapter's
            // current list.
            if (clickAction == 0) {

                Record record = adapter.getReferralList().get(position);
                ArrayList<String> recordIds = new ArrayList<>();
                recordIds.add(record.get_id());
                referralHelper.sendReminders(recordIds, dataFetchListener);

            } else if (clickAction == 1) {

                // Reset before the scan so it ends true only when at least one record is selected.
                hasSelection = false;
                // Starts true and stays true only if no record is unselected. Example: 3 records
                // with 2 selected gives hasSelection true and allChecked false; an empty list
                // leaves allChecked true.
                boolean allChecked = true;
                for (Record record : adapter.getReferralList()) {
                    if (record.isSelected()) {
                        hasSelection = true;
                    } else {
                        allChecked = false;
                    }
                }
                allSelected = allChecked;
                if (allSelected) {
                    // With the listener attached, this fires checkedChangeListener when the box
                    // was unchecked, which posts the select-all runnable with true.
                    binding.remindAll.setChecked(true);
                    binding.sendReminder.setVisibility(View.VISIBLE);
                } else {
                    // sendReminder is visible only while at least one record is selected.
                    if (hasSelection) binding.sendReminder.setVisibility(View.VISIBLE);
                    else binding.sendReminder.setVisibility(View.GONE);
                    // Uncheck without triggering the select-all listener
                    binding.remindAll.setOnCheckedChangeListener(null);
                    binding.remindAll.setChecked(false);
                    // Reattaching is needed so later taps on remindAll still reach
                    // checkedChangeListener.
                    binding.remindAll.setOnCheckedChangeListener(checkedChangeListener);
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
        // Starts a trace named after this class; the enter and exit calls below record onCreate
        // within it.
        TraceMachine.startTracing("ReferralPendingFragment");
        try {
            // A NoSuchFieldError from this call is caught and the same entry is made again, so
            // onCreate continues.
            TraceMachine.enterMethod(null, "ReferralPendingFragment#onCreate", null );
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ReferralPendingFragment#onCreate", null );
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        try {
            TraceMachine.enterMethod(null, "ReferralPendingFragment#onCreateView", null );
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ReferralPendingFragment#onCreateView", null );
        }
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = (FragmentReferralPendingBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_referral_pending, container, false));
        // The application context is passed, which lives longer than this fragment's activity.
        referralHelper = ReferralHelper.initInstance(requireContext().getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        ArrayList<Record> referrals = referralHelper.getRecordsByStatus("Pending");
        adapter = new ReferralsNewAdapter(referrals, "Pending", itemClickListener);
        // The adapter is built just above, so refreshEmptyState can read its list even before it
        // is attached to recyclerView.
        refreshEmptyState();
        binding.recyclerView.setAdapter(adapter);
        // Pending-list results from the helper now reach dataFetchListener until onDestroyView
        // clears it.
        referralHelper.setPendingDataFetchListener(dataFetchListener);
        binding.recyclerView.addOnScrollListener(new ReferralPendingScrollListener(this, layoutManager));
        // Attached last so no checkbox change fires before the adapter and helper are in place.
        binding.remindAll.setOnCheckedChangeListener(checkedChangeListener);
        binding.sendReminder.setOnClickListener(new ReferralSelectClickListener(this));
        view = binding.getRoot();
        // Closes the method entry opened at the top before the view is returned.
        TraceMachine.exitMethod();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops later helper callbacks from running against a cleared binding.
        referralHelper.setPendingDataFetchListener(null);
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
