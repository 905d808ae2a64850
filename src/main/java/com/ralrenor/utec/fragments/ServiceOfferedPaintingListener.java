/*
 * Maps the painting checkbox onto the fragment's filter listener. Checking it sets "Painting" as
 * the offered service type, and unchecking it passes the same label to onOfferedTypeChanged so
 * that type can be dropped from the filter.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ServiceOfferedPaintingListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment serviceOfferedFragment;

    public ServiceOfferedPaintingListener(ServiceOfferedFragment serviceOfferedFragment) {
        this.serviceOfferedFragment = serviceOfferedFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.serviceOfferedFragment.filterChangeListener.setServiceOfferedType("Painting");
        } else {
            this.serviceOfferedFragment.filterChangeListener.onOfferedTypeChanged("Painting");
        }
    }
}
