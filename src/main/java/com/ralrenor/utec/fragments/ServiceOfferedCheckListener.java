/*
 * Reacts to the Interior Designers filter switch. Checking it calls setServiceOfferedType and
 * unchecking it calls onOfferedTypeChanged, both on the fragment's filterChangeListener with the
 * same "Interior Designers" label.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ServiceOfferedCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ServiceOfferedFragment fragment;

    public ServiceOfferedCheckListener(final ServiceOfferedFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if(isChecked) {
            fragment.filterChangeListener.setServiceOfferedType("Interior Designers");
        } else {
            fragment.filterChangeListener.onOfferedTypeChanged("Interior Designers");
        }
    }
}
