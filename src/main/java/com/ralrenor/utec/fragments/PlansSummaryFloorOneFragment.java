/*
 * Shows the first-floor part of a plan summary: a vertical list of room counts and, when one is
 * stored, the floor's additional-requirements note. onCreateView inflates the layout once and then
 * calls bindViews, which attaches a FloorSummaryPageAdapter over the static roomList. It then
 * calls loadRequirements, which reads the note from the PlansRoomSingletonClass instance into the
 * requirements and length fields and fills the text views. The click listener is handed the
 * fragment itself, so those fields are the state it can reach. setMenuVisibility additionally
 * hides a checkbox frame held statically by PlansRoomFloorDetailActivity.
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
import com.ralrenor.utec.activities.PlansRoomFloorDetailActivity;
import com.ralrenor.utec.adapters.FloorSummaryPageAdapter;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class PlansSummaryFloorOneFragment extends Fragment implements TraceFieldInterface {
    public final String tag = PlansFloorOneFragment.class.getSimpleName();
    /**
     * Caches the inflated layout. Setup runs only while this is null, so later onCreateView calls
     * on the same instance reuse the view without reloading the note.
     */
    public View rootView = null;
    public TextView additionalRequirements,additionalRequirementsVal;
    /**
     * Static, so all instances of this class share one list, and each instance's adapter is built
     * over it.
     */
    public static List<DraftRoomCount> roomList = new ArrayList<>();
    public static HashMap<String, String> roomCounts = new HashMap<>();
    public static RecyclerView floorRecycler;
    /**
     * Start as "" and 0. They keep those values when the stored note is empty, because
     * loadRequirements assigns them only in the non-empty branch.
     */
    public String requirements = "";
    public int length = 0;
    public FloorSummaryPageAdapter adapter;

    @Override
    public void _nr_setTrace(Trace trace) {
        // Traces are entered without a parent, so the given trace is not kept
    }

    public final void bindViews(View v) {
        additionalRequirements = v.findViewById(R.id.additional_requirements);
        additionalRequirementsVal = v.findViewById(R.id.additional_requirements_val);

        // Static field, so each bindViews call replaces the list view reference held for the
        // class.
        floorRecycler = v.findViewById(R.id.rv_first_floor_summary);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        floorRecycler.setLayoutManager(layoutManager);
        adapter = new FloorSummaryPageAdapter(getActivity(), roomList);
        floorRecycler.setAdapter(adapter);
    }

    /**
     * Reads the first-floor note. If the note is empty or null, both labels are hidden. Otherwise
     * both are shown, and the note is shown whole up to 100 characters or cut after that. The
     * click listener is attached in both cases.
     */
    public final void loadRequirements() {
        if (!TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorOne())) {
            additionalRequirements.setVisibility(View.VISIBLE);
            additionalRequirementsVal.setVisibility(View.VISIBLE);
            requirements = PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorOne();
            length = requirements.length();
            if(!TextUtils.isEmpty(requirements)) {
                // The threshold is strict: a 100-character note is shown as is, while a
                // 150-character note shows its first 100 characters followed by the link.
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
        } else {
            additionalRequirements.setVisibility(View.GONE);
            additionalRequirementsVal.setVisibility(View.GONE);
        }
        // Attached even when the labels are hidden. The listener receives this fragment rather
        // than a copy of the text, so it sees requirements and length as they stand when it runs.
        additionalRequirementsVal.setOnClickListener(new FloorOneTextToggleListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The same call is made in the NoSuchFieldError branch, so the trace is entered whichever
        // way the first attempt ends.
        try {
            TraceMachine.enterMethod(null, "PlansSummaryFloorOneFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PlansSummaryFloorOneFragment#onCreateView", null);
        }
        try {
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_plans_summary_floor_one, container, false);
                bindViews(rootView);
                loadRequirements();
            }
        } catch (Exception e) {
            // a failed setup still returns whatever view was inflated
        }
        // Reached even after a setup exception, since it is caught above, so exitMethod always
        // follows enterMethod.
        View ret = rootView;
        TraceMachine.exitMethod();
        return ret;
    }

    /**
     * Hides the activity's static checkboxFrame for either value of visible, each time this
     * callback runs. Any exception, such as a NullPointerException while that static field is
     * unset, is swallowed.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        try {
            PlansRoomFloorDetailActivity.checkboxFrame.setVisibility(View.GONE);
        } catch (Exception e) {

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
