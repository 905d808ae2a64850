/*
 * Reacts to the government project checkbox. Checking it sets the filter's project type to
 * government, while unchecking it reports a product type change for government to the same
 * filterChangeListener.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ProductType;

public final class GovernmentProjectCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TypesOfProjectFragment fragment;

    public GovernmentProjectCheckListener(TypesOfProjectFragment typesOfProjectFragment) {
        this.fragment = typesOfProjectFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fragment.filterChangeListener.setProjectType(ProductType.government);
        } else {
            this.fragment.filterChangeListener.onProductTypeChanged(ProductType.government);
        }
    }
}
