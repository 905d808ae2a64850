/*
 * Watches the permission form's text inputs and enables the fragment's confirm button once the
 * form is complete. afterTextChanged and beforeTextChanged do nothing.
 */
package com.ralrenor.utec.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralrenor.utec.R;

public class PermissionCalculationsTextWatcher implements TextWatcher {
    public final PermissionCalculationsFragment permissionCalculationsFragment;

    public PermissionCalculationsTextWatcher(PermissionCalculationsFragment permissionCalculationsFragment) {
        this.permissionCalculationsFragment = permissionCalculationsFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The button is enabled only when an area type is set, it is not the select-area hint
        // text, and the plot area, plot width and road width inputs are all non-empty. Otherwise
        // this method does nothing to the button.
        if (!TextUtils.isEmpty(this.permissionCalculationsFragment.areaType)) {
            if (!this.permissionCalculationsFragment.areaType.equals(this.permissionCalculationsFragment.context.getString(R.string.ri_select_area_hint)) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(this.permissionCalculationsFragment.plotAreaInput) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(this.permissionCalculationsFragment.plotWidthInput) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(this.permissionCalculationsFragment.roadWidthInput)) {
                PermissionCalculationsFragment.enableConfirmButton(this.permissionCalculationsFragment);
            }
        }
    }
}
