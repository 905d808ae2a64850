package com.ralrenor.utec.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utec.models.MinMaxValue;

/**
 * Turns typed text in the minimum plot area field into an area filter bucket.
 */
public class PlotAreaTextWatcher implements TextWatcher {
    public final TotalAreaFragment fragment;

    public PlotAreaTextWatcher(final TotalAreaFragment thisFragment) {
        this.fragment = thisFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field adds no bucket: the range checkboxes clear it with setText("").
        if (s.length() > 0) {
            fragment.listener.setIsAreaEnteredManually(true);
            fragment.clearSelections();
            // A value of -1 means that bound was not entered.
            long maxArea = -1;
            long minArea = -1;

            // A non-numeric or overflowing maximum leaves the maximum at -1 instead of throwing.
            if (!com.android.tools.r8.AppHelpers.isEditTextEmptyNoTrim(fragment.binding.maxAreaEdit)) {
                try {
                    maxArea = Long.parseLong(fragment.binding.maxAreaEdit.getText().toString());
                } catch (NumberFormatException e) {
                    maxArea = -1;
                }
            }

            // A non-numeric or overflowing minimum leaves the minimum at -1 instead of throwing.
            if (s.length() > 0) {
                try {
                    minArea = Long.parseLong(s.toString());
                } catch (NumberFormatException e) {
                    minArea = -1;
                }
            }

            MinMaxValue bucket = new MinMaxValue();
            bucket.setMin(minArea);
            bucket.setMax(maxArea);
            // Each keystroke appends a new bucket after clearSelections has run.
            fragment.selectedAreas.add(bucket);
            fragment.areaFilter.setPlotAreas(fragment.selectedAreas);
            fragment.listener.setArea(fragment.areaFilter);
        }


    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
