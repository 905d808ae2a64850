/*
 * Builds and keeps the view for the favourite-projects screen: a RecyclerView with a vertical
 * LinearLayoutManager, using the activity saved in onCreate as its context. The view is inflated
 * only once and returned again on later onCreateView calls. If setup fails, the kept view is
 * cleared and the trace is closed before the exception is rethrown.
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

/**
 * Shows the list of favourite projects.
 */
@Instrumented
public class MyProjectFavouriteFragment extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }


    public final String TAG = MyProjectFavouriteFragment.class.getSimpleName();
    public RecyclerView recyclerView;
    /**
     * Set to the hosting activity in onCreate and used to build the layout manager.
     */
    public Context context;
    public View rootView = null;

    public MyProjectFavouriteFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("MyProjectFavouriteFragment");
        try {
            TraceMachine.enterMethod(null, "MyProjectFavouriteFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);
        context = getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "MyProjectFavouriteFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }
        try {
            // Inflation happens only while rootView is null, so a fragment that returns to the
            // screen reuses the same view.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_my_project_favourite, container, false);
                // assigning variables
                recyclerView = rootView.findViewById(R.id.recyclerView);

                // setting up the recyclerview
                recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);


            }
        } catch (Exception e) {
            // rootView is cleared so the next call inflates again, and exitMethod runs before the
            // rethrow so the trace bracket opened above is still closed.
            rootView = null;
            TraceMachine.exitMethod();
            throw e;
        }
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
