/*
 * Records the area type picked in the spinner and enables the confirm button once the form is
 * complete.
 */
package com.ralrenor.utec.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

public class PermissionSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PermissionCalculationsFragment fragment;

    public PermissionSpinnerListener(final PermissionCalculationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A null or empty item list, or a position past its end, clears areaType instead of
        // indexing into the list.
        if (fragment.areaSpinnerItems != null && !fragment.areaSpinnerItems.isEmpty() && fragment.areaSpinnerItems.size() > position) {
            fragment.areaType = fragment.areaSpinnerItems.get(position);
            // The confirm button is enabled only when the road width, plot width and plot area
            // inputs all hold text and the chosen area type is non-empty; otherwise the button is
            // left as it was, not disabled.
            if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(fragment.roadWidthInput)) {
                if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(fragment.plotWidthInput)) {
                    if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(fragment.plotAreaInput)) {
                        if (!TextUtils.isEmpty(fragment.areaType)) {
                            PermissionCalculationsFragment.enableConfirmButton(fragment);
                        }
                    }
                }
            }
        } else {
            fragment.areaType = "";
        }
    }

    /**
     * Leaving this empty keeps the last areaType when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
