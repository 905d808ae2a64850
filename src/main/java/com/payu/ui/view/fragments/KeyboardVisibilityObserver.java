/*
 * Shows or hides the soft keyboard for the input form from a Boolean LiveData.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

public final class KeyboardVisibilityObserver implements Observer {
    public final InputFormFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean openKeyboard = (Boolean) value;
        // True hides the keyboard through the phone field's window token, and false shows it.
        // Emitters must follow this mapping.
        if (openKeyboard.booleanValue()) {
            ViewUtils.INSTANCE.hideSoftKeyboardFromToken(this.fragment.getActivity(), this.fragment.phoneEditText);
        } else {
            ViewUtils.INSTANCE.showSoftKeyboard(this.fragment.getActivity());
        }
    }

    public KeyboardVisibilityObserver(InputFormFragment fragment) {
        this.fragment = fragment;
    }
}
