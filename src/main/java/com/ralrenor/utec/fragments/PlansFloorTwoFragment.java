/*
 * Shows and edits the per-room counts for a Ground + 2 floors plan, keeping them in static fields
 * shared across instances and in a singleton that holds session state. onCreateView reads draft
 * counts from the singleton, fills the list through loadRoomCounts, binds the views and registers
 * with the floor check-all listener. Rebuilds later go through refreshAdapter or applyCheckAll.
 * Checking the box copies the floor-one list in, while each plus or minus tap unchecks it, changes
 * one count and saves the list back as draft counts. The static goToNextFloor checks the required
 * rooms before the pager moves, and onPause hands the list to the singleton.
 */
package com.ralrenor.utec.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.ralrenor.utec.adapters.PlansSeconddFloorAdapter;
import com.ralrenor.utec.listeners.PlansFloorRoomCheckListener;
import com.ralrenor.utec.models.PlansRoomRequirementModel;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@Instrumented
public class PlansFloorTwoFragment extends Fragment implements View.OnClickListener, PlansFloorRoomCheckListener.OnCustomStateListener, TraceFieldInterface {
    /**
     * Set by _nr_setTrace and handed to TraceMachine at the start of onCreateView.
     */
    public Trace _nr_trace;
    /**
     * Static across instances; the floor-one map is merged in on check-all, and earlier keys not
     * present in that map remain.
     */
    public static HashMap<String, String> selectedRooms = new HashMap<>();
    public final String tag = PlansFloorTwoFragment.class.getSimpleName();
    public Context context;
    public ImageView nextArrow, prevArrow;
    public EditText additionalRequirementsInput;
    public RecyclerView recyclerView;
    public PlansSeconddFloorAdapter adapter;
    public CheckBox checkBox;
    /**
     * One static list shared by the adapter, the click handler, goToNextFloor and onPause. Reloads
     * clear and refill it instead of assigning a new list, so every holder keeps seeing the same
     * object.
     */
    public static List<PlansRoomRequirementModel> roomRequirements = new ArrayList<>();
    public static String additionalRequirements = "";
    /**
     * Written by goToNextFloor; each starts true and changes only when a room with the matching
     * constant title is present, so a room not in the list keeps its last value.
     */
    public static boolean kitchenEmpty = true,
            commonBathroomEmpty = true,
            separateBathroomEmpty = true,
            livingRoomEmpty = true;
    /**
     * Filled once in onCreateView and then only read by loadRoomCounts; drafts saved later by the
     * click handler are not added here.
     */
    public final List<DraftRoomCount> draftRooms = new ArrayList<>();
    /**
     * Kept so that inflation and setup in onCreateView happen once per instance.
     */
    public View rootView = null;

