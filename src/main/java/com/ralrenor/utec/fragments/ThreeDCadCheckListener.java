/*
 * Maps a check box for "3D CAD Services" onto the service-offered fragment's filter listener:
 * checking calls setServiceOfferedType and unchecking calls onOfferedTypeChanged, each with that
 * exact label.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ThreeDCadCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public ThreeDCadCheckListener(ServiceOfferedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean value) {
        if(value) {
            fragment.filterChangeListener.setServiceOfferedType("3D CAD Services");
        } else {
            fragment.filterChangeListener.onOfferedTypeChanged("3D CAD Services");
        }
    }
}
