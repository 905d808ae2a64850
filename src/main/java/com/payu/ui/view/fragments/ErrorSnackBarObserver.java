/*
 * Shows the payment-option error snackbar on the add-card screen each time the observed value
 * changes, whatever that value is, as long as the host activity exists and is neither destroyed
 * nor finishing.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.R;
import com.payu.ui.model.utils.ViewUtils;

public final class ErrorSnackBarObserver implements Observer {
    public final AddCardFragment fragment;

    public ErrorSnackBarObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean bool = (Boolean) value;
        // A detached fragment, or an activity being destroyed or finishing, gets no snackbar.
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isDestroyed() && this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            ViewUtils.INSTANCE.showSnackBar(this.fragment.getString(R.string.payment_option_error_message), R.drawable.payu_emi, this.fragment.getActivity());
        }
    }
}
