/*
 * Shows a bottom sheet where the user picks two directions for one room from nine compass entries
 * and sends them back. onCreateView reads the room name and a row position from the arguments,
 * builds the entry list, binds one shared adapter to both spinners and preselects them from the
 * favourable directions in the room info list. Tapping an edit field or arrow opens the matching
 * spinner's dropdown. The update button reads both selections, passes their values and the row
 * position to the direction listener, then closes the sheet.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.PlansDirectionsSpinnerAdapter;
import com.ralrenor.utec.listeners.PlansDirection;
import com.ralrenor.utec.models.PlansRoomInfoList;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.views.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click listener itself, so every registered view in the sheet routes through the
 * one onClick switch.
 */
public class PlansDirectionsBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    public CustomSpinner firstSpinner, secondSpinner;
    public ImageView firstArrow, secondArrow;
    public TextView roomNameView;
    public EditText firstEdit, secondEdit;
    public Button updateButton;
    /**
     * Filled in onCreateView and shared by both spinners through one adapter, so an index means
     * the same direction in either spinner.
     */
    public List<SpinnerObject> spinnerItems;
    public PlansDirectionsSpinnerAdapter spinnerAdapter;
    /**
     * Both stay empty until the update button is pressed; they then hold the values just sent to
     * the listener.
     */
    public String selectedFirstDirection = "";
    public String selectedSecondDirection = "";
    public String roomName;
    public PlansDirection directionListener;
    public PlansRoomInfoList roomInfoList;
    /**
     * Taken from the "position" argument and handed back unchanged in onDirectionSelected, so the
     * caller can tell which row the choice belongs to.
     */
    public int position;

    public PlansDirectionsBottomSheet() {
        // Required empty public constructor
    }

    /**
     * Only this constructor sets the listener and room info list. A sheet the system rebuilds with
     * the empty constructor reports to its activity and keeps the spinner choices it saved.
     */
    public PlansDirectionsBottomSheet(Context context, PlansDirection plansDirection, PlansRoomInfoList list) {
        directionListener = plansDirection;
        roomInfoList = list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host activity does not implement
        // PlansDirection. It runs in onCreate, so the listener is set before onClick can use it.
        if (directionListener == null) {
            directionListener = (PlansDirection) requireActivity();
        }
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_plans_directions_bottom_sheet, container, false);
        // The sheet expects arguments carrying "roomName" and "position"; the name is put into the
        // title view at the end of this method.
        String name = getArguments().getString("roomName");
        position = getArguments().getInt("position");
        firstSpinner = rootView.findViewById(R.id.dir1_spinner);
        secondSpinner = rootView.findViewById(R.id.dir2_spinner);
        firstArrow = rootView.findViewById(R.id.dir1_arrow);
        secondArrow = rootView.findViewById(R.id.dir2_arrow);
        roomNameView = rootView.findViewById(R.id.room_name);
        firstEdit = rootView.findViewById(R.id.dir1_edt);
        secondEdit = rootView.findViewById(R.id.dir2_edt);
        updateButton = rootView.findViewById(R.id.update_btn);
        String trackerFragmentName = AppPreferences.trackerFragmentName;
        spinnerItems = new ArrayList<>();
        // The order of these nine entries is the index contract for the setSelection calls below:
        // 0 Center, 1 East, 2 North East, 3 South East, 4 South, 5 South West, 6 North, 7 North
        // West, 8 West. Reordering or inserting an entry shifts every preset selection.
        spinnerItems.add(new SpinnerObject(getContext().getResources().getString(R.string.str_plan_center),"Center",false));
        spinnerItems.add(new SpinnerObject(getContext().getResources().getString(R.string.dl_east),"East",false));
        spinnerItems.add(new SpinnerObject(getContext().getResources().getString(R.string.north_east_small),"North East",false));
        spinnerItems.add(new SpinnerObject(getContext().getResources().getString(R.string.south_east_small),"South East",false));
        spinnerItems.add(new SpinnerObject(getContext().getResources().getString(R.string.dl_south),"South",false));
        spinnerItems.add(new SpinnerObject(getContext().getResources().getString(R.string.south_west_small),"South West",false));
        spinnerItems.add(new SpinnerObject(getContext().getResources().getString(R.string.dl_north),"North",false));
        spinnerItems.add(new SpinnerObject(getContext().getResources().getString(R.string.north_west_small),"North West",false));
        spinnerItems.add(new SpinnerObject(getContext().getResources().getString(R.string.dl_west),"West",false));
        spinnerAdapter = new PlansDirectionsSpinnerAdapter(getContext(), spinnerItems, false);
        firstSpinner.setAdapter(spinnerAdapter);
        firstSpinner.setOnItemSelectedListener(new PlansDirectionsSpinnerListener(this));
        PlansSpinnerEventsListener eventsListener = new PlansSpinnerEventsListener(this);
        firstSpinner.setSpinnerEventsListener(eventsListener);

        // The second spinner gets its own listener classes, separate from those of the first, so
        // its selection events are handled apart.
        secondSpinner.setAdapter(spinnerAdapter);
        secondSpinner.setOnItemSelectedListener(new PlansSpinnerItemListener(this));
        SecondDirectionSpinnerEventsListener eventsListener2 = new SecondDirectionSpinnerEventsListener(this);
        secondSpinner.setSpinnerEventsListener(eventsListener2);
        // This local counter shadows the position field, which keeps the argument value; it only
        // records whether the first spinner has been given a favourable direction yet.
        int position=0;

        // The first favourable direction goes to the first spinner, any later ones to the second
        for (int i=0;roomInfoList!=null && i<roomInfoList.getRoomDirectionInfoList().size();i++){
            // Only favourable entries are used, in list order. Every later match overwrites the
            // second spinner, so the last one wins: for favourable North, East, West the first
            // spinner gets index 6, the second gets 1 and then 8, ending on West.
            if (roomInfoList.getRoomDirectionInfoList().get(i).getFavourable()){
                // Matching is exact and case sensitive against the English values; a direction
                // that matches none of the nine leaves both spinners and the counter unchanged.
                // With no room info list, or no favourable match, no preset selection is made.
                if (roomInfoList.getRoomDirectionInfoList().get(i).getRoomDirection().equals("Center")){
                    if (position==0) {
                        // The counter is 0 here, so this selects index 0, Center.
                        firstSpinner.setSelection(position);
                        position=position+1;
                    }else {
                        secondSpinner.setSelection(0);
                    }
                }
                if (roomInfoList.getRoomDirectionInfoList().get(i).getRoomDirection().equals("East")){
                    if (position==0) {
                        firstSpinner.setSelection(1);
                        position=position+1;
                    }else {
                        secondSpinner.setSelection(1);
                    }
                }
                if (roomInfoList.getRoomDirectionInfoList().get(i).getRoomDirection().equals("North East")){
                    if (position==0) {
                        firstSpinner.setSelection(2);
                        position=position+1;
                    }else {
                        secondSpinner.setSelection(2);
                    }
                }
                if (roomInfoList.getRoomDirectionInfoList().get(i).getRoomDirection().equals("South East")){
                    if (position==0) {
                        firstSpinner.setSelection(3);
                        position=position+1;
                    }else {
                        secondSpinner.setSelection(3);
                    }
                }
                if (roomInfoList.getRoomDirectionInfoList().get(i).getRoomDirection().equals("South")){
                    if (position==0) {
                        firstSpinner.setSelection(4);
                        position=position+1;
                    }else {
                        secondSpinner.setSelection(4);
                    }
                }
                if (roomInfoList.getRoomDirectionInfoList().get(i).getRoomDirection().equals("South West")){
                    if (position==0) {
                        firstSpinner.setSelection(5);
                        position=position+1;
                    }else {
                        secondSpinner.setSelection(5);
                    }
                }
                if (roomInfoList.getRoomDirectionInfoList().get(i).getRoomDirection().equals("North")){
                    if (position==0) {
                        firstSpinner.setSelection(6);
                        position=position+1;
                    }else {
                        secondSpinner.setSelection(6);
                    }
                }
                if (roomInfoList.getRoomDirectionInfoList().get(i).getRoomDirection().equals("North West")){
                    if (position==0) {
                        firstSpinner.setSelection(7);
                        position=position+1;
                    }else {
                        secondSpinner.setSelection(7);
                    }
                }
                if (roomInfoList.getRoomDirectionInfoList().get(i).getRoomDirection().equals("West")){
                    if (position==0) {
                        firstSpinner.setSelection(8);
                        position=position+1;
                    }else {
                        secondSpinner.setSelection(8);
                    }
                }
            }
        }


        // The edit fields and arrows only open a spinner; the spinners hold the actual choice.
        firstEdit.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        secondEdit.setOnClickListener(this);
        firstArrow.setOnClickListener(this);
        secondArrow.setOnClickListener(this);
        // Set last, after all views are found; a missing "roomName" argument gives null, which a
        // TextView shows as empty text.
        roomNameView.setText(name);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Only the five views registered at the end of onCreateView reach this switch; any other
        // id falls through every case and does nothing.
        switch (view.getId()) {
            case R.id.dir1_edt:
            case R.id.dir1_arrow:
                // performClick on a spinner opens its dropdown of the nine entries.
                firstSpinner.performClick();
                break;
            case R.id.dir2_edt:
            case R.id.dir2_arrow:
                secondSpinner.performClick();
                break;
            case R.id.update_btn:
                // getValue() of the selected entry is what the listener receives, not the localized
                // label. The order of the nine entries therefore fixes which value is sent.
                selectedFirstDirection = spinnerItems.get(firstSpinner.getSelectedItemPosition()).getValue();
                selectedSecondDirection = spinnerItems.get(secondSpinner.getSelectedItemPosition()).getValue();
                // Sends the sheet's position field from the arguments, not the local counter used
                // while presetting the spinners.
                directionListener.onDirectionSelected(selectedFirstDirection, selectedSecondDirection, position);
                // The sheet closes only after the listener call returns, so an exception thrown
                // there leaves it open.
                dismiss();
                break;
        }
    }


}
