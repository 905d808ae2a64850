/*
 * Inflates the expense tracker layout once and gives its recycler a vertical linear layout
 * manager, using the host activity captured in onCreate as the context.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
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

@Instrumented
public class ExpenseTrackerFragment extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    public static final String TAG = ExpenseTrackerFragment.class.getSimpleName();


    /**
     * Set in onCreate and used as the context for the layout manager, so onCreate must run before
     * onCreateView.
     */
    public Context activity;
    public View rootView = null;
    public RecyclerView recyclerView;

    public ExpenseTrackerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("ExpenseTrackerFragment");
        try {
            TraceMachine.enterMethod(null, "ExpenseTrackerFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ExpenseTrackerFragment#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        activity = getActivity();
        TraceMachine.exitMethod();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ExpenseTrackerFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ExpenseTrackerFragment#onCreateView", null);
        }
        try {
            // The view is inflated only while rootView is null, so later calls return the same
            // view with its recycler already set up.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_expense_tracker, container, false);

                recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                // Tells the RecyclerView that adapter changes do not change its size, so it can
                // skip a full relayout on each change.
                recyclerView.setHasFixedSize(true);
                RecyclerView.LayoutManager layoutManagerOf8Column = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(layoutManagerOf8Column);

            }
        } catch (Exception e) {
            // Clears the cache so the next call retries, and closes the trace segment before
            // rethrowing so enter and exit calls stay paired. The rethrow compiles without a
            // throws clause because the try body can throw only unchecked exceptions.
            rootView = null;
            TraceMachine.exitMethod();
            throw e;
        }
        View view = rootView;
        TraceMachine.exitMethod();
        return view;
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
