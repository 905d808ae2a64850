/*
 * Turns a Boolean LiveData into the enabled or disabled state of the add-card fragment's pay
 * button, with ViewUtils doing the work.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

public final class EnableViewObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public EnableViewObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean status) {
        // The Boolean is unboxed here, so a null status throws instead of disabling the button.
        if (status) {
            ViewUtils.INSTANCE.enableView(fragment.payButton);
        } else {
            ViewUtils.INSTANCE.disableView(fragment.payButton);
        }
    }
}
