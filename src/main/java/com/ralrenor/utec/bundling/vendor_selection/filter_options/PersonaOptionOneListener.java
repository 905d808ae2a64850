/*
 * Reports the second persona checkbox to the filter listener as item index 1, together with its
 * new checked state, whenever it is toggled.
 */
package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.widget.CompoundButton;

public final class PersonaOptionOneListener implements CompoundButton.OnCheckedChangeListener {

    public final VendorTypeOfPersonaFragment fragment;

    public PersonaOptionOneListener(VendorTypeOfPersonaFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.listener.onCheckedItemChanged(1, isChecked);
    }
}
