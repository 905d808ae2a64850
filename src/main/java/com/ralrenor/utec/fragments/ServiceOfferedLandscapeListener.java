/*
 * Forwards the landscape architects checkbox to the fragment's filter listener. Checking it passes
 * "Landscape Architects" to setServiceOfferedType, and unchecking it passes the same string to
 * onOfferedTypeChanged.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ServiceOfferedLandscapeListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public ServiceOfferedLandscapeListener(ServiceOfferedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the checked state decides which call is made; the button argument is not read.
        if (isChecked)
            fragment.filterChangeListener.setServiceOfferedType("Landscape Architects");
        else {
            fragment.filterChangeListener.onOfferedTypeChanged("Landscape Architects");
        } // else end
    } // method end
} // class end
