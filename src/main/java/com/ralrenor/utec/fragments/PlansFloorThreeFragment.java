/*
 * Shows and edits the per-room counts for a Ground + 3 floors plan, keeping them in static fields
 * shared across instances and in a singleton that holds session state. onCreateView reads draft
 * counts from the singleton, fills the room list through loadRoomCounts, binds the views and
 * registers for check-all events. Later rebuilds go through refreshAdapter or applyCheckAll.
 * Checking the box copies the floor-two list in, while each plus or minus tap unchecks it, changes
 * one count and writes the whole list back to the singleton as draft counts. Moving between floors
 * goes through the static goToNextFloor, which checks required rooms before moving the pager, and
 * onPause hands the list to the singleton.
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
import com.ralrenor.utec.adapters.PlansThirdFloorAdapter;
import com.ralrenor.utec.listeners.PlansRoomCheckListener;
import com.ralrenor.utec.models.PlansRoomRequirementModel;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@Instrumented
public class PlansFloorThreeFragment extends Fragment implements View.OnClickListener, PlansRoomCheckListener.OnCustomStateListener, TraceFieldInterface {
    /**
     * Set by _nr_setTrace and given to TraceMachine when onCreateView starts.
     */
    public Trace _nr_trace;
    /**
     * Static, so it outlives any one instance. applyCheckAll merges the floor-two map into it, and
     * putAll keeps any earlier keys the new map does not replace.
     */
    public static HashMap<String, String> selectedRooms = new HashMap<>();
    public final String tag = PlansFloorThreeFragment.class.getSimpleName();
    public Context context;
    public ImageView nextArrow, prevArrow;
    public EditText additionalRequirementsInput;
    public RecyclerView recyclerView;
    public PlansThirdFloorAdapter adapter;
    public CheckBox checkBox;
    /**
     * Static and shared: the adapter, the click handler, goToNextFloor and onPause all use this
     * one list. loadRoomCounts and applyCheckAll clear and refill it in place instead of assigning
     * a new list.
     */
    public static List<PlansRoomRequirementModel> roomRequirements = new ArrayList<>();
    public static String additionalRequirements = "";
    /**
     * Results of the last goToNextFloor run. Each starts true and is overwritten only when a room
     * with that constant title is in the list, so a room missing from the list keeps its earlier
     * value.
     */
    public static boolean kitchenEmpty = true,
            commonBathroomEmpty = true,
            separateBathroomEmpty = true,
            livingRoomEmpty = true;
    /**
     * Filled once from the singleton in onCreateView and afterwards only read by loadRoomCounts,
     * so drafts saved later by the click handler are not added here.
     */
    public final List<DraftRoomCount> draftRooms = new ArrayList<>();
    /**
     * Caches the inflated view so the setup in onCreateView runs once per instance.
     */
    public View rootView = null;

    public PlansFloorThreeFragment() {
        // Do Nothing
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onStateChanged() {
        // A true state replaces the list with the floor-two list and sets a new adapter; a false
        // state rebuilds the counts from defaults, drafts and the stored check-box flag.
        boolean selectedAll = PlansRoomCheckListener.getInstance().getState();
        PlansRoomSingletonClass.getInstance().getFloorOneList();
        PlansRoomSingletonClass.getInstance().getFloorFirstList().toString();
        if (selectedAll) {
            roomRequirements.clear();
            roomRequirements.addAll(PlansRoomSingletonClass.getInstance().getFloorSecondList());
            adapter = new PlansThirdFloorAdapter(getActivity(), roomRequirements);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            refreshAdapter();
        }
    }

    /**
     * Loads the list of rooms with their default count for Ground + 3 is third list using PurposeOfHomeBuilding as an extra filter
     * <p>
     * IF user already added some rooms in their session then assign the user provided room count to respective rooms
     * <p>
     * IF checkbox for floor third is already checked then assign the rooms and their counts from the floor two
     */
    public final void loadRoomCounts() {
        // Clearing first makes each call start over from the list CommonUtils.getRoomRequirements
        // returns, instead of adding to the previous result.
        roomRequirements.clear();
        roomRequirements.addAll(CommonUtils.getRoomRequirements(context, "Ground + 3 floors",PlansRoomSingletonClass.getInstance().getPurposeOfHomeBuilding()));
        // Draft counts are matched by room name against the constant or display title, so a draft
        // entry whose name matches no default room is ignored and unmatched rooms keep their
        // default count.
        if (draftRooms.size() > 0) {
            for (int k = 0; k < draftRooms.size(); k++) {
                for (int j = 0; j < roomRequirements.size(); j++) {
                    if (draftRooms.get(k).getRoomName().equals(roomRequirements.get(j).getConstantTitle())
                            || draftRooms.get(k).getRoomName().equals(roomRequirements.get(j).getTitle())) {
                        roomRequirements.get(j).setCount(draftRooms.get(k).getRoomCount());
                    }
                }
            }
        }
        // This runs after the draft merge, so the floor-two count wins. For example, a default of
        // 2 bedrooms, a draft of 3 and floor two at 4 give 4 when the flag is set and 3 when it is
        // not.
        if (PlansRoomSingletonClass.getInstance().isFloorThirdCheckBox()) {
            List<PlansRoomRequirementModel> dummyList = PlansRoomSingletonClass.getInstance().getFloorSecondList();
            if (dummyList.size() > 0) {
                for (int k = 0; k < dummyList.size(); k++) {
                    for (int j = 0; j < roomRequirements.size(); j++) {
                        // Matching here uses the display title only; the draft merge above also
                        // matches the constant title.
                        if (dummyList.get(k).getTitle().equals(roomRequirements.get(j).getTitle())) {
                            roomRequirements.get(j).setCount(dummyList.get(k).getCount());
                        }
                    }
                }
            }
        }
    }

    public final void applyCheckAll(boolean isCheckEnabled) {
        // Activity.runOnUiThread runs at once when already on the UI thread, and setChecked
        // notifies the check-box listener only when the state actually changes. A call from that
        // listener therefore does not repeat itself, while a call from onResume on an unchecked
        // box fires the listener, which runs this method again and stores the flag.
        getActivity().runOnUiThread(() -> checkBox.setChecked(isCheckEnabled));
        if (isCheckEnabled) {
            // addAll puts the same model objects into the shown list, not copies, so a later count
            // change here also changes them wherever else they are held.
            selectedRooms.putAll(PlansRoomSingletonClass.getInstance().getFloorTwoList());
            roomRequirements.clear();
            roomRequirements.addAll(PlansRoomSingletonClass.getInstance().getFloorSecondList());
            adapter = new PlansThirdFloorAdapter(getActivity(), roomRequirements);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            refreshAdapter();
        }
    }

    /**
     * The result depends on the stored floor-three flag at the moment of the call, because
     * loadRoomCounts reads it; a new adapter is then set over the static list.
     */
    public final void refreshAdapter() {
        loadRoomCounts();
        adapter = new PlansThirdFloorAdapter(getActivity(), roomRequirements);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public final void bindViews(View view) {
        nextArrow = view.findViewById(R.id.next_arrow_iv);
        nextArrow = view.findViewById(R.id.next_arrow_iv);
        prevArrow = view.findViewById(R.id.prev_arrow_iv);

        // Both arrows go to onClick, which picks the target pager position.
        nextArrow.setOnClickListener(this);
        prevArrow.setOnClickListener(this);

        recyclerView = view.findViewById(R.id.rv_third_floor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built over the list onCreateView has already loaded; refreshAdapter replaces this
        // adapter right after binding.
        adapter = new PlansThirdFloorAdapter(getActivity(), roomRequirements);
        recyclerView.setAdapter(adapter);

        additionalRequirementsInput = view.findViewById(R.id.additional_requirements);
        // The watcher is attached before the stored text is restored at the end of this method, so
        // that setText also fills the static additionalRequirements.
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
                // Clearing the field also clears the text in the static field.
                if (!TextUtils.isEmpty(s.toString())) {
                    additionalRequirements = s.toString();
                } else {
                    additionalRequirements = "";
                }
            }
        });

        checkBox = view.findViewById(R.id.check_box_floor_three);
        // Unchecking reloads through applyCheckAll while the stored flag is still set, so the
        // counts copied from floor two are kept and can then be edited.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            applyCheckAll(b);
            PlansRoomSingletonClass.getInstance().setFloorThirdCheckBox(b);
        });
        // This handler sits in a static field of the adapter class, so taps reach the floor-three
        // fragment that bound its views last. position indexes the static roomRequirements list.
        PlansThirdFloorAdapter.clickListener = (v, position) -> {
            switch (v.getId()) {
                case R.id.rooms_count_minus:
                    // If the box was checked, this fires its listener, which reloads through
                    // applyCheckAll(false) while the flag is still set. The floor-two counts
                    // therefore stay, and the tapped row is then read from the reloaded list.
                    checkBox.setChecked(false);
                    PlansRoomSingletonClass.getInstance().setFloorThirdCheckBox(false);
                    PlansRoomRequirementModel decrementModel = roomRequirements.get(position);
                    // The count is kept at zero or above.
                    decrementModel.setCount(Math.max(0, decrementModel.getCount() - 1));
                    adapter.notifyDataSetChanged();
                    // After each change the whole list is saved as draft counts named by display
                    // title, which loadRoomCounts matches when a fragment is built again.
                    PlansRoomSingletonClass.getInstance().setList_for_third_floor(toDraftRoomCounts(this, roomRequirements));
                    break;
                case R.id.rooms_count_plus:
                    checkBox.setChecked(false);
                    PlansRoomSingletonClass.getInstance().setFloorThirdCheckBox(false);
                    PlansRoomRequirementModel incrementModel = roomRequirements.get(position);
                    // The count has no upper bound.
                    incrementModel.setCount(incrementModel.getCount() + 1);
                    adapter.notifyDataSetChanged();
                    PlansRoomSingletonClass.getInstance().setList_for_third_floor(toDraftRoomCounts(this, roomRequirements));
                    break;
                default:
                    break;
            }
        };
        // Only a non-null stored value is restored; restoring an empty string leaves both the
        // field and the static text empty.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorThree() != null) {
            additionalRequirementsInput.setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorThree());
        }
    }

    /**
     * Static, and reads only the shared list and flags, so it needs no fragment instance. A
     * warning is shown when the kitchen is empty, when both kinds of bathroom are empty, or when
     * the living room is empty. For example, kitchen 1, common bathroom 0, separate bathroom 2 and
     * living room 1 give false, true, false and false, so the pager moves. With isDismissDialog
     * set and no warning, the pager is set to its own current item and stays where it is.
     */
    public static void goToNextFloor(Activity activity, int nextPosition, boolean isDismissDialog) {
        for (int k = 0; k < roomRequirements.size(); k++) {
            // Rooms are matched by constant title, not display title, and only these four names
            // are checked.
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
            CommonUtils.showRoomWarningDialog(activity, nextPosition, 3, isDismissDialog, kitchenEmpty, commonBathroomEmpty, separateBathroomEmpty, livingRoomEmpty);
        } else {
            if (isDismissDialog) {
                PlansRoomFloorDetailActivity.floorPager.setCurrentItem(PlansRoomFloorDetailActivity.floorPager.getCurrentItem());
            } else {
                PlansRoomFloorDetailActivity.floorPager.setCurrentItem(nextPosition);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for loadRoomCounts, which passes it to CommonUtils.getRoomRequirements; onAttach
        // runs before onCreateView in the fragment lifecycle.
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Both arrows run the same required-room check with isDismissDialog false: prev targets
        // pager position 2 and next targets position 4.
        switch (v.getId()) {
            case R.id.prev_arrow_iv:
                goToNextFloor(requireActivity(), 2, false);
                break;
            case R.id.next_arrow_iv:
                goToNextFloor(requireActivity(), 4, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Whatever value is passed, the activity's static check-box frame is made visible.
        PlansRoomFloorDetailActivity.checkboxFrame.setVisibility(View.VISIBLE);
    }

    /**
     * The fragment argument is only checked for null. Each model becomes one DraftRoomCount of
     * display title, count and subtitle, in list order, and an empty list gives an empty result.
     */
    public static List<DraftRoomCount> toDraftRoomCounts(PlansFloorThreeFragment fragment, List<PlansRoomRequirementModel> roomRequirements) {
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
            // If the _nr_trace field cannot be resolved at run time, NoSuchFieldError is caught
            // and tracing starts without a trace.
            TraceMachine.enterMethod(this._nr_trace, "PlansFloorThreeFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PlansFloorThreeFragment#onCreateView", null);
        }
        try {
            // Inflate the layout for this fragment
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_floor_three, container, false);
                // Drafts are read before loadRoomCounts so the first load applies them, and the
                // list is filled before bindViews creates its adapter. refreshAdapter then reloads
                // once more after the check-all listener is registered.
                draftRooms.addAll(PlansRoomSingletonClass.getInstance().getList_for_third_floor());
                loadRoomCounts();
                bindViews(rootView);
                PlansRoomCheckListener.getInstance().setListener(this);
                refreshAdapter();
            }
        } catch (Exception e) {
        }
        // A later call on the same instance skips the setup and returns the cached view, and
        // TraceMachine.exitMethod runs on both paths.
        View onCreateView = rootView;
        TraceMachine.exitMethod();
        return onCreateView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the shared list in the singleton on every pause, holding whatever counts it has
        // at that moment.
        PlansRoomSingletonClass.getInstance().setFloorThirdList(roomRequirements);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a set flag triggers a reload here; an unset flag leaves the list as it was at the
        // last pause.
        if (PlansRoomSingletonClass.getInstance().isFloorThirdCheckBox()) {
            applyCheckAll(PlansRoomSingletonClass.getInstance().isFloorThirdCheckBox());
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
