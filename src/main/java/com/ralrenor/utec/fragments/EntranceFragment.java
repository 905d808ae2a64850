/*
 * Four direction checkboxes build a comma-separated list of entrance directions, which is sent to
 * the host activity through StyleFilterChangeEventListener.setEntrance. Unlike the advanced
 * filter, any number of directions may be checked at once. Views come from a data-binding object
 * created in onCreateView. onActivityCreated restores checked boxes from the "entrance" argument
 * and only then registers this fragment as their listener. The tokens are the string resources
 * dl_north, dl_south, dl_east and dl_west, so the stored list holds whatever those resources
 * resolve to.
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

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.FragmentEntranceBinding;
import com.ralrenor.utec.listeners.StyleFilterChangeEventListener;

@Instrumented
public class EntranceFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }


    /**
     * Created in onActivityCreated, and updateDirection relies on it being there.
     */
    public StringBuilder selectedDirections;
    public StyleFilterChangeEventListener listener;
    /**
     * Set in onCreateView and used in onActivityCreated, so the view must exist before the restore
     * runs.
     */
    public FragmentEntranceBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "EntranceFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "EntranceFragment#onCreateView", null);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_entrance, container, false);
        View view = binding.getRoot();
        TraceMachine.exitMethod();
        return view;
    }

    /**
     * Uses the same comma-list scheme as the advanced filter. Adding appends, with a comma unless
     * the list is empty. Removing deletes the first match plus one adjoining comma: the following
     * one if the match is at index 0, otherwise the preceding one. Example with one-letter tokens:
     * in "a,b,c", removing "b" finds index 2 and deletes characters 1 to 3, leaving "a,c". An
     * empty list is reported to the host as null.
     */
    public final void updateDirection(String directionType, boolean isAddType) {
        if (isAddType) {
            if (selectedDirections.length() == 0) {
                selectedDirections.append(directionType);
            } else {
                selectedDirections.append(",");
                selectedDirections.append(directionType);
            }
        } else {
            int addressIndex = selectedDirections.indexOf(directionType);
            if (addressIndex == 0) {
                selectedDirections.delete(addressIndex, addressIndex + directionType.length());
                if (selectedDirections.length() > 0) {
                    selectedDirections.delete(0, 1);
                }
            } else {
                selectedDirections.delete(addressIndex - 1, addressIndex + directionType.length());
            }
        }
        if (selectedDirections.length() > 0) {
            listener.setEntrance(selectedDirections.toString());
        } else {
            listener.setEntrance(null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        selectedDirections = new StringBuilder();
        // A box is checked when its direction string appears anywhere in the argument.
        if (getArguments() != null) {
            if (getArguments().getString("entrance") != null) {
                // Arguments were checked non-null just above, so requireArguments cannot throw
                // here.
                selectedDirections = new StringBuilder(requireArguments().getString("entrance"));
                if (selectedDirections.toString().contains(getString(R.string.dl_south))) {
                    binding.cbSouth.setChecked(true);
                }
                if (selectedDirections.toString().contains(getString(R.string.dl_north))) {
                    binding.cbNorth.setChecked(true);
                }
                if (selectedDirections.toString().contains(getString(R.string.dl_east))) {
                    binding.cbEast.setChecked(true);
                }
                if (selectedDirections.toString().contains(getString(R.string.dl_west))) {
                    binding.cbWest.setChecked(true);
                }
            }
        }
        // Registered after the restore so restoring does not send updates back to the host.
        binding.cbNorth.setOnCheckedChangeListener(this);
        binding.cbSouth.setOnCheckedChangeListener(this);
        binding.cbEast.setOnCheckedChangeListener(this);
        binding.cbWest.setOnCheckedChangeListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement StyleFilterChangeEventListener, or attachment fails
            // with a ClassCastException.
            listener = (StyleFilterChangeEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement styleListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box adds or removes only its own direction and leaves the other boxes as they are.
        switch (buttonView.getId()) {
            case R.id.cbNorth:
                if (isChecked) {
                    updateDirection(getString(R.string.dl_north), true);
                } else {
                    updateDirection(getString(R.string.dl_north), false);
                }
                break;
            case R.id.cbSouth:
                if (isChecked) {
                    updateDirection(getString(R.string.dl_south), true);
                } else {
                    updateDirection(getString(R.string.dl_south), false);
                }
                break;
            case R.id.cbEast:
                if (isChecked) {
                    updateDirection(getString(R.string.dl_east), true);
                } else {
                    updateDirection(getString(R.string.dl_east), false);
                }
                break;
            case R.id.cbWest:
                if (isChecked) {
                    updateDirection(getString(R.string.dl_west), true);
                } else {
                    updateDirection(getString(R.string.dl_west), false);
                }
                break;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
