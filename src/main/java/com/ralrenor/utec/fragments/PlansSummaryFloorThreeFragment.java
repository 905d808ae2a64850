/*
 * Shows the third-floor part of a plan summary: a vertical list of room counts and, when one is
 * stored, the floor's additional-requirements note. onCreateView inflates the layout once.
 * bindViews then builds a FloorSummaryPageAdapter over the static roomList, and loadRoomCounts
 * reads the third-floor note from the PlansRoomSingletonClass instance into the requirements and
 * length fields and into the text views. bindViews must come first, because loadRoomCounts writes
 * to the views it looks up. The click listener is given the fragment itself, so it reaches the
 * same fields.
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
public class PlansSummaryFloorThreeFragment extends Fragment implements TraceFieldInterface {
    public final String tag = PlansFloorThreeFragment.class.getSimpleName();
    /**
     * Caches the inflated layout. onCreateView skips inflation and loading once this is set, so
     * one instance loads the note only once.
     */
    public View rootView = null;
    public TextView additionalRequirements,additionalRequirementsVal;
    /**
     * Static, shared by every instance of this class and handed to each instance's adapter.
     */
    public static List<DraftRoomCount> roomList = new ArrayList<>();
    public static HashMap<String, String> roomCounts = new HashMap<>();
    public static RecyclerView floorRecycler;
    /**
     * Stay "" and 0 when the stored note is empty, since only the non-empty branch of
     * loadRoomCounts assigns them.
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

        // The static floorRecycler is reassigned here, so it points at the list view of the latest
        // instance to run bindViews.
        floorRecycler = v.findViewById(R.id.rv_third_floor_summary);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        floorRecycler.setLayoutManager(layoutManager);
        adapter = new FloorSummaryPageAdapter(getActivity(), roomList);
        floorRecycler.setAdapter(adapter);
    }

    /**
     * Fills the additional-requirements labels from the third-floor note. No room counts are read
     * or written here. An empty or null note hides both labels. Otherwise they are shown with the
     * note, which is cut at 100 characters when longer.
     */
    public final void loadRoomCounts() {

        if (!TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorThree())) {
            additionalRequirements.setVisibility(View.VISIBLE);
            additionalRequirementsVal.setVisibility(View.VISIBLE);
            requirements = PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorThree();
            length = requirements.length();
            if(!TextUtils.isEmpty(requirements)) {
                // Strictly greater: exactly 100 characters are shown whole, while 101 or more are
                // cut to the first 100 plus the link.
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
        // Attached in both branches, so it is set even while the labels are hidden. The listener
        // gets this fragment and can read requirements and length at click time.
        additionalRequirementsVal.setOnClickListener(new SeeMoreToggleListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The NoSuchFieldError branch repeats the same call, so tracing is entered in either
            // case.
            TraceMachine.enterMethod(null, "PlansSummaryFloorThreeFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PlansSummaryFloorThreeFragment#onCreateView", null);
        }
        try {
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_plans_summary_floor_three, container, false);
                bindViews(rootView);
                loadRoomCounts();
            }
        } catch (Exception e) {
            // a failed setup still returns whatever view was inflated
        }
        // Runs even when setup throws, because the catch above swallows the exception, which keeps
        // exitMethod matched with enterMethod.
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
