/*
 * Shows the stage page of a detailed estimate. The estimate id travels in the fragment arguments,
 * and onCreateView builds an expandable list. When the network is up, onCreateView requests the
 * estimate with StageDetailResponseListener as the callback. That callback puts the first phase
 * and a RootAdapter into the public phase and adapter fields, which the stage group click,
 * collapse and expand listeners then read. The loader is shown just before the request and is
 * dismissed by the callback or by the RestError handler. onCreate starts a trace, and each of
 * onCreate and onCreateView enters and exits its own method trace.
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
 * Class to override STAGE DETAIL fragment for details estimation screen
 * Implements TraceFieldInterface for tracing
 */
@Instrumented
public class DetailEstStageFragment extends Fragment implements TraceFieldInterface {

    /**
     * TAG for logs
     */
    public static final String TAG = DetailEstStageFragment.class.getSimpleName();
    /**
     * Trace that the tracing agent hands over; kept for the agent.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }


    /**
     * Estimate ID variable
     */
    public int estimationId;
    /**
     * Inflated in onCreateView. The response listener sets its adapter later, so the view must
     * exist before the answer comes.
     */
    public CustExpListview listView;
    /**
     * Holds a StageGroupClickHandler, which is passed to RootAdapter. It is distinct from the
     * StageGroupClickListener registered on the list.
     */
    public ExpandableListView.OnGroupClickListener groupClickListener;
    /**
     * Shared instance whose onChildClick returns false, handed on to RootAdapter.
     */
    public ExpandableListView.OnChildClickListener childClickListener;
    /**
     * Created together with phase in the response listener. It stays null while phase is null, and
     * the collapse and expand listeners check phase first.
     */
    public RootAdapter adapter;
    /**
     * Spinner shown while the estimate request runs.
     */
    public UtecLoaderView loaderView;
    /**
     * Holds the first phase of the answer, index 0. While it is null, every group listener treats
     * each group as having no nested details.
     */
    public Phase phase;

    /**
     * Public constructor with estimate id
     *
     * @param estimateId
     */
    public DetailEstStageFragment(int estimateId) {
        // The id is written to the arguments as well as the field, because the system rebuilds
        // fragments through the no-arg constructor and only the bundle survives.
        super();
        this.estimationId = estimateId;
        Bundle arguments = new Bundle();
        arguments.putInt("estimationId", estimateId);
        setArguments(arguments);
    }

    /**
     * Framework re-creation path. estimationId stays 0 until onCreate reads it from the arguments.
     */
    public DetailEstStageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only onCreate starts a trace. onCreateView enters and exits a method trace.
        TraceMachine.startTracing("DetailEstStageFragment");
        while (true) {
            try {
                TraceMachine.enterMethod(null, "DetailEstStageFragment#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                // the trace is skipped when its field is missing
                break;
            }
        }
        super.onCreate(savedInstanceState);
        // Restores the id after re-creation. requireArguments throws IllegalStateException if no
        // bundle was ever set.
        estimationId = requireArguments().getInt("estimationId");
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The trace is entered once; if it throws NoSuchFieldError, the view is built without it.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "DetailEstStageFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                // the trace is skipped when its field is missing
                break;
            }
        }
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_detail_estimation_stage, container, false);
        listView = view.findViewById(R.id.lst_stage);
        loaderView = view.findViewById(R.id.utec_loader_view);

        // Null indicators hide the default group and child arrows.
        listView.setGroupIndicator(null);
        listView.setChildIndicator(null);
        listView.setChildDivider(getResources().getDrawable(R.color.transparent));
        listView.setDivider(getResources().getDrawable(R.color.transparent));
        // The listener registered on the list decides whether a tapped group may expand. The
        // expand and collapse listeners keep each detail's expand flag in step and redraw.
        listView.setOnGroupClickListener(new StageGroupClickListener(this));
        listView.setOnGroupCollapseListener(new StageGroupCollapseListener(this));
        listView.setOnGroupExpandListener(new StageGroupExpandListener(this));
        groupClickListener = new StageGroupClickHandler(this);
        childClickListener = NoOpStageChildClickListener.instance;

        // With no network, only a toast is shown: the loader never appears and the list keeps no
        // adapter.
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(requireActivity().getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {

            loaderView.showUtecLoader(getActivity());
            try {
                SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                JSONObject queryParameters = new JSONObject();
                // JSONObject.put can throw JSONException, which the second catch below handles.
                queryParameters.put("estimateId", estimationId);
                // The call returns before the answer arrives. StageDetailResponseListener
                // dismisses the loader and sets the adapter later.
                DetailedEstimationServiceCommunicator.initialize(requireActivity().getApplicationContext())
                        .getEstimate(
                                estimationId,
                                queryParameters,
                                simpleGetRequest,
                                new StageDetailResponseListener(this));
            } catch (RestError restError) {
                // No answer will follow a RestError, so the loader is dismissed here.
                loaderView.dismissUtecLoader(getActivity());
                AndroidDesignHelper.showStatusToast(getActivity().getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            } catch (JSONException e) {
                AndroidDesignHelper.showStatusToast(getActivity().getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getActivity().getApplicationContext(), "No internet connection!", AndroidDesignHelper.TYPE_ERROR);
        }

        // Closes the method trace entered at the top. Both catch blocks fall through to here.
        TraceMachine.exitMethod();
        return view;
    }

    /**
     * Only defers to the base Fragment lifecycle.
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
