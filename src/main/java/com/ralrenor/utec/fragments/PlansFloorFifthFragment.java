/*
 * Runs the fifth-floor page of a multi-floor room planner: room types with counts, an
 * additional-requirements field and a checkbox to copy the fourth floor. The list, the text and
 * four emptiness flags are static, shared by every instance and by the static moveToPage.
 * onCreateView builds the list once from defaults, draft counts and, when flagged, fourth-floor
 * counts; the check listener and onResume can replace it with a fourth-floor copy. Page changes go
 * through moveToPage, which warns while key rooms have zero count, and onPause hands the list to
 * the shared singleton.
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

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.PlansRoomFloorDetailActivity;
import com.ralrenor.utec.adapters.PlansFifthFloorAdapter;
import com.ralrenor.utec.listeners.PlansRoomCheckListener;
import com.ralrenor.utec.models.PlansRoomRequirementModel;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlansFloorFifthFragment extends Fragment implements View.OnClickListener, PlansRoomCheckListener.OnCustomStateListener {


    /**
     * Static, so values survive between instances; this class only adds to the map and never
     * clears it.
     */
    public static HashMap<String, String> floorFourData = new HashMap<>();
    public static List<PlansRoomRequirementModel> roomRequirements = new ArrayList<>();
    public static String additionalRequirements = "";
    /**
     * All four start true and are set only in moveToPage; a room title missing from the list keeps
     * its flag's previous value, which stays true until a matching row has been seen.
     */
    public static boolean kitchenEmpty = true;
    public static boolean commonBathroomEmpty = true;
    public static boolean separateBathroomEmpty = true;
    public static boolean livingRoomEmpty = true;
    public final String TAG = PlansFloorFifthFragment.class.getSimpleName();
    /**
     * Set in onAttach; loadRoomData and setupViews read it, so they must not run before the
     * fragment is attached.
     */
    public Context context;
    public View rootView = null;
    public ImageView prevArrow, nextArrow;
    public RecyclerView recyclerView;
    public PlansFifthFloorAdapter adapter;
    public EditText additionalRequirementsEdit;
    public CheckBox floorFiveCheckBox;
    /**
     * Filled once from the singleton's fifth-floor draft list when the view is first built;
     * loadRoomData overlays these counts on the defaults.
     */
    public List<DraftRoomCount> draftRoomCounts = new ArrayList<>();

    public static void moveToPage(Activity activity, int nextPosition, boolean isDismissDialog) {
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

        // Warns when the kitchen is empty, when both bathroom kinds are empty, or when the living
        // room is empty. Example: Kitchen 1, Common Bathroom 0, Separate Bathroom & Toilet 2,
        // Living Room 1 passes and the pager moves; with Separate at 0 too, the dialog is shown
        // instead.
        if (kitchenEmpty || (commonBathroomEmpty && separateBathroomEmpty) || livingRoomEmpty) {
            CommonUtils.showRoomWarningDialog(activity, nextPosition, 5, isDismissDialog, kitchenEmpty, commonBathroomEmpty, separateBathroomEmpty, livingRoomEmpty);
        } else {
            if (isDismissDialog) {
                // With isDismissDialog set the pager is set to its current item, so the page does
                // not change.
                PlansRoomFloorDetailActivity.floorPager.setCurrentItem(PlansRoomFloorDetailActivity.floorPager.getCurrentItem());
            } else {
                PlansRoomFloorDetailActivity.floorPager.setCurrentItem(nextPosition);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.next_arrow_iv) {
            // Both directions go through the same check, so going back to page 4 also shows the
            // warning instead of moving.
            moveToPage(requireActivity(), 6, false);
        } else if (view.getId() == R.id.prev_arrow_iv) {
            moveToPage(requireActivity(), 4, false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The view is built once and cached, so returning to this page keeps the same view and
            // does not add the draft counts twice.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_floor_three, container, false);

                draftRoomCounts.addAll(PlansRoomSingletonClass.getInstance().getList_for_fifth_floor());

                // Order matters: loadRoomData needs context from onAttach, setupViews creates
                // recyclerView, and only then can the check listener and refreshAdapter, which
                // both use recyclerView, be wired up.
                loadRoomData();

                setupViews(rootView);

                PlansRoomCheckListener.getInstance().setListener(this);

                refreshAdapter();

            }
        } catch (Exception ignore) {

        }
        // Any exception during setup is ignored and the cached view, as far as it was set, is
        // returned.
        return rootView;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onStateChanged() {
        // The checkbox state comes from the PlansRoomCheckListener singleton here, while
        // loadRoomData and onResume read the flag from PlansRoomSingletonClass.
        if (PlansRoomCheckListener.getInstance().getState()) {
            // When checked, this floor copies the fourth floor's list and map. Each room is a new
            // model, so edits here leave the fourth-floor counts alone.
            floorFourData.putAll(PlansRoomSingletonClass.getInstance().getFloorFourList());
            roomRequirements.clear();
            for (PlansRoomRequirementModel room : PlansRoomSingletonClass.getInstance().getFloorFourthList()) {
                roomRequirements.add(new PlansRoomRequirementModel(room.getConstantTitle(), room.getTitle(), room.getSubTitle(), room.getCount()));
            }
            adapter = new PlansFifthFloorAdapter(getActivity(), roomRequirements);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // Unchecking rebuilds from defaults and drafts; loadRoomData still overlays
            // fourth-floor counts if the singleton flag is set.
            refreshAdapter();
        }
    }

    /**
     * Builds the list in three layers, each overriding the one before: defaults for "Ground + 5
     * floors", then draft counts matched on constant or display title, then, if the fifth-floor
     * checkbox flag is set, fourth-floor counts matched on display title.
     */
    public final void loadRoomData() {
        // Cleared first so each call starts from the defaults instead of appending to the previous
        // list.
        roomRequirements.clear();
        roomRequirements.addAll(CommonUtils.getRoomRequirements(context, "Ground + 5 floors", PlansRoomSingletonClass.getInstance().getPurposeOfHomeBuilding()));

        if (draftRoomCounts.size() > 0) {
            for (int i = 0; i < draftRoomCounts.size(); i++) {
                for (int j = 0; j < roomRequirements.size(); j++) {
                    // Every draft is compared with every row, on constant or display title, so a
                    // later draft for the same room overwrites an earlier one. Example: drafts
                    // Kitchen 2 then Kitchen 1 leave the Kitchen row at 1.
                    if (draftRoomCounts.get(i).getRoomName().equals(roomRequirements.get(j).getConstantTitle())
                            || draftRoomCounts.get(i).getRoomName().equals(roomRequirements.get(j).getTitle())) {
                        roomRequirements.get(j).setCount(draftRoomCounts.get(i).getRoomCount());
                    }
                }
            }
        }

        if (PlansRoomSingletonClass.getInstance().getFloorFiveCheckBox()) {
            List<PlansRoomRequirementModel> oldList = PlansRoomSingletonClass.getInstance().getFloorFourthList();
            if (oldList.size() > 0) {

                for (int i = 0; i < oldList.size(); i++) {
                    for (int j = 0; j < roomRequirements.size(); j++) {
                        if (oldList.get(i).getTitle().equals(roomRequirements.get(j).getTitle())) {
                            roomRequirements.get(j).setCount(oldList.get(i).getCount());
                        }
                    }
                }
            }
        }

    }

    public final void refreshList(boolean isChecked) {
        // runOnUiThread runs the runnable at once when already on the UI thread and posts it
        // otherwise; the list work below runs on the calling thread either way.
        getActivity().runOnUiThread(new FloorFiveCheckedRunnable(this, isChecked));
        if (isChecked) {
            floorFourData.putAll(PlansRoomSingletonClass.getInstance().getFloorFourList());
            roomRequirements.clear();
            for (PlansRoomRequirementModel room : PlansRoomSingletonClass.getInstance().getFloorFourthList()) {
                roomRequirements.add(new PlansRoomRequirementModel(room.getConstantTitle(), room.getTitle(), room.getSubTitle(), room.getCount()));
            }
            adapter = new PlansFifthFloorAdapter(getActivity(), roomRequirements);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            refreshAdapter();
        }
    }

    public final void refreshAdapter() {
        loadRoomData();
        adapter = new PlansFifthFloorAdapter(getActivity(), roomRequirements);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public final void setupViews(View view) {
        nextArrow = view.findViewById(R.id.next_arrow_iv);
        nextArrow = view.findViewById(R.id.next_arrow_iv);
        prevArrow = view.findViewById(R.id.prev_arrow_iv);
        floorFiveCheckBox = view.findViewById(R.id.check_box_floor_three);
        // The layout and ids come from the third-floor page; this text is what ties the checkbox
        // to copying floor four.
        floorFiveCheckBox.setText(context.getResources().getString(R.string.str_make_floor_five_similar_four));

        nextArrow.setOnClickListener(this);
        prevArrow.setOnClickListener(this);

        recyclerView = view.findViewById(R.id.rv_third_floor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PlansFifthFloorAdapter(getActivity(), roomRequirements);
        recyclerView.setAdapter(adapter);

        additionalRequirementsEdit = view.findViewById(R.id.additional_requirements);
        additionalRequirementsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field also clears the stored text.
                if (!TextUtils.isEmpty(editable.toString())) {
                    additionalRequirements = editable.toString();
                } else {
                    additionalRequirements = "";
                }
            }
        });

        floorFiveCheckBox.setOnCheckedChangeListener(new FloorFiveCheckedChangeListener(this));
        // The adapter's click listener is a static field, so the instance that ran setupViews last
        // receives the clicks.
        PlansFifthFloorAdapter.clickListener = new PlansFifthFloorClickListener(this);

        // setText fires the watcher above, so the restored text also lands in the static
        // additionalRequirements.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFive() != null) {
            additionalRequirementsEdit.setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFive());
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Runs on every visibility change, shown or hidden, and each time makes the activity's
        // checkbox frame visible.
        PlansRoomFloorDetailActivity.checkboxFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the display title, not the constant title, as the room name; loadRoomData accepts
     * either when reading drafts back.
     */
    public final List<DraftRoomCount> toDraftRoomCounts(List<PlansRoomRequirementModel> list) {
        List<DraftRoomCount> draftRoomCounts = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            draftRoomCounts.add(new DraftRoomCount(list.get(i).getTitle(), list.get(i).getCount(), list.get(i).getSubTitle()));
        }
        return draftRoomCounts;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs each time the page pauses, so the singleton holds the counts as they stood when
        // leaving the page.
        PlansRoomSingletonClass.getInstance().setFloorFifthList(roomRequirements);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when the copy flag is set; the list is then replaced by a fresh fourth-floor copy,
        // so counts changed on this page give way to the fourth floor's.
        if (PlansRoomSingletonClass.getInstance().getFloorFiveCheckBox()) {
            refreshList(PlansRoomSingletonClass.getInstance().getFloorFiveCheckBox());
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
