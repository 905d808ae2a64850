/*
 * Reports the first persona checkbox to the filter listener as item index 0, together with its new
 * checked state, whenever it is toggled.
 */
package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.widget.CompoundButton;

public final class PersonaOptionZeroListener implements CompoundButton.OnCheckedChangeListener {

    public final VendorTypeOfPersonaFragment fragment;

    public PersonaOptionZeroListener(VendorTypeOfPersonaFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.listener.onCheckedItemChanged(0, isChecked);
    }
}
