package com.ralrenor.utec.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utec.models.MinMaxValue;

/**
 * Turns typed text in the maximum plot area field into an area filter bucket, reading the minimum
 * field as well.
 */
public class ValidatedAreaTextWatcher implements TextWatcher {
    public final TotalAreaFragment fragment;

    public ValidatedAreaTextWatcher(final TotalAreaFragment thisFragment) {
        this.fragment = thisFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An emptied maximum still updates the range while a minimum is entered; the range
        // checkboxes clear the minimum field before this one, so their clearing adds no bucket.
        if (s.length() > 0 || !com.android.tools.r8.AppHelpers.isEditTextEmptyNoTrim(fragment.binding.minAreaEdit)) {
            fragment.listener.setIsAreaEnteredManually(true);
            fragment.clearSelections();
            // A value of -1 means that bound was not entered or was not numeric.
            long maxArea = -1;
            long minArea = -1;

            if (!com.android.tools.r8.AppHelpers.isEditTextEmptyNoTrim(fragment.binding.minAreaEdit)) {
                String strNum = fragment.binding.minAreaEdit.getText().toString();
                if (strNum != null) {
                    // only parse the minimum when it is made of digits alone
                    boolean valueType = true;
                    // Any non-digit, such as "-" or ".", or an overflowing number leaves the
                    // minimum at -1 instead of throwing.
                    for (int i = 0, len = strNum.length(); i < len; i++) {
                        if (!Character.isDigit(strNum.charAt(i))) {
                            valueType = false;
                            break;
                        }
                    }
                    if (valueType) {
                        try {
                            minArea = Long.parseLong(fragment.binding.minAreaEdit.getText().toString());
                        } catch (NumberFormatException e) {
                            minArea = -1;
                        }
                    }
                }
            }

            // A non-numeric or overflowing maximum leaves the maximum at -1 instead of throwing.
            if (s.length() > 0) {
                try {
                    maxArea = Long.parseLong(s.toString());
                } catch (NumberFormatException e) {
                    maxArea = -1;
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
