/*
 * Builds the fourth-floor room list for a plan request and keeps it in static fields that
 * navigation and the other floors read. onCreateView inflates the view once. It then loads counts
 * from template defaults, saved draft counts and, when the singleton's fourth-floor checkbox flag
 * is set, the third floor's counts, and binds them to a PlansFourthFloorAdapter. refreshRooms and
 * onStateChanged either refill the list with the third floor's entries or rebuild it from defaults
 * and drafts. onPause writes the list back to PlansRoomSingletonClass, and navigateFromFloor
 * checks the static list for required rooms before it moves the floor pager.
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
import com.ralrenor.utec.adapters.PlansFourthFloorAdapter;
import com.ralrenor.utec.listeners.PlansRoomCheckListener;
import com.ralrenor.utec.models.PlansRoomRequirementModel;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class PlansFloorFourFragment extends Fragment implements View.OnClickListener, PlansRoomCheckListener.OnCustomStateListener, TraceFieldInterface {

    public Trace _nr_trace;
    public final String tag = PlansFloorFourFragment.class.getSimpleName();
    public Context context;
    public RecyclerView recyclerView;
    public PlansFourthFloorAdapter adapter;
    public CheckBox similarToThirdCheckBox;
    public View rootView = null;
    public ImageView prevArrow, nextArrow;
    public EditText additionalRequirementsField;
    /**
     * Fourth-floor draft counts, appended when the view is first built and applied by every
     * loadRoomRequirements call.
     */
    public List<DraftRoomCount> draftRoomCounts = new ArrayList<>();

    /**
     * Static and shared by every instance; the third floor's map is merged into it and nothing
     * here clears it, so entries accumulate.
     */
    public static HashMap<String, String> floorThreeMap = new HashMap<>();

    /**
     * The list behind the adapter, static so navigateFromFloor can check it without an instance;
     * it is cleared and refilled in place rather than replaced.
     */
    public static List<PlansRoomRequirementModel> roomRequirements = new ArrayList<>();
    /**
     * Kept current by the field's TextWatcher; an empty field stores an empty string.
     */
    public static String additionalRequirements = "";

    /**
     * Results of the last navigateFromFloor scan; they start true and keep their last value when
     * the list has no room with that constant title.
     */
    public static boolean kitchenEmpty = true;
    public static boolean commonBathroomEmpty = true;
    public static boolean separateBathroomEmpty = true;
    public static boolean livingRoomEmpty = true;

    /**
     * Rooms are matched on constant title, not display title. A floor passes with a kitchen, a
     * living room and at least one bathroom kind: Kitchen 1, Common Bathroom 0, Separate Bathroom
     * & Toilet 2, Living Room 1 passes, but with Separate Bathroom & Toilet 0 the warning dialog
     * is shown for floor 4 instead of paging.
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
            CommonUtils.showRoomWarningDialog(activity, which,
                    4, isDismiss,
                    kitchenEmpty, commonBathroomEmpty, separateBathroomEmpty, livingRoomEmpty);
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

    /**
     * When the shared check state is true, the list is refilled with the third floor's entries;
     * otherwise it is rebuilt from defaults and drafts. A new adapter is bound each time. The
     * listener is registered only after initViews has set recyclerView, which this method needs.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onStateChanged() {
        if (PlansRoomCheckListener.getInstance().getState()) {
            floorThreeMap.putAll(PlansRoomSingletonClass.getInstance().getFloorThreeList());
            roomRequirements.clear();
            roomRequirements.addAll(PlansRoomSingletonClass.getInstance().getFloorThirdList());
            adapter = new PlansFourthFloorAdapter(getActivity(), roomRequirements);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            rebuildAdapter();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // loadRoomRequirements and initViews need this context for resources, and they run later
        // in onCreateView.
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The loop runs once; a NoSuchFieldError from enterMethod ends it. It is paired with
        // the exitMethod below, which runs even if setup fails.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "PlansFloorFourFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                // the trace is skipped when its field is missing
                break;
            }
        }
        try {
            // If the same instance builds its view again, the cached view is returned and setup is
            // skipped, so counts are not reloaded and draft counts are not appended a second time.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_floor_three, container, false);
                // Order matters: drafts must be present before loadRoomRequirements, and initViews
                // sets recyclerView, which the listener registration and rebuildAdapter depend on.
                draftRoomCounts.addAll(PlansRoomSingletonClass.getInstance().getList_for_fourth_floor());
                loadRoomRequirements();
                initViews(rootView);
                PlansRoomCheckListener.getInstance().setListener(this);
                rebuildAdapter();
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
        // Publishes the current counts as the fourth floor's list each time the page pauses.
        PlansRoomSingletonClass.getInstance().setFloorFourthList(roomRequirements);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a set flag triggers a refresh; otherwise the list already shown is kept.
        if (PlansRoomSingletonClass.getInstance().getFloorFourCheckBox()){
            refreshRooms(PlansRoomSingletonClass.getInstance().getFloorFourCheckBox());
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // The similar-floor frame is shown whenever the pager changes this page's menu visibility,
        // whatever the visible value.
        PlansRoomFloorDetailActivity.checkboxFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Counts are layered in order: template defaults, then draft counts matched on constant or
     * display title, then the third floor's counts matched on display title when the checkbox is
     * ticked. A later layer overrides an earlier one. A room with no match keeps its default.
     */
    public final void loadRoomRequirements() {
        roomRequirements.clear();
        // The "Ground + 4 floors" template supplies the room set and default counts for the chosen
        // purpose.
        roomRequirements.addAll(CommonUtils.getRoomRequirements(context,
                "Ground + 4 floors", PlansRoomSingletonClass.getInstance().getPurposeOfHomeBuilding()));
        // For example, a template Kitchen of 1 becomes 2 with a draft entry Kitchen 2, and becomes
        // 3 if the flag is set and the third floor's Kitchen is 3. Every pair is compared, so one
        // name matching several rooms sets all of them.
        if (draftRoomCounts.size() > 0) {
            for (int i = 0; i < draftRoomCounts.size(); i++) {
                for (int j = 0; j < roomRequirements.size(); j++) {
                    if (draftRoomCounts.get(i).getRoomName().equals(roomRequirements.get(j).getConstantTitle())
                            || draftRoomCounts.get(i).getRoomName().equals(roomRequirements.get(j).getTitle())) {
                        roomRequirements.get(j).setCount(draftRoomCounts.get(i).getRoomCount());
                    }
                }
            }
        }
        if(PlansRoomSingletonClass.getInstance().getFloorFourCheckBox()) {
            List<PlansRoomRequirementModel> temp_roomrequirement = PlansRoomSingletonClass.getInstance().getFloorThirdList();
            if (temp_roomrequirement.size() > 0) {
                for (int i = 0; i < temp_roomrequirement.size(); i++) {
                    for (int j = 0; j < roomRequirements.size(); j++) {
                        if (temp_roomrequirement.get(i).getTitle().equals(roomRequirements.get(j).getTitle())) {
                            roomRequirements.get(j).setCount(temp_roomrequirement.get(i).getCount());
                        }
                    }
                }
            }
        }
    }

    public final void refreshRooms(boolean isChecked) {
        // runOnUiThread runs the updater at once on the UI thread and posts it otherwise; the list
        // swap below touches views directly, so callers must be on the UI thread.
        getActivity().runOnUiThread(new PlansFloorFourCheckBoxUpdater(this, isChecked));
        if (isChecked) {
            floorThreeMap.putAll(PlansRoomSingletonClass.getInstance().getFloorThreeList());
            roomRequirements.clear();
            roomRequirements.addAll(PlansRoomSingletonClass.getInstance().getFloorThirdList());
            adapter = new PlansFourthFloorAdapter(getActivity(), roomRequirements);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            rebuildAdapter();
        }
    }

    /**
     * Reloading clears the list, so counts edited since the last onPause are replaced by defaults,
     * drafts and third-floor values.
     */
    public final void rebuildAdapter(){
        loadRoomRequirements();
        adapter = new PlansFourthFloorAdapter(getActivity(), roomRequirements);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public final void initViews(View v) {
        nextArrow = v.findViewById(R.id.next_arrow_iv);
        nextArrow = v.findViewById(R.id.next_arrow_iv);
        prevArrow = v.findViewById(R.id.prev_arrow_iv);
        similarToThirdCheckBox = v.findViewById(R.id.check_box_floor_three);
        similarToThirdCheckBox.setText(context.getResources()
                .getString(R.string.str_make_floor_four_similar_three));
        nextArrow.setOnClickListener(this);
        prevArrow.setOnClickListener(this);
        recyclerView = v.findViewById(R.id.rv_third_floor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A first adapter is bound here so the list shows before rebuildAdapter replaces it.
        adapter = new PlansFourthFloorAdapter(getActivity(), roomRequirements);
        recyclerView.setAdapter(adapter);
        additionalRequirementsField =  v.findViewById(R.id.additional_requirements);
        additionalRequirementsField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())){
                    additionalRequirements = editable.toString();
                } else {
                    additionalRequirements = "";
                }
            }
        });
        // Both listeners receive this fragment; clickedListener is static, so the last fragment to
        // run initViews receives clicks from every PlansFourthFloorAdapter.
        similarToThirdCheckBox.setOnCheckedChangeListener(new PlansFloorFourCheckListener(this));
        PlansFourthFloorAdapter.clickedListener = new PlansFloorFourRoomCountListener(this);
        // setText runs after the watcher is attached, so it also copies the saved text into
        // additionalRequirements.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFour() != null){
            additionalRequirementsField.setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFour());
        }
    }

    /**
     * Entries keep list order and carry the display title as the room name, which
     * loadRoomRequirements also accepts; an empty list gives an empty list.
     */
    public final List<DraftRoomCount> toDraftRoomCounts(List<PlansRoomRequirementModel> list) {
        List<DraftRoomCount> draftRoomCountList = new ArrayList<DraftRoomCount>();
        for (int i = 0; i < list.size(); i++) {
            draftRoomCountList.add(i, new DraftRoomCount
                    (list.get(i).getTitle(), list.get(i).getCount(), list.get(i).getSubTitle()));
        }
        return draftRoomCountList;
    }


    @Override
    public void onClick(View v) {
        // Page 3 is the previous page and 5 the next; 4 is passed to the warning dialog as this
        // floor's number either way.
        switch (v.getId()) {
            case R.id.prev_arrow_iv: {
                navigateFromFloor(requireActivity(),
                        3, false);
                break;
            }
            case R.id.next_arrow_iv: {
                navigateFromFloor(requireActivity(),
                        5, false);
                break;
            }
        }
    }
}
