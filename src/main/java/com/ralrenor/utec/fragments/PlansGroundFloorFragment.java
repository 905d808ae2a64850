/*
 * Shows the ground-floor step of a room-planning flow. It lists room types with counts, taken from
 * CommonUtils.getRoomRequirements and overlaid with saved draft counts, plus a free-text
 * requirements field. onCreateView builds the view only once, in this order: copy the drafts, call
 * loadRooms, then call bindViews, because bindViews hands the filled groundRooms list to the
 * adapter. Most state lives in static fields (groundRooms, the four empty flags and
 * additionalRequirements), so the static navigateNext can read it without an instance.
 * navigateNext checks the mandatory rooms before moving the floor pager in
 * PlansRoomFloorDetailActivity.
 */
package com.ralrenor.utec.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.PlansRoomFloorDetailActivity;
import com.ralrenor.utec.adapters.PlansGroundFloorAdapter;
import com.ralrenor.utec.models.PlansRoomRequirementModel;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class PlansGroundFloorFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    public final String className = PlansGroundFloorFragment.class.getSimpleName();
    public RecyclerView roomsRecyclerView;
    /**
     * Static and shared by all instances; loadRooms clears and refills it in place rather than
     * replacing it.
     */
    public static List<PlansRoomRequirementModel> groundRooms = new ArrayList<>();
    public EditText additionalRequirementsEdit;
    /**
     * Kept in step with the text field by the TextWatcher in bindViews; it holds an empty string
     * whenever the field is empty.
     */
    public static String additionalRequirements = "";
    public ImageView nextArrow;
    public ImageView prevArrow;
    /**
     * These start as true, and navigateNext only overwrites a flag when it finds the matching
     * title, so a room type absent from groundRooms keeps its last value.
     */
    public static boolean kitchenEmpty = true;
    public static boolean commonBathroomEmpty = true;
    public static boolean separateBathroomEmpty = true;
    public static boolean livingRoomEmpty = true;
    public Context context;

    /**
     * Filled in onCreateView from the singleton's ground-floor list before loadRooms runs, which
     * uses it to overlay saved counts.
     */
    public final List<DraftRoomCount> draftRooms = new ArrayList<>();

    public PlansGroundFloorFragment() {
        new HashMap<>();
    }

    public View rootView = null;

    /**
     * Refreshes the four flags from the current counts, then either shows the room warning or
     * moves the pager. Moving on needs a kitchen, a living room and at least one of the two
     * bathroom types. For example, kitchen 1, common bathroom 0, separate bathroom 2 and living
     * room 1 passes, while the same counts with separate bathroom 0 trigger the warning. When
     * isDismissDialog is true and the rooms are complete, the pager is set to its current item
     * instead of nextPosition.
     */
    public static void navigateNext(Activity activity, int nextPosition, boolean isDismissDialog) {
        for (int i = 0; i < groundRooms.size(); i++) {
            if (groundRooms.get(i).getConstantTitle().equals("Kitchen")) {
                PlansGroundFloorFragment.kitchenEmpty = groundRooms.get(i).getCount() == 0;
            } else if (groundRooms.get(i).getConstantTitle().equals("Common Bathroom")) {
                PlansGroundFloorFragment.commonBathroomEmpty = groundRooms.get(i).getCount() == 0;
            } else if (groundRooms.get(i).getConstantTitle().equals("Separate Bathroom & Toilet")) {
                PlansGroundFloorFragment.separateBathroomEmpty = groundRooms.get(i).getCount() == 0;
            } else if (groundRooms.get(i).getConstantTitle().equals("Living Room")) {
                PlansGroundFloorFragment.livingRoomEmpty = groundRooms.get(i).getCount() == 0;
            }
        }

        if (PlansGroundFloorFragment.kitchenEmpty || (PlansGroundFloorFragment.commonBathroomEmpty && PlansGroundFloorFragment.separateBathroomEmpty) || PlansGroundFloorFragment.livingRoomEmpty) {
            //If mandatory room is not filled
            CommonUtils.showRoomWarningDialog(activity, nextPosition, 0, isDismissDialog, kitchenEmpty, commonBathroomEmpty, separateBathroomEmpty, livingRoomEmpty);
        } else {
            if (isDismissDialog) {
                PlansRoomFloorDetailActivity.floorPager.setCurrentItem(PlansRoomFloorDetailActivity.floorPager.getCurrentItem());
            } else {
                PlansRoomFloorDetailActivity.floorPager.setCurrentItem(nextPosition);
            }
        }
    }

    /**
     * Rebuilds groundRooms from the ground-floor requirements for the singleton's building
     * purpose. It then copies each draft count onto every row whose constant title equals the
     * draft room name, and a null draft count becomes 0. If two drafts share a name, the later one
     * wins. It needs context from onAttach and a filled draftRooms.
     */
    public final void loadRooms() {
        groundRooms.clear();
        groundRooms.addAll(
                CommonUtils.getRoomRequirements(
                        context,
                        "Ground",
                        PlansRoomSingletonClass.getInstance().getPurposeOfHomeBuilding()));
        if (draftRooms.size() > 0) {
            for (int i = 0; i < draftRooms.size(); i++) {
                for (int j = 0; j < groundRooms.size(); j++) {
                    if (draftRooms.get(i).getRoomName().equals(groundRooms.get(j).getConstantTitle())) {
                        groundRooms.get(j).setCount(draftRooms.get(i).getRoomCount() != null ? draftRooms.get(i).getRoomCount() : 0);
                    }
                }
            }
        }
    }

    /**
     * Wires up the arrows, the text field and the room list; it must run after loadRooms so the
     * adapter is built over the filled groundRooms.
     */
    public final void bindViews(View rootView) {
        roomsRecyclerView = rootView.findViewById(R.id.rv_ground_floor);
        nextArrow = rootView.findViewById(R.id.next_arrow_iv);
        prevArrow = rootView.findViewById(R.id.prev_arrow_iv);
        prevArrow.setOnClickListener(this);
        nextArrow.setOnClickListener(this);

        additionalRequirementsEdit = rootView.findViewById(R.id.additional_requirements_edittext);
        additionalRequirementsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Clearing the field stores an empty string in additionalRequirements.
            @Override
            public void afterTextChanged(Editable s) {
                String requirements = s.toString();
                if (!TextUtils.isEmpty(requirements)) {
                    PlansGroundFloorFragment.additionalRequirements = s.toString();
                } else {
                    PlansGroundFloorFragment.additionalRequirements = "";
                }
            }
        });

        roomsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final PlansGroundFloorAdapter adapter = new PlansGroundFloorAdapter(getActivity(), groundRooms);
        roomsRecyclerView.setAdapter(adapter);
        // This listener is static on the adapter class, so each call here replaces the previous
        // one. Only Kitchen rows update a flag, and positions past the end of the list are
        // ignored.
        PlansGroundFloorAdapter.clickedListener = (v, position) -> {
            if (position >= adapter.roomModels.size())
                return;
            String request = adapter.roomModels.get(position).getConstantTitle();
            if (request.equals("Kitchen")) {
                if (adapter.roomModels.get(position).getCount() != 0) {
                    kitchenEmpty = false;
                } else {
                    kitchenEmpty = true;
                }
            }
        };
        // Restores the saved ground-floor text; the watcher is already attached, so this setText
        // also copies the text into additionalRequirements.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirementsGround() != null) {
            additionalRequirementsEdit.setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsGround());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The next arrow always targets pager position 1 with isDismissDialog false, while the
        // previous arrow defers to the activity's back handling.
        switch (view.getId()) {
            case R.id.next_arrow_iv:
                navigateNext(requireActivity(), 1, false);
                break;
            case R.id.prev_arrow_iv:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "PlansGroundFloorFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PlansGroundFloorFragment#onCreateView", null);
        }
        try {
            // The view is inflated and filled only on the first call; later calls return the same
            // rootView, so draftRooms is not appended to twice.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_ground_floor, container, false);
                draftRooms.addAll(PlansRoomSingletonClass.getInstance().getList_for_ground_floor());
                loadRooms();
                bindViews(rootView);
            }
        } catch (Exception ignored) {
        }
        TraceMachine.exitMethod();
        return rootView;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Hides the activity's checkbox frame whether visible is true or false.
        PlansRoomFloorDetailActivity.checkboxFrame.setVisibility(View.GONE);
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
