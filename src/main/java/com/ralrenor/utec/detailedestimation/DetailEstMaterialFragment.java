/*
 * Shows the material page of a detailed estimate. The estimate id is kept in the fragment
 * arguments, and onCreateView builds a custom expandable list. When the network is available,
 * onCreateView requests the estimate and hands the answer to MaterialDetailResponseListener, which
 * fills the public phase and adapter fields. The group click, collapse and expand listeners then
 * read those fields through this fragment. The loader appears before the request and is dismissed
 * either in the catch block here or when the answer arrives. onCreate starts a trace, and each of
 * onCreate and onCreateView enters a method trace that it exits before returning.
 */
package com.ralrenor.utec.detailedestimation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DetailedEstimationServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.Phase;
import com.ralrenor.utec.multilevelexppandablelist.CustExpListview;
import com.ralrenor.utec.multilevelexppandablelist.RootAdapter;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.views.UtecLoaderView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to add material fragment for details estimation screen
 * Implements TraceFieldInterface for tracing
 */
@Instrumented
public class DetailEstMaterialFragment extends Fragment implements TraceFieldInterface {

    /**
     * TAG for logs
     */
    public static final String TAG = DetailEstMaterialFragment.class.getSimpleName();
    /**
     * Trace that the tracing agent hands over; kept for the agent.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Read back from the arguments in onCreate, so a fragment the system rebuilds keeps its
     * estimate.
     */
    public int estimationId;
    /**
     * Holds the list inflated in onCreateView. The response listener later sets its adapter, so
     * the view must exist before any answer arrives.
     */
    public CustExpListview listView;
    /**
     * Set in onCreateView to a shared instance that returns false, then passed on to the
     * RootAdapter built in the response listener.
     */
    public ExpandableListView.OnChildClickListener childClickListener;
    /**
     * Holds a MaterialGroupClickHandler, which is separate from the MaterialGroupClickListener
     * registered on the list itself. This one is only handed to RootAdapter.
     */
    public ExpandableListView.OnGroupClickListener groupClickListener;
    /**
     * Stays null until a successful answer with at least two phases. It is set in the same step as
     * phase, so any listener that finds phase non-null can use it.
     */
    public RootAdapter adapter;
    /**
     * Holds the second phase of the answer, index 1. While it is null, every group listener treats
     * each group as having no nested details.
     */
    public Phase phase;
    /**
     * Spinner shown while the estimate request runs.
     */
    public UtecLoaderView loaderView;

    /**
     * Stores the id both in the field and in the arguments bundle. Only the bundle survives when
     * the system recreates the fragment through the no-arg constructor.
     */
    public DetailEstMaterialFragment(int estimationId) {
        this.estimationId = estimationId;
        Bundle arguments = new Bundle();
        arguments.putInt("estimationId", estimationId);
        setArguments(arguments);
    }

    /**
     * Used when the framework recreates the fragment. estimationId stays 0 until onCreate reads it
     * back from the arguments.
     */
    public DetailEstMaterialFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only onCreate starts a trace. onCreateView just enters and exits a method trace.
        TraceMachine.startTracing("DetailEstMaterialFragment");
        // The trace is entered once; if it throws NoSuchFieldError, the superclass call below runs
        // without it.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "DetailEstMaterialFragment#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                // the trace is skipped when its field is missing
                break;
            }
        }
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no bundle was set, so an instance
        // made with the no-arg constructor needs arguments before it is added.
        estimationId = requireArguments().getInt("estimationId");
        TraceMachine.exitMethod();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The loop always ends on its first pass, whether enterMethod returns normally or throws
        // NoSuchFieldError.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "DetailEstMaterialFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                // the trace is skipped when its field is missing
                break;
            }
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_detail_estimation_material, container, false);
        listView = view.findViewById(R.id.lst_stage);
        loaderView = view.findViewById(R.id.utec_loader_view);

        // Null indicators hide the default group and child arrows.
        listView.setGroupIndicator(null);
        listView.setChildIndicator(null);
        listView.setChildDivider(getResources().getDrawable(R.color.transparent));
        listView.setDivider(getResources().getDrawable(R.color.transparent));
        listView.setDividerHeight(-16);
        // The listener registered here decides whether a tap may expand a group. The expand and
        // collapse listeners then record the new state in the model and refresh the adapter.
        listView.setOnGroupClickListener(new MaterialGroupClickListener(this));
        listView.setOnGroupCollapseListener(new MaterialGroupCollapseListener(this));
        listView.setOnGroupExpandListener(new MaterialGroupExpandListener(this));
        groupClickListener = new MaterialGroupClickHandler(this);
        childClickListener = NoOpMaterialChildClickListener.instance;

        // Without a network connection, only a toast appears: the loader is never shown and the
        // list keeps no adapter.
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(requireActivity().getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            loaderView.showUtecLoader(getActivity());
            try {
                SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                JSONObject queryParameters = new JSONObject();
                // The id is sent both as an argument and as the estimateId query parameter.
                // JSONObject.put can throw JSONException, which the catch below handles.
                queryParameters.put("estimateId", estimationId);
                // The call returns before the answer arrives. MaterialDetailResponseListener later
                // dismisses the loader and fills the list.
                DetailedEstimationServiceCommunicator.initialize(requireActivity().getApplicationContext()).getEstimate(
                        estimationId,
                        queryParameters,
                        simpleGetRequest,
                        new MaterialDetailResponseListener(this));
            } catch (RestError | JSONException restError) {
                // The loader is dismissed here because no answer will come to dismiss it.
                loaderView.dismissUtecLoader(getActivity());
                AndroidDesignHelper.showStatusToast(getActivity().getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getActivity().getApplicationContext(), "No internet connection!", AndroidDesignHelper.TYPE_ERROR);
        }

        // Closes the method trace entered at the top. No path returns before this point.
        TraceMachine.exitMethod();
        return view;
    }

    /**
     * Only defers to the base Fragment lifecycle; nothing here depends on start or stop.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
