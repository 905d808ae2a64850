/*
 * Forwards changes of the Concrete checkbox to the fragment's filterChangeListener. Checking calls
 * setServiceOfferedType with "Concrete", and unchecking calls onOfferedTypeChanged with the same
 * value. Both directions carry the same type name and differ only in which method is called.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ServiceOfferedConcreteCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public ServiceOfferedConcreteCheckListener(ServiceOfferedFragment serviceOfferedFragment) {
        this.fragment = serviceOfferedFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fragment.filterChangeListener.setServiceOfferedType("Concrete");
        } else {
            this.fragment.filterChangeListener.onOfferedTypeChanged("Concrete");
        }
    }
}
