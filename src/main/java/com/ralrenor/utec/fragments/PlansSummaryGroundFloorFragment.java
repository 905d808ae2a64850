/*
 * Shows the ground-floor part of a plan summary: a vertical list of room counts, the floor's
 * additional-requirements note, and a radio group whose choice presets counts in the static
 * roomCounts map. onCreateView inflates the layout once, then calls bindViews, loadRequirements
 * and loadRoomCounts in that order. bindViews registers this fragment as the radio group's
 * listener and builds a FloorSummaryPageAdapter over the static roomList. loadRequirements reads
 * the ground-floor note from the PlansRoomSingletonClass instance into fields and views.
 * loadRoomCounts seeds default counts only when the singleton holds no ground-floor map. Later
 * radio selections overwrite six of those counts, and setMenuVisibility hides a checkbox frame
 * held statically by PlansRoomFloorDetailActivity.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.ralrenor.utec.models.FloorInformation;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class PlansSummaryGroundFloorFragment extends Fragment implements View.OnClickListener,RadioGroup.OnCheckedChangeListener, TraceFieldInterface {
    public final String tag = PlansGroundFloorFragment.class.getSimpleName();
    /**
     * Caches the inflated layout. The whole setup sequence runs only while this is null, so one
     * instance seeds counts and loads the note once.
     */
    public View rootView = null;
    public TextView additionalRequirements,additionalRequirementsVal;
    /**
     * Holds the label of the last checked radio button. It stays "" until a selection is made.
     */
    public String buttonText = "";
    /**
     * Static, shared by every instance and used as the backing list of each instance's adapter.
     */
    public static List<DraftRoomCount> roomList = new ArrayList<>();
    /**
     * Static map from room name to a two-digit count string. Both loadRoomCounts and
     * onCheckedChanged write to it, and later writes replace earlier values for the same key.
     */
    public static HashMap<String, String> roomCounts = new HashMap<>();
    public static RecyclerView floorRecycler;
    /**
     * Keep "" and 0 when the stored note is empty, since loadRequirements assigns them only in the
     * non-empty branch.
     */
    public String requirements = "";
    public int length = 0;
    public FloorSummaryPageAdapter adapter;

    @Override
    public void _nr_setTrace(Trace trace) {
        // Traces are entered without a parent, so the given trace is not kept
    }

    public final void bindViews(View v) {
        // The radio group is looked up and this fragment is registered as its checked-change listener.
        RadioGroup radioGroup = v.findViewById(R.id.flat_radioGroup);
        radioGroup.setOnCheckedChangeListener(this);
        additionalRequirements = v.findViewById(R.id.additional_requirements);
        additionalRequirementsVal = v.findViewById(R.id.additional_requirements_val);

        // Reassigns the static floorRecycler, so it refers to the most recent instance's list
        // view.
        floorRecycler = v.findViewById(R.id.rv_ground_floor_summary);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        floorRecycler.setLayoutManager(layoutManager);
        adapter = new FloorSummaryPageAdapter(getActivity(), roomList);
        floorRecycler.setAdapter(adapter);

    }

    /**
     * Checks the singleton's ground-floor map. When the map is non-null, the loop creates a
     * FloorInformation labelled "Ground floor" for each entry, and roomCounts is left as it was.
     * Only a null map seeds the defaults below, so in the non-null case the map may hold only what
     * other code or a radio choice put there.
     */
    public final void loadRoomCounts() {
        if (PlansRoomSingletonClass.getInstance().getGroundFloorList() != null) {
            for (Map.Entry<String, String> entry : PlansRoomSingletonClass.getInstance().getGroundFloorList().entrySet()) {
                FloorInformation floorInformation = new FloorInformation();
                floorInformation.setFloor("Ground floor");
            }
        } else {
            // Eleven room names are each set to "00". The values use the same zero-padded
            // two-digit form that onCheckedChanged writes, such as "01" and "03".
            roomCounts.put("Master Bedroom", "00");
            roomCounts.put("Bedroom", "00");
            roomCounts.put("Washroom", "00");
            roomCounts.put("Toilet", "00");
            roomCounts.put("Dining Room", "00");
            roomCounts.put("Kitchen", "00");
            roomCounts.put("Living Room", "00");
            roomCounts.put("Pooja Room", "00");
            roomCounts.put("Store Room", "00");
            roomCounts.put("Utility Room", "00");
            roomCounts.put("Study Room", "00");
        }
    }

    /**
     * An empty or null ground-floor note hides both labels. Otherwise the note is written,
     * shortened when over 100 characters, and both labels are then shown. The click listener is
     * attached in both cases.
     */
    public final void loadRequirements() {
        if (!TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsGround())) {
            requirements = PlansRoomSingletonClass.getInstance().getAdditionalRequirementsGround();
            length = requirements.length();
            if(!TextUtils.isEmpty(requirements)) {
                // Strictly over 100: a 100-character note is shown whole, while a 180-character
                // one shows its first 100 characters, the ellipsis and the link.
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
            // Shown only after the text is set, and only in the non-empty branch.
            additionalRequirements.setVisibility(View.VISIBLE);
            additionalRequirementsVal.setVisibility(View.VISIBLE);
        } else {
            additionalRequirements.setVisibility(View.GONE);
            additionalRequirementsVal.setVisibility(View.GONE);
        }
        // Attached even while the labels are hidden. The listener receives this fragment, so it
        // can read requirements and length as they stand when clicked.
        additionalRequirementsVal.setOnClickListener(new GroundFloorSeeMoreToggleListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The NoSuchFieldError branch repeats the identical call, so the trace is entered
            // either way.
            TraceMachine.enterMethod(null, "PlansSummaryGroundFloorFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PlansSummaryGroundFloorFragment#onCreateView", null);
        }
        try {
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_plans_summary_ground_floor, container, false);
                bindViews(rootView);
                // Runs after bindViews because it writes to the text views that bindViews looks
                // up. loadRoomCounts comes after it, so the default counts are seeded after the
                // radio listener is already registered.
                loadRequirements();
                loadRoomCounts();
            }
        } catch (Exception e) {
            // a failed setup still returns whatever view was inflated
        }
        // Reached even when a setup step throws, since the catch swallows it, keeping exitMethod
        // paired with enterMethod.
        View ret = rootView;
        TraceMachine.exitMethod();
        return ret;
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // get selected radio button from radioGroup
        RadioButton radioButton = group.findViewById(checkedId);
        // A cleared group reports an id of -1, and the lookup then yields null, so clearing the
        // selection leaves the map and buttonText unchanged.
        if (radioButton != null) {
            buttonText = String.valueOf(radioButton.getText());
            if (!TextUtils.isEmpty(buttonText)) {
                // Matching uses the string resources, so it follows the labels of the current
                // locale. Text matching none of the three options leaves roomCounts unchanged.
                if(buttonText.equals(getResources().getString(R.string.bhk_1))){
                    // The first option writes six keys: Master Bedroom, Washroom, Toilet, Kitchen
                    // and Living Room get "01", and Bedroom gets "00". Keys such as Dining Room or
                    // Study Room keep whatever value they had.
                    roomCounts.put("Master Bedroom", "01");
                    roomCounts.put("Bedroom", "00");
                    roomCounts.put("Washroom", "01");
                    roomCounts.put("Toilet", "01");
                    roomCounts.put("Kitchen", "01");
                    roomCounts.put("Living Room", "01");
                }else if(buttonText.equals(getResources().getString(R.string.bhk_2))){
                    // The second option sets Bedroom and Toilet to "02" and the other four keys to
                    // "01". Because put replaces values, switching from the third option to this
                    // one lowers Bedroom from "03" to "02".
                    roomCounts.put("Master Bedroom", "01");
                    roomCounts.put("Washroom", "01");
                    roomCounts.put("Bedroom", "02");
                    roomCounts.put("Toilet", "02");
                    roomCounts.put("Kitchen", "01");
                    roomCounts.put("Living Room", "01");
                }
                else if(buttonText.equals(getResources().getString(R.string.bhk_3))){
                    // The third option sets Bedroom and Toilet to "03", Washroom to "02", and
                    // Master Bedroom, Kitchen and Living Room to "01".
                    roomCounts.put("Master Bedroom", "01");
                    roomCounts.put("Washroom", "02");
                    roomCounts.put("Bedroom", "03");
                    roomCounts.put("Toilet", "03");
                    roomCounts.put("Kitchen", "01");
                    roomCounts.put("Living Room", "01");
                }
            }
        }
    }

    /**
     * Hides the activity's static checkboxFrame for either value of visible. Any exception, such
     * as a NullPointerException while that static field is unset, is swallowed.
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
