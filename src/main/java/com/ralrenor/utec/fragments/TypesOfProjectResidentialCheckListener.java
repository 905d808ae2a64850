/*
 * Forwards changes of the residential project-type checkbox to the fragment's
 * filterChangeListener. Checking the box sets the project type to ProductType.residential, while
 * unchecking it reports onProductTypeChanged with that same value. Both directions therefore name
 * residential and differ only in the method that gets called.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ProductType;

public final class TypesOfProjectResidentialCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TypesOfProjectFragment fragment;

    public TypesOfProjectResidentialCheckListener(TypesOfProjectFragment typesOfProjectFragment) {
        this.fragment = typesOfProjectFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fragment.filterChangeListener.setProjectType(ProductType.residential);
        } else {
            this.fragment.filterChangeListener.onProductTypeChanged(ProductType.residential);
        }
    }
}
