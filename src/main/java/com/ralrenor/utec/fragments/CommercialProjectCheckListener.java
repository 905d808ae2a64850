/*
 * Ties a check box to the commercial project type: checking passes ProductType.commercial to
 * setProjectType on the fragment's filter listener, and unchecking passes it to
 * onProductTypeChanged.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ProductType;

public final class CommercialProjectCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TypesOfProjectFragment fragment;

    public CommercialProjectCheckListener(TypesOfProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean value) {
        // The boolean from the check box alone picks the call; the button argument is not read.
        if(value) {
            fragment.filterChangeListener.setProjectType(ProductType.commercial);
        } else {
            fragment.filterChangeListener.onProductTypeChanged(ProductType.commercial);
        }
    }
}
