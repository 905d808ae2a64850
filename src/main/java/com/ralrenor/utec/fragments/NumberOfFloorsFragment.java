/*
 * Lets the user pick at most one floor value from five checkboxes and reports it to the host,
 * which must implement StyleFilterChangeEventListener. onAttach takes the host as the listener,
 * onCreateView inflates the data binding, and onActivityCreated wires every box to
 * onCheckedChanged before restoring a saved value from the arguments. Checking a box goes through
 * selectFloor, which clears the others and reports 0 to 4; unchecking goes through
 * resetFloorSelection, which reports -1 for no choice.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.FragmentNumberOfFloorsBinding;
import com.ralrenor.utec.listeners.StyleFilterChangeEventListener;

@Instrumented
public class NumberOfFloorsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Host cast in onAttach; it is set before any checkbox callback can fire.
     */
    public StyleFilterChangeEventListener listener;
    /**
     * Set in onCreateView; null before then, so the methods that touch checkboxes must not run
     * earlier.
     */
    public FragmentNumberOfFloorsBinding binding;

    /**
     * Makes the given box the only checked one and reports its value, 0 to 4, matched by view id.
     * Unchecking the others can fire onCheckedChanged for a box that was checked, which reports -1
     * through resetFloorSelection; the floor reported last here is the one that stands. An id
     * matching none of the five leaves every box unchecked and reports nothing.
     */
    public final void selectFloor(CheckBox checkBox) {
        binding.groundFloorCheck.setEnabled(true);
        binding.groundPlusOneCheck.setEnabled(true);
        binding.groundPlusTwoCheck.setEnabled(true);
        binding.groundPlusThreeCheck.setEnabled(true);
        binding.groundPlusFourCheck.setEnabled(true);

        binding.groundFloorCheck.setChecked(false);
        binding.groundPlusOneCheck.setChecked(false);
        binding.groundPlusTwoCheck.setChecked(false);
        binding.groundPlusThreeCheck.setChecked(false);
        binding.groundPlusFourCheck.setChecked(false);

        if (checkBox.getId() == R.id.cbGroundFloor) {
            binding.groundFloorCheck.setChecked(true);
            listener.setNumberOfFloors(0);
        } else if (checkBox.getId() == R.id.cbGroundPlusOneFloor) {
            binding.groundPlusOneCheck.setChecked(true);
            listener.setNumberOfFloors(1);
        } else if (checkBox.getId() == R.id.cbGroundPlusTwoFloor) {
            binding.groundPlusTwoCheck.setChecked(true);
            listener.setNumberOfFloors(2);
        } else if (checkBox.getId() == R.id.cbGroundPlusThreeFloor) {
            binding.groundPlusThreeCheck.setChecked(true);
            listener.setNumberOfFloors(3);
        } else if (checkBox.getId() == R.id.cbGroundPlusFourFloor) {
            binding.groundPlusFourCheck.setChecked(true);
            listener.setNumberOfFloors(4);
        }

    }

    /**
     * Runs when a box is unchecked: re-enables every box without changing any checks and reports
     * -1, meaning no floor is chosen.
     */
    public final void resetFloorSelection() {
        binding.groundFloorCheck.setEnabled(true);
        binding.groundPlusOneCheck.setEnabled(true);
        binding.groundPlusTwoCheck.setEnabled(true);
        binding.groundPlusThreeCheck.setEnabled(true);
        binding.groundPlusFourCheck.setEnabled(true);

        listener.setNumberOfFloors(-1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Listeners are attached before the saved value is restored, so the setChecked below fires
        // onCheckedChanged and the restored floor is reported to the listener as well.
        binding.groundFloorCheck.setOnCheckedChangeListener(this);
        binding.groundPlusOneCheck.setOnCheckedChangeListener(this);
        binding.groundPlusTwoCheck.setOnCheckedChangeListener(this);
        binding.groundPlusThreeCheck.setOnCheckedChangeListener(this);
        binding.groundPlusFourCheck.setOnCheckedChangeListener(this);

        if (getArguments() != null) {
            // Bundle.getLong returns 0 for a missing key, so arguments without numberOfFloors
            // check the first box; -1 means nothing is chosen. A value outside 0 to 4 matches no
            // case and leaves every box unchecked.
            if (getArguments().getLong("numberOfFloors") != -1) {
                int noOfFloors = (int) getArguments().getLong("numberOfFloors");
                switch (noOfFloors) {
                    case 0:
                        binding.groundFloorCheck.setChecked(true);
                        break;
                    case 1:
                        binding.groundPlusOneCheck.setChecked(true);
                        break;
                    case 2:
                        binding.groundPlusTwoCheck.setChecked(true);
                        break;
                    case 3:
                        binding.groundPlusThreeCheck.setChecked(true);
                        break;
                    case 4:
                        binding.groundPlusFourCheck.setChecked(true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host context must implement the listener; otherwise attaching fails with a
            // ClassCastException that names the context.
            listener = (StyleFilterChangeEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement styleListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "NumberOfFloorsFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            // continue without tracing
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_number_of_floors, container, false);
        {
            View root = binding.getRoot();
            TraceMachine.exitMethod();
            return root;
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each id maps to its own binding field: checking selects that box and unchecking clears
        // the reported floor. Ids not listed are ignored.
        switch (buttonView.getId()) {
            case R.id.cbGroundFloor:
                if (isChecked) {
                    selectFloor(binding.groundFloorCheck);
                } else {
                    resetFloorSelection();
                }
                break;
            case R.id.cbGroundPlusOneFloor:
                if (isChecked) {
                    selectFloor(binding.groundPlusOneCheck);
                } else {
                    resetFloorSelection();
                }
                break;
            case R.id.cbGroundPlusTwoFloor:
                if (isChecked) {
                    selectFloor(binding.groundPlusTwoCheck);
                } else {
                    resetFloorSelection();
                }
                break;
            case R.id.cbGroundPlusThreeFloor:
                if (isChecked) {
                    selectFloor(binding.groundPlusThreeCheck);
                } else {
                    resetFloorSelection();
                }
                break;
            case R.id.cbGroundPlusFourFloor:
                if (isChecked) {
                    selectFloor(binding.groundPlusFourCheck);
                } else {
                    resetFloorSelection();
                }
                break;
            default:
                break;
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
