/*
 * Relays the commercial checkbox to the activity's filter listener: checking calls setProjectType
 * with ProductType.commercial, and unchecking calls onProductTypeChanged with that same type.
 */
package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.widget.CompoundButton;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ProductType;

public final class CommercialCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final VendorTypeOfProjectFragment fragment;

    public CommercialCheckListener(VendorTypeOfProjectFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // fragment.listener is read on every event, so it is whatever the fragment's onAttach
        // stored.
        if (isChecked) {
            fragment.listener.setProjectType(ProductType.commercial);
        } else {
            fragment.listener.onProductTypeChanged(ProductType.commercial);
        }
    }
}
