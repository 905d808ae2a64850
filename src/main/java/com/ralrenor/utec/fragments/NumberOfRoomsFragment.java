/*
 * Lets the user choose one room count from six checkboxes and reports it to the host, which must
 * implement StyleFilterChangeEventListener. onAttach takes the host as the listener and
 * onCreateView inflates the data binding. onActivityCreated checks the box for the saved count
 * from the arguments and only then attaches onCheckedChanged. Checking a box reports its value (1
 * to 5, or 6 for the last box) and unchecks the other five. Unchecking a box reports nothing, so
 * the last reported count stays in place.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.FragmentNumberOfRoomsBinding;
import com.ralrenor.utec.listeners.StyleFilterChangeEventListener;

@Instrumented
public class NumberOfRoomsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Host cast in onAttach; every reported room count goes to it.
     */
    public StyleFilterChangeEventListener listener;
    /**
     * Set in onCreateView; onActivityCreated and the check callbacks depend on it being set first.
     */
    public FragmentNumberOfRoomsBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The saved count is restored before the listeners are attached, so checking its box here
        // does not report the count to the listener.
        if (getArguments() != null) {
            // Bundle.getLong returns 0 for a missing key; that value, like anything above 6,
            // matches no branch below and leaves every box unchecked.
            if (getArguments().getLong("numberOfRooms") != -1) {
                long noOfRooms = getArguments().getLong("numberOfRooms");
                // Values 1 to 5 check the matching box and 6 checks the last box, the same mapping
                // onCheckedChanged uses when it reports.
                if (noOfRooms == 1)
                    binding.oneBhkCheck.setChecked(true);
                else if (noOfRooms == 2)
                    binding.twoBhkCheck.setChecked(true);
                else if (noOfRooms == 3)
                    binding.threeBhkCheck.setChecked(true);
                else if (noOfRooms == 4)
                    binding.fourBhkCheck.setChecked(true);
                else if (noOfRooms == 5)
                    binding.fiveBhkCheck.setChecked(true);
                else if (noOfRooms == 6)
                    binding.moreBhkCheck.setChecked(true);
            }
        }

        binding.oneBhkCheck.setOnCheckedChangeListener(this);
        binding.twoBhkCheck.setOnCheckedChangeListener(this);
        binding.threeBhkCheck.setOnCheckedChangeListener(this);
        binding.fourBhkCheck.setOnCheckedChangeListener(this);
        binding.fiveBhkCheck.setOnCheckedChangeListener(this);
        binding.moreBhkCheck.setOnCheckedChangeListener(this);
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
            TraceMachine.enterMethod(null, "NumberOfRoomsFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            // continue without tracing
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_number_of_rooms, container, false);
        {
            View root = binding.getRoot();
            TraceMachine.exitMethod();
            return root;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a check reports a value. Unchecking the other five fires this method again with
        // isChecked false, which does nothing, so each selection reports one count. Example:
        // checking the third box reports 3 and leaves only that box checked.
        switch (buttonView.getId()) {
            case R.id.oneBhk:
                if (isChecked) {
                    listener.setNumberOfRooms(1);
                    binding.twoBhkCheck.setChecked(false);
                    binding.threeBhkCheck.setChecked(false);
                    binding.fourBhkCheck.setChecked(false);
                    binding.fiveBhkCheck.setChecked(false);
                    binding.moreBhkCheck.setChecked(false);
                }
                break;
            case R.id.twoBhk:
                if (isChecked) {
                    listener.setNumberOfRooms(2);
                    binding.oneBhkCheck.setChecked(false);
                    binding.threeBhkCheck.setChecked(false);
                    binding.fourBhkCheck.setChecked(false);
                    binding.fiveBhkCheck.setChecked(false);
                    binding.moreBhkCheck.setChecked(false);
                }
                break;
            case R.id.threeBhk:
                if (isChecked) {
                    listener.setNumberOfRooms(3);
                    binding.twoBhkCheck.setChecked(false);
                    binding.oneBhkCheck.setChecked(false);
                    binding.fourBhkCheck.setChecked(false);
                    binding.fiveBhkCheck.setChecked(false);
                    binding.moreBhkCheck.setChecked(false);
                }
                break;
            case R.id.fourBhk:
                if (isChecked) {
                    listener.setNumberOfRooms(4);
                    binding.twoBhkCheck.setChecked(false);
                    binding.threeBhkCheck.setChecked(false);
                    binding.oneBhkCheck.setChecked(false);
                    binding.fiveBhkCheck.setChecked(false);
                    binding.moreBhkCheck.setChecked(false);
                }
                break;
            case R.id.fiveBhk:
                if (isChecked) {
                    listener.setNumberOfRooms(5);
                    binding.twoBhkCheck.setChecked(false);
                    binding.threeBhkCheck.setChecked(false);
                    binding.fourBhkCheck.setChecked(false);
                    binding.oneBhkCheck.setChecked(false);
                    binding.moreBhkCheck.setChecked(false);
                }
                break;
            case R.id.moreBhk:
                if (isChecked) {
                    // The last box reports 6, the value that onActivityCreated maps back to this
                    // box.
                    listener.setNumberOfRooms(6);
                    binding.twoBhkCheck.setChecked(false);
                    binding.threeBhkCheck.setChecked(false);
                    binding.fourBhkCheck.setChecked(false);
                    binding.fiveBhkCheck.setChecked(false);
                    binding.oneBhkCheck.setChecked(false);
                }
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
