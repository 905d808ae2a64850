/*
 * Shows a list of activities in a vertical RecyclerView. The root view is inflated once and cached
 * in rootView, so later onCreateView calls return the same view instead of building a new one.
 * setupRecyclerView attaches a linear layout manager and an FAQsActivityAdapter fed by the
 * activities field and clickListener. onCreate has to run before onCreateView, because it stores
 * the host activity in context and the layout manager is built with it.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FAQsActivityAdapter;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ActivitiesData;

import java.util.List;

@Instrumented
public class ActivitiesFragment extends Fragment implements TraceFieldInterface {
    /**
     * Set by the tracing agent through _nr_setTrace and not read anywhere in this class.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    public static final String TAG = ActivitiesFragment.class.getSimpleName();
    public RecyclerView recyclerView;
    public View rootView = null;
    public Context context;
    /**
     * Not assigned in this class, so the adapter gets whatever this holds when setupRecyclerView
     * runs.
     */
    public List<ActivitiesData> activities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a trace named after the class before the method itself is entered and recorded.
        TraceMachine.startTracing(ActivitiesFragment.class.getSimpleName());
        try {
            TraceMachine.enterMethod(null, "ActivitiesFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ActivitiesFragment#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        // Kept for setupRecyclerView. onCreate runs after the fragment is attached, so
        // getActivity() returns the host here.
        context = getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ActivitiesFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ActivitiesFragment#onCreateView", null);
        }
        try {
            // Inflate the layout for this fragment
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_activities, container, false);
                setupRecyclerView();
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to build the activities view", e);
            // On any failure the cache is cleared and null is returned, so no view is shown and
            // the next onCreateView tries the whole setup again.
            rootView = null;
        }
        View view = rootView;
        TraceMachine.exitMethod();
        return view;
    }
    public final void setupRecyclerView() {
        // Needs rootView already inflated, so this runs only right after inflation.
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        FAQsActivityAdapter dAtaPlotAddressRecyclerAdapter =
                new FAQsActivityAdapter(activities, clickListener);
        RecyclerView.Adapter adapter = dAtaPlotAddressRecyclerAdapter;
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Built when the fragment is constructed, with a reference to this fragment so item clicks can
     * reach it.
     */
    public final RecyclerViewClickListener clickListener = new ActivitiesItemClickListener(this);

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
