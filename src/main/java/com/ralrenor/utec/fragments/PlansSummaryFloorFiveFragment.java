/*
 * Shows the fifth floor's room summary and its free-text requirements. onCreateView inflates the
 * layout once and calls bindViews, which sets up the list over the static floorRooms. It then
 * calls showAdditionalRequirements, which fills or hides the text from PlansRoomSingletonClass.
 * That second step uses the views bindViews looks up, so the order matters.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FloorSummaryPageAdapter;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class PlansSummaryFloorFiveFragment extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    public final String tag = PlansSummaryFloorFiveFragment.class.getSimpleName();
    public View rootView = null;
    public FloorSummaryPageAdapter floorAdapter;
    /**
     * Static, so the list view and room data are shared by every instance and reachable without
     * one. The adapter is built over floorRooms as it stands when bindViews runs.
     */
    public static RecyclerView floorRecyclerView;
    public static List<DraftRoomCount> floorRooms = new ArrayList<>();
    public TextView additionalRequirementsLabel, additionalRequirementsValue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "PlansSummaryFloorFiveFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PlansSummaryFloorFiveFragment#onCreateView", null);
        }
        try {
            // Built once; later calls reuse rootView and do not rebuild the adapter or reload the
            // text.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_plans_summary_floor_three, container, false);
                bindViews(rootView);
                showAdditionalRequirements();
            }
        } catch (Exception ignored) {
        }
        TraceMachine.exitMethod();
        return rootView;
    }

    public final void bindViews(View rootView) {
        additionalRequirementsLabel = rootView.findViewById(R.id.additional_requirements);
        additionalRequirementsValue = rootView.findViewById(R.id.additional_requirements_val);
        floorRecyclerView = rootView.findViewById(R.id.rv_third_floor_summary);
        floorRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        floorAdapter = new FloorSummaryPageAdapter(getActivity(), floorRooms);
        floorRecyclerView.setAdapter(floorAdapter);
    }

    /**
     * Hides both the label and the value when the floor-five text is null or empty. Otherwise it
     * shows both, and text over 100 characters appears as its first 100 followed by "... " and a
     * See More link; 40 characters, for example, are shown whole. The click listener receives the
     * full text and its length.
     */
    public final void showAdditionalRequirements() {
        if (!TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFive())) {
            additionalRequirementsLabel.setVisibility(View.VISIBLE);
            additionalRequirementsValue.setVisibility(View.VISIBLE);
            final String additionalRequirementsText = PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFive();
            Integer additionalRequirementsLength = additionalRequirementsText.length();
            if (!TextUtils.isEmpty(additionalRequirementsText)) {
                if (additionalRequirementsLength > 100) {
                    // Shows the first 100 characters followed by a "See More" link
                    com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendSubstringRange(additionalRequirementsText, 0, 100, new StringBuilder(), "... "), "<font color='#FF7021'> See More</font>", additionalRequirementsValue);
                } else {
                    additionalRequirementsValue.setText(additionalRequirementsText);
                }
            }
            additionalRequirementsValue.setOnClickListener(new TruncatedTextToggleListener(this, additionalRequirementsText, additionalRequirementsLength));
        } else {
            additionalRequirementsLabel.setVisibility(View.GONE);
            additionalRequirementsValue.setVisibility(View.GONE);
        }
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
