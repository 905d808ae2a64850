/*
 * On a true emission, hides the soft keyboard for the add-card fragment's activity and then
 * removes focus from the field the fragment tracks as focused.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

public final class FocusClearObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean it = (Boolean) value;
        if (it.booleanValue()) {
            ViewUtils.INSTANCE.hideSoftKeyboard(this.fragment.getActivity());
            // focusedEditText has no null check, so the fragment must set it before true is
            // emitted.
            this.fragment.focusedEditText.clearFocus();
        }
    }

    public FocusClearObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
