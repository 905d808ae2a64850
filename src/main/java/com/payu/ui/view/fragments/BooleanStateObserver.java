/*
 * Copies each observed save-card flag, null included, onto the fragment's saveCardEnabled field,
 * so the fragment reads the latest value. No view is changed here.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class BooleanStateObserver implements Observer {
    public final AddCardFragment fragment;

    public BooleanStateObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean saveCardEnabled = (Boolean) value;
        this.fragment.saveCardEnabled = saveCardEnabled;
    }
}