    public PlansFloorTwoFragment() {
        // Do Nothing
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onStateChanged() {
        // A true state merges the floor-one map into selectedRooms and replaces the shown list
        // with the floor-one list; a false state rebuilds from defaults, drafts and the stored
        // flag.
        boolean selectedAll = PlansFloorRoomCheckListener.getInstance().getState();
        if (selectedAll) {
            selectedRooms.putAll(PlansRoomSingletonClass.getInstance().getFloorOneList());
            roomRequirements.clear();
            roomRequirements.addAll(PlansRoomSingletonClass.getInstance().getFloorFirstList());
            adapter = new PlansSeconddFloorAdapter(getActivity(), roomRequirements);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            refreshAdapter();
        }
    }

    /**
     * Loads the list of rooms with their default count for Ground + 2 floors using PurposeOfHomeBuilding as an extra filter
     * <p>
     * IF user already added some rooms in their session then assign the user provided room count to respective rooms
     * <p>
     * IF checkbox for floor second is already checked then assign the rooms and their counts from the floor one
     */
    public final void loadRoomCounts() {
        // Starting from a cleared list means each call rebuilds from what
        // CommonUtils.getRoomRequirements returns, instead of appending to the last result.
        roomRequirements.clear();
        roomRequirements.addAll(CommonUtils.getRoomRequirements(context, "Ground + 2 floors",PlansRoomSingletonClass.getInstance().getPurposeOfHomeBuilding()));
        if (draftRooms.size() > 0) {
            for (int k = 0; k < draftRooms.size(); k++) {
                for (int j = 0; j < roomRequirements.size(); j++) {
                    // Drafts are matched on constant or display title; a draft name with no matching
                    // default room is ignored.
                    if (draftRooms.get(k).getRoomName().equals(roomRequirements.get(j).getConstantTitle())
                            || draftRooms.get(k).getRoomName().equals(roomRequirements.get(j).getTitle())) {
                        roomRequirements.get(j).setCount(draftRooms.get(k).getRoomCount());
                    }
                }
            }
        }
        // Applied last, so floor one overrides both the default and the draft. For example, a
        // default living room count of 1, a draft of 2 and floor one at 3 give 3 when the flag is
        // set and 2 when it is not.
        if (PlansRoomSingletonClass.getInstance().isFloorSecondCheckBox()) {
            List<PlansRoomRequirementModel> dummyList = PlansRoomSingletonClass.getInstance().getFloorFirstList();
            if (dummyList.size() > 0) {
                for (int k = 0; k < dummyList.size(); k++) {
                    for (int j = 0; j < roomRequirements.size(); j++) {
                        // Matching uses the display title only here; drafts also match the
                        // constant title.
                        if (dummyList.get(k).getTitle().equals(roomRequirements.get(j).getTitle())) {
                            roomRequirements.get(j).setCount(dummyList.get(k).getCount());
                        }
                    }
                }
            }
        }
    }

    public final void applyCheckAll(boolean isCheckEnabled) {
        // On the UI thread the runnable runs at once, and setChecked notifies the listener only on
        // a real change. A call made from the listener therefore does not repeat, while onResume
        // on an unchecked box fires the listener, which calls this method again and stores the
        // flag.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkBox.setChecked(isCheckEnabled);
            }
        });
        if (isCheckEnabled) {
            selectedRooms.putAll(PlansRoomSingletonClass.getInstance().getFloorOneList());
            roomRequirements.clear();
            // addAll places the same model objects in the shown list, not copies, so later count
            // edits here change those objects wherever else they are held.
            roomRequirements.addAll(PlansRoomSingletonClass.getInstance().getFloorFirstList());
            adapter = new PlansSeconddFloorAdapter(getActivity(), roomRequirements);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            refreshAdapter();
        }
    }

    /**
     * Reads the stored floor-two flag through loadRoomCounts at call time, then sets a new adapter
     * over the static list.
     */
    public final void refreshAdapter() {
        loadRoomCounts();
        adapter = new PlansSeconddFloorAdapter(getActivity(), roomRequirements);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public final void bindViews(View view) {
        recyclerView = view.findViewById(R.id.rv_second_floor);
        nextArrow = view.findViewById(R.id.next_arrow_iv);
        prevArrow = view.findViewById(R.id.prev_arrow_iv);
        // Both arrows are handled in onClick, which chooses the target pager position.
        nextArrow.setOnClickListener(this);
        prevArrow.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created over the list onCreateView loaded just before; refreshAdapter replaces it after
        // binding.
        adapter = new PlansSeconddFloorAdapter(getActivity(), roomRequirements);
        recyclerView.setAdapter(adapter);

        additionalRequirementsInput = view.findViewById(R.id.additional_requirements);
        // Added before the stored text is restored at the end of this method, so restoring also
        // sets the static additionalRequirements.
        additionalRequirementsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field also clears the static field.
                if (!TextUtils.isEmpty(s.toString())) {
                    additionalRequirements = s.toString();
                } else {
                    additionalRequirements = "";
                }
            }
        });
        checkBox = view.findViewById(R.id.check_box_floor_two);
        // Unchecking reloads through applyCheckAll while the stored flag is still set, so the
        // counts copied from floor one are kept and can then be edited.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            applyCheckAll(b);
            PlansRoomSingletonClass.getInstance().setFloorSecondCheckBox(b);
        });
        // Stored in a static field of the adapter class, so taps go to the floor-two fragment that
        // bound its views last. position indexes the static roomRequirements list.
        PlansSeconddFloorAdapter.clickedListener = (v, position) -> {
            switch (v.getId()) {
                case R.id.rooms_count_minus:
                    // The stored flag is cleared only through the check-box listener: a box that
                    // was checked fires it, which reloads through applyCheckAll(false) with the
                    // flag still set, keeping the floor-one counts, and then stores false. The
                    // tapped row is then read from the reloaded list.
                    checkBox.setChecked(false);
                    PlansRoomRequirementModel decrementModel = roomRequirements.get(position);
                    // Counts are bounded below at zero, which goToNextFloor treats as empty.
                    decrementModel.setCount(Math.max(0, decrementModel.getCount() - 1));
                    adapter.notifyDataSetChanged();
                    // The whole list is saved as draft counts named by display title, which
                    // loadRoomCounts matches when a fragment is built again.
                    PlansRoomSingletonClass.getInstance().setList_for_second_floor(toDraftRoomCounts(this, roomRequirements));
                    break;
                case R.id.rooms_count_plus:
                    checkBox.setChecked(false);
                    PlansRoomRequirementModel incrementModel = roomRequirements.get(position);
                    // The count has no upper bound.
                    incrementModel.setCount(incrementModel.getCount() + 1);
                    adapter.notifyDataSetChanged();
                    PlansRoomSingletonClass.getInstance().setList_for_second_floor(toDraftRoomCounts(this, roomRequirements));
                    break;
                default:
                    break;
            }
        };
        // A null stored value leaves the field empty; any other value, including an empty string,
        // is set and copied to the static text by the watcher.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorTwo() != null) {
            additionalRequirementsInput.setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorTwo());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for loadRoomCounts; onAttach always precedes onCreateView in the fragment
        // lifecycle.
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.prev_arrow_iv:
                goToNextFloor(requireActivity(), 1, false);
                break;
            case R.id.next_arrow_iv:
                goToNextFloor(requireActivity(), 3, false);
                break;
            default:
                break;
        }
    }

    /**
     * Static, and uses only the shared list and flags. A warning is shown when the kitchen is
     * empty, both bathroom kinds are empty, or the living room is empty. For example, kitchen 2,
     * common bathroom 1, separate bathroom 0 and living room 0 leave livingRoomEmpty true, so the
     * dialog opens instead of the pager moving. Without a warning, isDismissDialog keeps the pager
     * on its current item; otherwise it moves to nextPosition.
     */
    public static void goToNextFloor(Activity activity, int nextPosition, boolean isDismissDialog) {
        for (int k = 0; k < roomRequirements.size(); k++) {
            // Matching is on the constant title, and only these four names affect the flags.
            if (roomRequirements.get(k).getConstantTitle().equals("Kitchen")) {
                kitchenEmpty = roomRequirements.get(k).getCount() == 0;
            } else if (roomRequirements.get(k).getConstantTitle().equals("Common Bathroom")) {
                commonBathroomEmpty = roomRequirements.get(k).getCount() == 0;
            } else if (roomRequirements.get(k).getConstantTitle().equals("Separate Bathroom & Toilet")) {
                separateBathroomEmpty = roomRequirements.get(k).getCount() == 0;
            } else if (roomRequirements.get(k).getConstantTitle().equals("Living Room")) {
                livingRoomEmpty = roomRequirements.get(k).getCount() == 0;
            }
        }
        if ((kitchenEmpty || (commonBathroomEmpty && separateBathroomEmpty) || livingRoomEmpty)) {
            CommonUtils.showRoomWarningDialog(activity, nextPosition, 2, isDismissDialog, kitchenEmpty, commonBathroomEmpty, separateBathroomEmpty, livingRoomEmpty);
        } else {
            if (isDismissDialog) {
                PlansRoomFloorDetailActivity.floorPager.setCurrentItem(PlansRoomFloorDetailActivity.floorPager.getCurrentItem());
            } else {
                PlansRoomFloorDetailActivity.floorPager.setCurrentItem(nextPosition);
            }
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Makes the activity's static check-box frame visible regardless of the value passed.
        PlansRoomFloorDetailActivity.checkboxFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Only checks the fragment argument for null. Each model maps to a DraftRoomCount of display
     * title, count and subtitle, in order, and an empty list gives an empty result.
     */
    public static List<DraftRoomCount> toDraftRoomCounts(PlansFloorTwoFragment fragment, List<PlansRoomRequirementModel> roomRequirements) {
        Objects.requireNonNull(fragment);
        List<DraftRoomCount> draftRoomCounts = new ArrayList<>();
        for (int i = 0; i < roomRequirements.size(); i++) {
            draftRoomCounts.add(new DraftRoomCount(roomRequirements.get(i).getTitle(), roomRequirements.get(i).getCount(), roomRequirements.get(i).getSubTitle()));
        }
        return draftRoomCounts;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // If the _nr_trace field cannot be resolved at run time, the NoSuchFieldError is
            // caught and tracing starts with no trace.
            TraceMachine.enterMethod(this._nr_trace, "PlansFloorTwoFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PlansFloorTwoFragment#onCreateView", null);
        }
        try {
            // Inflate the layout for this fragment
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_floor_two, container, false);
                // Drafts must be in place before the first loadRoomCounts, and the list must be
                // filled before bindViews builds its adapter. refreshAdapter runs once more after
                // the check-all listener is registered.
                draftRooms.addAll(PlansRoomSingletonClass.getInstance().getList_for_second_floor());
                loadRoomCounts();
                bindViews(rootView);
                PlansFloorRoomCheckListener.getInstance().setListener(this);
                refreshAdapter();
            }
        } catch (Exception e) {
        }
        // On later calls setup is skipped and the cached view returned, with
        // TraceMachine.exitMethod called either way.
        View onCreateView = rootView;
        TraceMachine.exitMethod();
        return onCreateView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // On each pause the shared list is passed to the singleton through setFloorThreeList with
        // the counts it holds at that moment.
        PlansRoomSingletonClass.getInstance().setFloorThreeList(roomRequirements);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload happens only when the flag is set; otherwise the list stays as it was at the
        // last pause.
        if (PlansRoomSingletonClass.getInstance().isFloorSecondCheckBox()) {
            applyCheckAll(PlansRoomSingletonClass.getInstance().isFloorSecondCheckBox());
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
