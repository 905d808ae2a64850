/*
 * Lets the user choose plot-area ranges either by ticking fixed-range check boxes or by typing a
 * minimum and maximum, and keeps the chosen ranges in selectedAreas. Every change is stored in
 * areaFilter and pushed to the host activity through setArea; onAttach requires the host to
 * implement StyleFilterChangeEventListener. onCreateView builds the data binding.
 * onActivityCreated then restores an earlier selection from the PLOT_AREA argument, and only after
 * that registers the check-box and text listeners, so the restore does not trigger them.
 * selectionMode records whether the selection came from typed values (0) or from check boxes (1),
 * and onCheckedChanged uses it to drop a typed range when a box is first touched.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.FragmentTotalAreaBinding;
import com.ralrenor.utec.listeners.StyleFilterChangeEventListener;
import com.ralrenor.utec.models.AreaFilter;
import com.ralrenor.utec.models.MinMaxValue;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class TotalAreaFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, TraceFieldInterface {
    /**
     * Holds the trace passed to _nr_setTrace, the TraceFieldInterface hook; nothing else in this
     * class reads it.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }


    /**
     * Created in onCreateView. Every method here that touches a check box or edit text depends on
     * it, so none of them may run before the view exists.
     */
    public FragmentTotalAreaBinding binding;
    /**
     * A single filter object reused for every push. setPlotAreas is called with the current list
     * just before each setArea call.
     */
    public AreaFilter areaFilter = new AreaFilter();
    /**
     * The currently chosen ranges: one MinMaxValue per ticked box, or a typed range at index 0
     * while selectionMode is 0. The restore in onActivityCreated replaces this reference with the
     * list read from the arguments.
     */
    public List<MinMaxValue> selectedAreas = new ArrayList<>();
    /**
     * The host activity, cast in onAttach. onAttach runs before onActivityCreated, so this is
     * already set when the restore calls setArea.
     */
    public StyleFilterChangeEventListener listener;
    /**
     * 0 means the selection is a typed range and 1 means it is built from check boxes. Only
     * onCheckedChanged and the restore change it.
     */
    public int selectionMode = 0;

    public TotalAreaFragment() {
        // Required empty public constructor
    }

    /**
     * Empties the list first, then unchecks and re-enables all twelve boxes. Once box listeners
     * are registered, each box that goes from checked to unchecked fires onCheckedChanged. Its
     * removal loop finds nothing because the list is already empty, but it still pushes the empty
     * filter to the host.
     */
    public final void clearSelections() {
        selectedAreas.clear();

        binding.checkBox0.setChecked(false);
        binding.checkBox500.setChecked(false);
        binding.checkBox750.setChecked(false);
        binding.checkBox1000.setChecked(false);
        binding.checkBox1250.setChecked(false);
        binding.checkBox1500.setChecked(false);
        binding.checkBox2000.setChecked(false);
        binding.checkBox2500.setChecked(false);
        binding.checkBox3000.setChecked(false);
        binding.checkBox4000.setChecked(false);
        binding.checkBox5000.setChecked(false);
        binding.checkBox6000.setChecked(false);

        binding.checkBox0.setEnabled(true);
        binding.checkBox500.setEnabled(true);
        binding.checkBox750.setEnabled(true);
        binding.checkBox1000.setEnabled(true);
        binding.checkBox1250.setEnabled(true);
        binding.checkBox1500.setEnabled(true);
        binding.checkBox2000.setEnabled(true);
        binding.checkBox2500.setEnabled(true);
        binding.checkBox3000.setEnabled(true);
        binding.checkBox4000.setEnabled(true);
        binding.checkBox5000.setEnabled(true);
        binding.checkBox6000.setEnabled(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The restore runs only when a PLOT_AREA argument is present. Otherwise selectedAreas
        // keeps its empty initial list and nothing is pushed until a box or edit changes.
        if (getArguments() != null && getArguments().getSerializable("PLOT_AREA") != null) {
            selectedAreas = new ArrayList<>();

            // The argument must be an AreaFilter; a serializable of any other type throws
            // ClassCastException here. A null result falls back to an empty list in the else
            // branch.
            AreaFilter areaFilter1 = (AreaFilter) getArguments().getSerializable("PLOT_AREA");
            if(areaFilter1 != null)
                selectedAreas = areaFilter1.getPlotAreas();
            else
             selectedAreas = new ArrayList<>();

            // The restored ranges are pushed to the host immediately, before any box or edit is
            // updated.
            areaFilter.setPlotAreas(selectedAreas);
            listener.setArea(areaFilter);

            // With areaEnteredManually set, the stored ranges count as typed: the first entry
            // fills the edits and every box stays unchecked, even when its bounds match a box. For
            // example, {500, 749} shows 500 and 749 in the edits with the 500 box left clear.
            if (getArguments().getBoolean("areaEnteredManually", false)) {
                selectionMode = 0;

                if (selectedAreas != null && selectedAreas.size() > 0) {
                    // Only index 0 is shown. Its min and max are written as plain numbers, so
                    // {800, 1200} fills the edits with 800 and 1200.
                    binding.minAreaEdit.setText(String.valueOf(selectedAreas.get(0).getMin()));
                    binding.maxAreaEdit.setText(String.valueOf(selectedAreas.get(0).getMax()));
                }
                // clearSelections also empties selectedAreas, which is the same list already
                // handed to areaFilter and the listener, so its entries are put back afterwards.
                List<MinMaxValue> restoredAreas = new ArrayList<>(selectedAreas);
                clearSelections();
                selectedAreas.addAll(restoredAreas);
            } else {
                // Each entry is matched against the twelve box minimums by its min alone, so
                // {1000, 1300} still checks the 1000 box and sets mode 1. A min that matches no
                // box is treated as typed: it sets mode 0 and fills the edits, so {800, 1200}
                // shows 800 and 1200. With several entries, the mode ends as the last entry set
                // it.
                if (selectedAreas != null) {
                    for (int i = 0; i < selectedAreas.size(); i++) {
                        if (selectedAreas.get(i).getMin() == 0) {
                            binding.checkBox0.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedAreas.get(i).getMin() == 500) {
                            binding.checkBox500.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedAreas.get(i).getMin() == 750) {
                            binding.checkBox750.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedAreas.get(i).getMin() == 1000) {
                            binding.checkBox1000.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedAreas.get(i).getMin() == 1250) {
                            binding.checkBox1250.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedAreas.get(i).getMin() == 1500) {
                            binding.checkBox1500.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedAreas.get(i).getMin() == 2000) {
                            binding.checkBox2000.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedAreas.get(i).getMin() == 2500) {
                            binding.checkBox2500.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedAreas.get(i).getMin() == 3000) {
                            binding.checkBox3000.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedAreas.get(i).getMin() == 4000) {
                            binding.checkBox4000.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedAreas.get(i).getMin() == 5000) {
                            binding.checkBox5000.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedAreas.get(i).getMin() == 6000) {
                            binding.checkBox6000.setChecked(true);
                            selectionMode = 1;
                        } else {
                            selectionMode = 0;
                            binding.minAreaEdit.setText(String.valueOf(selectedAreas.get(i).getMin()));
                            binding.maxAreaEdit.setText(String.valueOf(selectedAreas.get(i).getMax()));
                        }
                    }
                }
            }
        }

        // Listeners are registered only after the restore, so the setChecked, setText and
        // clearSelections calls above neither reach onCheckedChanged nor add duplicate entries to
        // the list.
        binding.checkBox0.setOnCheckedChangeListener(this);
        binding.checkBox500.setOnCheckedChangeListener(this);
        binding.checkBox750.setOnCheckedChangeListener(this);
        binding.checkBox1000.setOnCheckedChangeListener(this);
        binding.checkBox1250.setOnCheckedChangeListener(this);
        binding.checkBox1500.setOnCheckedChangeListener(this);
        binding.checkBox2000.setOnCheckedChangeListener(this);
        binding.checkBox2500.setOnCheckedChangeListener(this);
        binding.checkBox3000.setOnCheckedChangeListener(this);
        binding.checkBox4000.setOnCheckedChangeListener(this);
        binding.checkBox5000.setOnCheckedChangeListener(this);
        binding.checkBox6000.setOnCheckedChangeListener(this);

        // The min edit gets a PlotAreaTextWatcher and the max edit a ValidatedAreaTextWatcher,
        // each holding this fragment. From here on every text change reaches them, including the
        // clearing done in onCheckedChanged.
        PlotAreaTextWatcher minAreaTextWatcher = new PlotAreaTextWatcher(this);
        binding.minAreaEdit.addTextChangedListener(minAreaTextWatcher);

        ValidatedAreaTextWatcher maxAreaTextWatcher = new ValidatedAreaTextWatcher(this);
        binding.maxAreaEdit.addTextChangedListener(maxAreaTextWatcher);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Fails fast at attach time: a host that does not implement StyleFilterChangeEventListener
        // gets a ClassCastException whose message includes the context.
        try {
            listener = (StyleFilterChangeEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement styleListener");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The first box change after a typed range switches to check-box mode and drops index 0,
        // which in mode 0 holds the typed range; an empty list loses nothing. This step runs for
        // unchecks as well as checks.
        if (selectionMode == 0) {
            selectionMode = 1;
            if (selectedAreas.size() != 0)
                selectedAreas.remove(0);
        }

        // Each case maps one box to an inclusive range whose max is one below the next box's min:
        // 0-499, 500-749, 750-999, 1000-1249, 1250-1499, 1500-1999, 2000-2499, 2500-2999,
        // 3000-3999, 4000-4999, 5000-5999 and 6000-99999.
        switch (buttonView.getId()) {
            case R.id.cb0:
                // Checking appends the range, pushes the filter, clears both edits and tells the
                // host the area is no longer typed. For this box the edits are cleared after the
                // push; the other boxes clear them before adding their range.
                if (isChecked) {
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(0);
                    mmv.setMax(499);

                    selectedAreas.add(mmv);
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);

                    binding.minAreaEdit.setText("");
                    binding.maxAreaEdit.setText("");
                    listener.setIsAreaEnteredManually(false);
                } else {
                    // Unchecking removes only the first entry whose min equals this box's min; the
                    // max is never compared, and the new MinMaxValue only supplies the min to
                    // match. For example, [{0,499},{1000,1249}] becomes [{1000,1249}]. If nothing
                    // matches, the list is unchanged but the filter is still pushed.
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(0);
                    mmv.setMax(499);
                    for (int i = 0; i < selectedAreas.size(); i++) {
                        if (selectedAreas.get(i).getMin() == mmv.getMin()) {
                            selectedAreas.remove(i);
                            break;
                        }
                    }
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                }
                break;


            case R.id.cb500:
                // The edits are cleared and the typed flag reset before range 500-749 is appended,
                // so the watchers see the cleared text before the list grows.
                if (isChecked) {
                    binding.minAreaEdit.setText("");
                    binding.maxAreaEdit.setText("");
                    listener.setIsAreaEnteredManually(false);
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(500);
                    mmv.setMax(749);

                    selectedAreas.add(mmv);
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                } else {
                    // Removal matches on min 500 alone, so any entry starting at 500 is removed,
                    // whatever its max.
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(500);
                    mmv.setMax(749);
                    for (int i = 0; i < selectedAreas.size(); i++) {
                        if (selectedAreas.get(i).getMin() == mmv.getMin()) {
                            selectedAreas.remove(i);
                            break;
                        }
                    }
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                }
                break;


            // Range 750-999 closes the 250-wide steps that start at 500 and continue to 1249.
            case R.id.cb750:
                if (isChecked) {
                    binding.minAreaEdit.setText("");
                    binding.maxAreaEdit.setText("");
                    listener.setIsAreaEnteredManually(false);
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(750);
                    mmv.setMax(999);

                    selectedAreas.add(mmv);
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                } else {
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(750);
                    mmv.setMax(999);
                    for (int i = 0; i < selectedAreas.size(); i++) {
                        if (selectedAreas.get(i).getMin() == mmv.getMin()) {
                            selectedAreas.remove(i);
                            break;
                        }
                    }
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                }
                break;

            // Checking both this box and the 1250 box gives [{1000,1249},{1250,1499}], a
            // continuous span from 1000 to 1499 held as two entries.
            case R.id.cb1000:
                if (isChecked) {
                    binding.minAreaEdit.setText("");
                    binding.maxAreaEdit.setText("");
                    listener.setIsAreaEnteredManually(false);
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(1000);
                    mmv.setMax(1249);

                    selectedAreas.add(mmv);
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                } else {
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(1000);
                    mmv.setMax(1249);
                    for (int i = 0; i < selectedAreas.size(); i++) {
                        if (selectedAreas.get(i).getMin() == mmv.getMin()) {
                            selectedAreas.remove(i);
                            break;
                        }
                    }
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                }
                break;

            // The last 250-wide range, 1250-1499; from the next box on, steps are 500 wide.
            case R.id.cb1250:
                if (isChecked) {
                    binding.minAreaEdit.setText("");
                    binding.maxAreaEdit.setText("");
                    listener.setIsAreaEnteredManually(false);
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(1250);
                    mmv.setMax(1499);

                    selectedAreas.add(mmv);
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                } else {
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(1250);
                    mmv.setMax(1499);
                    for (int i = 0; i < selectedAreas.size(); i++) {
                        if (selectedAreas.get(i).getMin() == mmv.getMin()) {
                            selectedAreas.remove(i);
                            break;
                        }
                    }
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                }
                break;

            // Range 1500-1999 starts the 500-wide steps that run up to 2999.
            case R.id.cb1500:
                if (isChecked) {
                    binding.minAreaEdit.setText("");
                    binding.maxAreaEdit.setText("");
                    listener.setIsAreaEnteredManually(false);
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(1500);
                    mmv.setMax(1999);

                    selectedAreas.add(mmv);
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                } else {
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(1500);
                    mmv.setMax(1999);
                    for (int i = 0; i < selectedAreas.size(); i++) {
                        if (selectedAreas.get(i).getMin() == mmv.getMin()) {
                            selectedAreas.remove(i);
                            break;
                        }
                    }
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                }
                break;

            // Range 2000-2499; unchecking matches on min 2000 only.
            case R.id.cb2000:
                if (isChecked) {
                    binding.minAreaEdit.setText("");
                    binding.maxAreaEdit.setText("");
                    listener.setIsAreaEnteredManually(false);
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(2000);
                    mmv.setMax(2499);

                    selectedAreas.add(mmv);
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                } else {
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(2000);
                    mmv.setMax(2499);
                    for (int i = 0; i < selectedAreas.size(); i++) {
                        if (selectedAreas.get(i).getMin() == mmv.getMin()) {
                            selectedAreas.remove(i);
                            break;
                        }
                    }
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                }
                break;

            // Range 2500-2999; the last 500-wide step before the ranges widen.
            case R.id.cb2500:
                if (isChecked) {
                    binding.minAreaEdit.setText("");
                    binding.maxAreaEdit.setText("");
                    listener.setIsAreaEnteredManually(false);
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(2500);
                    mmv.setMax(2999);

                    selectedAreas.add(mmv);
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                } else {
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(2500);
                    mmv.setMax(2999);
                    for (int i = 0; i < selectedAreas.size(); i++) {
                        if (selectedAreas.get(i).getMin() == mmv.getMin()) {
                            selectedAreas.remove(i);
                            break;
                        }
                    }
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                }
                break;

            // From this box up the ranges are 1000 wide: 3000-3999, 4000-4999 and 5000-5999.
            case R.id.cb3000:
                if (isChecked) {
                    binding.minAreaEdit.setText("");
                    binding.maxAreaEdit.setText("");
                    listener.setIsAreaEnteredManually(false);
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(3000);
                    mmv.setMax(3999);

                    selectedAreas.add(mmv);
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                } else {
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(3000);
                    mmv.setMax(3999);
                    for (int i = 0; i < selectedAreas.size(); i++) {
                        if (selectedAreas.get(i).getMin() == mmv.getMin()) {
                            selectedAreas.remove(i);
                            break;
                        }
                    }
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                }
                break;

            // Range 4000-4999; checking it with a typed range still in mode 0 first drops that
            // typed range at index 0.
            case R.id.cb4000:
                if (isChecked) {
                    binding.minAreaEdit.setText("");
                    binding.maxAreaEdit.setText("");
                    listener.setIsAreaEnteredManually(false);
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(4000);
                    mmv.setMax(4999);

                    selectedAreas.add(mmv);
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                } else {
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(4000);
                    mmv.setMax(4999);
                    for (int i = 0; i < selectedAreas.size(); i++) {
                        if (selectedAreas.get(i).getMin() == mmv.getMin()) {
                            selectedAreas.remove(i);
                            break;
                        }
                    }
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                }
                break;

            // Range 5000-5999; its max sits one below the top box's min of 6000.
            case R.id.cb5000:
                if (isChecked) {
                    binding.minAreaEdit.setText("");
                    binding.maxAreaEdit.setText("");
                    listener.setIsAreaEnteredManually(false);
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(5000);
                    mmv.setMax(5999);

                    selectedAreas.add(mmv);
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                } else {
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(5000);
                    mmv.setMax(5999);
                    for (int i = 0; i < selectedAreas.size(); i++) {
                        if (selectedAreas.get(i).getMin() == mmv.getMin()) {
                            selectedAreas.remove(i);
                            break;
                        }
                    }
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                }
                break;

            // The top box has no natural upper end, so it uses 99999 as its max. Unchecking still
            // matches on min 6000 alone.
            case R.id.cb6000:
                if (isChecked) {
                    binding.minAreaEdit.setText("");
                    binding.maxAreaEdit.setText("");
                    listener.setIsAreaEnteredManually(false);
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(6000);
                    mmv.setMax(99999);

                    selectedAreas.add(mmv);
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                } else {
                    MinMaxValue mmv = new MinMaxValue();
                    mmv.setMin(6000);
                    mmv.setMax(99999);
                    for (int i = 0; i < selectedAreas.size(); i++) {
                        if (selectedAreas.get(i).getMin() == mmv.getMin()) {
                            selectedAreas.remove(i);
                            break;
                        }
                    }
                    areaFilter.setPlotAreas(selectedAreas);
                    listener.setArea(areaFilter);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "TotalAreaFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }

        // Inflates fragment_total_area through data binding and keeps the binding.
        // onActivityCreated runs after this and reads every box and edit through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_total_area, container, false);
        View view = binding.getRoot();
        // Closes the trace opened above. The view is returned even when enterMethod threw
        // NoSuchFieldError, because that error is caught and ignored.
        TraceMachine.exitMethod();

        return view;
    }

    /**
     * onStart and onStop only delegate to Fragment and add no behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
