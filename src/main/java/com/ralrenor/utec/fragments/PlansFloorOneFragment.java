/*
 * Holds the ground-floor room counts for a plan request in a static list that navigation code
 * reads. onCreateView builds the view once. It appends the first-floor draft counts, fills the
 * list from the "Ground floor" template with those counts applied, and binds it to a
 * PlansFirstFloorAdapter whose plus and minus clicks edit the list directly. onPause hands the
 * list to PlansRoomSingletonClass, and navigateFromFloor checks it for required rooms before the
 * floor pager moves.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.PlansRoomFloorDetailActivity;
import com.ralrenor.utec.adapters.PlansFirstFloorAdapter;
import com.ralrenor.utec.models.PlansRoomRequirementModel;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class PlansFloorOneFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {

    public Trace _nr_trace;
    public final String tag = PlansFloorOneFragment.class.getSimpleName();
    public RecyclerView recyclerView;
    public Context context;
    public EditText additionalRequirementsField;
    public ImageView nextArrow, prevArrow;
    public View rootView;
    /**
     * First-floor draft counts, appended once when the view is first built and applied by
     * loadRoomRequirements.
     */
    public final List<DraftRoomCount> draftRoomCounts = new ArrayList<>();

    /**
     * Static so navigateFromFloor can check it without an instance; it is cleared and refilled in
     * place, never replaced.
     */
    public static List<PlansRoomRequirementModel> roomRequirements = new ArrayList<>();
    /**
     * Updated on every text change, so it always mirrors the field, including an empty string.
     */
    public static String additionalRequirements = "";

    /**
     * Results of the last navigateFromFloor scan; they start true and keep their last value when
     * no room has that constant title.
     */
    public static boolean kitchenEmpty = true;
    public static boolean commonBathroomEmpty = true;
    public static boolean separateBathroomEmpty = true;
    public static boolean livingRoomEmpty = true;

    public PlansFloorOneFragment() {
        rootView = null;
    }

    /**
     * The rule is the same as on the fourth floor: kitchen, living room and at least one bathroom
     * kind must have a nonzero count. Failing that, the warning dialog is shown with 1 as this
     * floor's number; for example, a Living Room of 0 blocks paging.
     */
    public static void navigateFromFloor(Activity activity, int which, boolean isDismiss) {
        for (int i = 0; i < roomRequirements.size(); i++) {
            if (roomRequirements.get(i).getConstantTitle().equals("Kitchen")) {
                kitchenEmpty = roomRequirements.get(i).getCount() == 0;
            } else if (roomRequirements.get(i).getConstantTitle().equals("Common Bathroom")) {
                commonBathroomEmpty = roomRequirements.get(i).getCount() == 0;
            } else if (roomRequirements.get(i).getConstantTitle().equals("Separate Bathroom & Toilet")) {
                separateBathroomEmpty = roomRequirements.get(i).getCount() == 0;
            } else if (roomRequirements.get(i).getConstantTitle().equals("Living Room")) {
                livingRoomEmpty = roomRequirements.get(i).getCount() == 0;
            }
        }
        if (kitchenEmpty || (commonBathroomEmpty && separateBathroomEmpty) || livingRoomEmpty) {
            CommonUtils.showRoomWarningDialog(activity,
                    which, 1, isDismiss, kitchenEmpty,
                    commonBathroomEmpty, separateBathroomEmpty, livingRoomEmpty);
        } else {
            // isDismiss keeps the pager on its current page instead of moving to which.
            if (isDismiss) {
                PlansRoomFloorDetailActivity.floorPager
                        .setCurrentItem(PlansRoomFloorDetailActivity.floorPager.getCurrentItem());
            } else {
                PlansRoomFloorDetailActivity.floorPager.setCurrentItem(which);
            }
        }
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // loadRoomRequirements and initViews need this context, and they run later in
        // onCreateView.
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The loop runs once; a NoSuchFieldError from enterMethod ends it. It is paired with
        // exitMethod below, which runs even when setup fails.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "PlansFloorOneFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                // the trace is skipped when its field is missing
                break;
            }
        }
        try {
            // A repeat call on the same instance returns the cached view without reloading, so
            // draft counts are not appended twice.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_floor_one, container, false);
                // Drafts must be added before loadRoomRequirements applies them, and the list must
                // be filled before initViews binds it.
                draftRoomCounts.addAll(PlansRoomSingletonClass.getInstance().getList_for_first_floor());
                loadRoomRequirements();
                initViews(rootView);
            }
        } catch (Exception e) {
            // setup failures are ignored; whatever view exists is returned
        }
        View view = rootView;
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause publishes the current counts through the singleton's setFloorTwoList.
        PlansRoomSingletonClass.getInstance().setFloorTwoList(roomRequirements);
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // The ground floor hides the similar-floor frame and clears its checkbox whenever menu
        // visibility changes, whatever the visible value.
        PlansRoomFloorDetailActivity.checkboxFrame.setVisibility(View.GONE);
        PlansRoomFloorDetailActivity.similarCheckbox.setChecked(false);
    }

    /**
     * Unlike the fourth floor, draft names match only the constant title, and a null draft count
     * becomes 0: a template Kitchen of 1 with a draft Kitchen of null ends at 0.
     */
    public final void loadRoomRequirements() {
        roomRequirements.clear();
        roomRequirements.addAll(CommonUtils.getRoomRequirements(context, "Ground floor",
                PlansRoomSingletonClass.getInstance().getPurposeOfHomeBuilding()));
        if (draftRoomCounts.size() > 0) {
            for (int i = 0; i < draftRoomCounts.size(); i++) {
                for (int j = 0; j < roomRequirements.size(); j++) {
                    if (draftRoomCounts.get(i).getRoomName().equals(roomRequirements.get(j).getConstantTitle())) {
                        roomRequirements.get(j).setCount(draftRoomCounts.get(i).getRoomCount()!=null?
                                draftRoomCounts.get(i).getRoomCount():0);
                    }
                }
            }

        }
    }

    public final void initViews(final View v) {
        recyclerView = v.findViewById(R.id.rv_first_floor);
        nextArrow = v.findViewById(R.id.next_arrow_iv);
        prevArrow = v.findViewById(R.id.prev_arrow_iv);
        nextArrow.setOnClickListener(this);
        prevArrow.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Final so the click listener below can notify it; this floor never rebuilds the adapter,
        // so it stays bound for the fragment's life.
        final PlansFirstFloorAdapter adapter = new PlansFirstFloorAdapter(getActivity(), roomRequirements);
        recyclerView.setAdapter(adapter);
        additionalRequirementsField = v.findViewById(R.id.additional_requirements);
        additionalRequirementsField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                additionalRequirements = editable.toString();
            }
        });
        // This replaces the static click listener that all PlansFirstFloorAdapter instances share.
        // Minus stops at 0, so a count never becomes negative.
        PlansFirstFloorAdapter.clickListener = new PlansFirstFloorAdapter.ClickedListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.rooms_count_minus: {
                        if (roomRequirements.get(position).getCount() > 0) {
                            roomRequirements.get(position).setCount(roomRequirements.get(position).getCount() - 1);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    case R.id.rooms_count_plus: {
                        roomRequirements.get(position).setCount(roomRequirements.get(position).getCount() + 1);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        };
        // setText runs after the watcher is attached, so the saved text also reaches
        // additionalRequirements.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorOne() != null) {
            additionalRequirementsField
                    .setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorOne());
        }
    }

    @Override
    public void onClick(View v) {
        // Page 0 is the previous page and 2 the next.
        switch (v.getId()) {
            case R.id.prev_arrow_iv: {
                navigateFromFloor(requireActivity(), 0, false);
                break;
            }
            case R.id.next_arrow_iv: {
                navigateFromFloor(requireActivity(), 2, false);
                break;
            }
        }
    }
}
