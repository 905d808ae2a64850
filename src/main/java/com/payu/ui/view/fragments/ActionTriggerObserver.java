/*
 * Moves focus to the card number field and shows the keyboard when the observed flag becomes true.
 * Other values leave focus alone.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class ActionTriggerObserver implements Observer {
    public final AddCardFragment fragment;

    public ActionTriggerObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean shouldFocus = (Boolean) value;
        // The flag is compared through its string form, so only Boolean.TRUE requests focus.
        if (shouldFocus.toString().equals("true")) {
            this.fragment.requestFocusAndShowKeyboard(this.fragment.cardNumberEditText);
        }
    }
}
