/*
 * Connects the plumbing checkbox to the fragment's filter listener, sending "Plumbing" to
 * setServiceOfferedType when checked and to onOfferedTypeChanged when unchecked.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ServiceOfferedPlumbingListener implements CompoundButton.OnCheckedChangeListener {

    public final ServiceOfferedFragment fragment;

    public ServiceOfferedPlumbingListener(ServiceOfferedFragment fragment) {
        this.fragment = fragment;
    } // method end

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The compound button argument is ignored, and the same fixed string goes to both calls.
        if (isChecked)
            fragment.filterChangeListener.setServiceOfferedType("Plumbing");
        else {
            fragment.filterChangeListener.onOfferedTypeChanged("Plumbing");
        } // else end
    } // method end
} // class end
