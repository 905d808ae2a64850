/*
 * Relays the residential checkbox to the activity's filter listener: checking calls setProjectType
 * with ProductType.residential, and unchecking calls onProductTypeChanged with that same type.
 */
package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.widget.CompoundButton;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ProductType;

public final class ResidentialCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final VendorTypeOfProjectFragment fragment;

    public ResidentialCheckListener(VendorTypeOfProjectFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches pass the same type, so the listener tells selection from deselection only
        // by which method is called.
        if (isChecked) {
            fragment.listener.setProjectType(ProductType.residential);
        } else {
            fragment.listener.onProductTypeChanged(ProductType.residential);
        }
    }
}
