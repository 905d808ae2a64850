/*
 * Hides the soft keyboard of the add-card fragment's host activity each time the observed Boolean
 * is true; a false value does nothing.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

public final class KeyboardHideObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public KeyboardHideObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean hideKeyboard) {
        if (hideKeyboard) {
            ViewUtils.INSTANCE.hideSoftKeyboard(fragment.getActivity());
        }
    }
}
