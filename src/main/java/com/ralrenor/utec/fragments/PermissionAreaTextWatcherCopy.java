/*
 * Watches a permission calculation input and, on each text change, enables the fragment's confirm
 * button when the area type is set to something other than the select-area hint and the plot area,
 * plot width and road width fields are all non-empty.
 */
package com.ralrenor.utec.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralrenor.utec.R;

public class PermissionAreaTextWatcherCopy implements TextWatcher {

    public final PermissionCalculationsFragment fragment;

    public PermissionAreaTextWatcherCopy(PermissionCalculationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // If any condition fails nothing happens, so an already enabled button stays enabled; the
        // before and after callbacks are empty.
        if (!TextUtils.isEmpty(fragment.areaType)) {
            if (!fragment.areaType.equals(fragment.context.getString(R.string.ri_select_area_hint))) {
                if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(fragment.plotAreaInput) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(fragment.plotWidthInput) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(fragment.roadWidthInput)) {
                    PermissionCalculationsFragment.enableConfirmButton(fragment);
                }
            }
        }
    } // method end

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    } // method end

    @Override
    public void afterTextChanged(Editable s) {

    } // method end
} // class end
