/*
 * Watches the permission calculation inputs and enables the confirm button once an area type is
 * chosen and the plot area, plot width and road width inputs all hold text. Only onTextChanged
 * does anything.
 */
package com.ralrenor.utec.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralrenor.utec.R;

public class PermissionAreaTextWatcher implements TextWatcher
{

    public final PermissionCalculationsFragment fragment;

    public PermissionAreaTextWatcher(PermissionCalculationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // An empty areaType, or one equal to the select-area hint string, counts as no choice.
        // This only ever enables the button; clearing a field here does not disable it again.
        if (!TextUtils.isEmpty(fragment.areaType))
        {
            if (!fragment.areaType.equals(fragment.context.getString(R.string.ri_select_area_hint)))
            {
                if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(fragment.plotAreaInput) && !com.android.tools.r8.AppHelpers
                        .isEditTextEmpty(fragment.plotWidthInput) && !com.android.tools.r8.AppHelpers
                        .isEditTextEmpty(fragment.roadWidthInput))
                {
                    PermissionCalculationsFragment.enableConfirmButton(fragment);
                }
            }
        }
    } // method end

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    } // method end

    @Override
    public void afterTextChanged(Editable s)
    {

    } // method end
} // class end
