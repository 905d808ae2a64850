/*
 * Shows the second-floor part of a plan summary: a vertical list of room counts and, when one is
 * stored, the floor's additional-requirements note. onCreateView inflates the layout once.
 * bindViews then builds a FloorSummaryPageAdapter over the class-wide static roomList, and
 * loadRequirements reads the second-floor note from the PlansRoomSingletonClass instance. The note
 * is stored in the requirements and length fields and written into the text views, so bindViews
 * has to run first. The click listener set there receives the fragment, which is how it reaches
 * those fields.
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
import java.util.HashMap;
import java.util.List;

@Instrumented
public class PlansSummaryFloorTwoFragment extends Fragment implements TraceFieldInterface {
    public final String tag = PlansFloorTwoFragment.class.getSimpleName();
    /**
     * Caches the inflated layout. Inflating, binding and loading run only while this is null, so
     * they happen once per instance.
     */
    public View rootView = null;
    public TextView additionalRequirements,additionalRequirementsVal;
    /**
     * Static, so one list is shared by all instances and backs each instance's adapter.
     */
    public static List<DraftRoomCount> roomList = new ArrayList<>();
    public static HashMap<String, String> roomCounts = new HashMap<>();
    public static RecyclerView floorRecycler;
    /**
     * Keep their "" and 0 defaults when the stored note is empty, because loadRequirements sets
     * them only in the non-empty branch.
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

        // Assigns the static floorRecycler, so the last instance to bind its views owns that
        // reference.
        floorRecycler = v.findViewById(R.id.rv_second_floor_summary);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        floorRecycler.setLayoutManager(layoutManager);
        adapter = new FloorSummaryPageAdapter(getActivity(), roomList);
        floorRecycler.setAdapter(adapter);
    }

    /**
     * An empty or null second-floor note hides both labels. Otherwise they are shown and the note
     * is written, shortened when over 100 characters. The click listener is attached in either
     * case.
     */
    public final void loadRequirements() {
        if (!TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorTwo())) {
            additionalRequirements.setVisibility(View.VISIBLE);
            additionalRequirementsVal.setVisibility(View.VISIBLE);
            requirements = PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorTwo();
            length = requirements.length();
            if(!TextUtils.isEmpty(requirements)) {
                // A note of exactly 100 characters is shown as is. A 120-character one shows
                // characters 0 to 99, then the ellipsis and the link.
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
        // Set even when the labels are hidden. Passing the fragment rather than the text lets the
        // listener read the current requirements and length fields.
        additionalRequirementsVal.setOnClickListener(new FloorTwoSeeMoreListener(this));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The fallback branch makes the identical call, so the trace is entered whether or not
            // the first attempt throws NoSuchFieldError.
            TraceMachine.enterMethod(null, "PlansSummaryFloorTwoFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PlansSummaryFloorTwoFragment#onCreateView", null);
        }
        try {
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_plans_summary_floor_two, container, false);
                bindViews(rootView);
                loadRequirements();
            }
        } catch (Exception e) {
            // a failed setup still returns whatever view was inflated
        }
        // Reached after any caught setup exception as well, so exitMethod always balances
        // enterMethod.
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
