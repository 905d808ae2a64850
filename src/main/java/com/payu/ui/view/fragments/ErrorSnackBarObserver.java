package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.R;
import com.payu.ui.model.utils.ViewUtils;

/**
 * Shows the payment-option error snackbar whatever value arrives, including false or null.
 */
public final class ErrorSnackBarObserver implements Observer {
    public final AddCardFragment fragment;

    public ErrorSnackBarObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AddCardFragment addCardFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        // Skips it once the activity is gone, destroyed or finishing, so no snackbar is attached
        // to a dead window.
        if (addCardFragment.getActivity() != null && !addCardFragment.getActivity().isDestroyed() && addCardFragment.getActivity() != null && !addCardFragment.getActivity().isFinishing()) {
            ViewUtils.INSTANCE.showSnackBar(addCardFragment.getString(R.string.payment_option_error_message), R.drawable.payu_emi, addCardFragment.getActivity());
        }
    }
}
