/*
 * Shows the fourth-floor part of a plan summary: a vertical list of room counts and, when one is
 * stored, the floor's additional-requirements note. onCreateView inflates the layout once.
 * bindViews then wires the list to the class-wide static roomList through a
 * FloorSummaryPageAdapter. loadRequirements reads the note from the PlansRoomSingletonClass
 * instance and fills the two text views, so it must run after bindViews has looked those views up.
 * TraceMachine enter and exit calls bracket onCreateView so its time is traced.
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
public class PlansSummaryFloorFourFragment extends Fragment implements TraceFieldInterface {
    public final String tag = PlansSummaryFloorFourFragment.class.getSimpleName();
    /**
     * Caches the inflated layout. onCreateView only inflates, binds and loads the note while this
     * is null, so a second call on the same instance returns the same view and does not re-read
     * the note.
     */
    public View rootView = null;
    public TextView additionalRequirements,additionalRequirementsVal;
    /**
     * Static, so every instance of this class hands the same list object to its adapter.
     */
    public static List<DraftRoomCount> roomList = new ArrayList<>();
    /**
     * Static and reassigned by each bindViews call, so it refers to the list view of whichever
     * instance last created its view.
     */
    public static RecyclerView floorRecycler;
    public FloorSummaryPageAdapter adapter;

    @Override
    public void _nr_setTrace(Trace trace) {
        // Traces are entered without a parent, so the given trace is not kept
    }

    public final void bindViews(View v) {
        additionalRequirements = v.findViewById(R.id.additional_requirements);
        additionalRequirementsVal = v.findViewById(R.id.additional_requirements_val);

        floorRecycler = v.findViewById(R.id.rv_third_floor_summary);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        floorRecycler.setLayoutManager(layoutManager);
        adapter = new FloorSummaryPageAdapter(getActivity(), roomList);
        floorRecycler.setAdapter(adapter);

    }

    /**
     * An empty or null stored note hides both labels and sets no click listener. Otherwise both
     * labels are shown and the note is written either whole or shortened.
     */
    public final void loadRequirements() {
        if (!TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFour())) {
            String requirements;
            additionalRequirements.setVisibility(View.VISIBLE);
            additionalRequirementsVal.setVisibility(View.VISIBLE);
            requirements = PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFour();
            // Kept in locals, not fields, and passed with the full text to the listener, so the
            // listener works from this snapshot of the note.
            Integer length = requirements.length();
            if(!TextUtils.isEmpty(requirements)) {
                // Only notes longer than 100 characters are shortened. A 100-character note is
                // shown whole, while a 101-character one is cut at 100.
                if(length > 100) {
                    StringBuilder builder = new StringBuilder();
                    String seeMore = "<font color='#FF7021'> See More</font>";
                    // first 100 characters, an ellipsis and a "See More" link
                    com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendSubstringRange(requirements, 0, 100, builder, "... "),
                            seeMore, additionalRequirementsVal);
                } else {
                    additionalRequirementsVal.setText(requirements);
                }
            }
            // Set only in the non-empty branch, so when the labels are hidden this method attaches
            // no listener.
            additionalRequirementsVal.setOnClickListener(new ExpandTextClickListener(this, requirements,length));
        } else {
            additionalRequirements.setVisibility(View.GONE);
            additionalRequirementsVal.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The normal path and the NoSuchFieldError path make the same call, so the trace is
        // entered either way.
        try {
            TraceMachine.enterMethod(null, "PlansSummaryFloorFourFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PlansSummaryFloorFourFragment#onCreateView", null);
        }
        try {
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_plans_summary_floor_three, container, false);
                bindViews(rootView);
                loadRequirements();
            }
        } catch (Exception e) {
            // a failed setup still returns whatever view was inflated
        }
        // Reached even when setup throws, because the exception is caught above. This keeps
        // exitMethod paired with the enterMethod call.
        View ret = rootView;
        TraceMachine.exitMethod();
        return ret;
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
