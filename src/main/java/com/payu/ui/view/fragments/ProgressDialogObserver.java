/*
 * Shows a progress dialog on true, using the add-card fragment's context, and hides it on false.
 * hideProgressDialog takes no argument, so ViewUtils itself keeps track of which dialog to close.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

public final class ProgressDialogObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public ProgressDialogObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean value) {
        if (value) {
            ViewUtils.INSTANCE.showProgressDialog(fragment.getContext());
        } else {
            ViewUtils.INSTANCE.hideProgressDialog();
        }
    }
}
