/*
 * Hides the soft keyboard for the add card screen's activity when the observed flag turns true.
 * False values do nothing.
 */
package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

public final class KeyboardHideObserver3 implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public KeyboardHideObserver3(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean hide) {
        Fragment thisFragment = this.fragment;
        boolean shouldHide = hide;
        if (shouldHide) {
            // getActivity returns null once the fragment is detached, and that null is handed to
            // hideSoftKeyboard as is.
            ViewUtils.INSTANCE.hideSoftKeyboard(thisFragment.getActivity());
        }
    }
}
