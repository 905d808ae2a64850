/*
 * Recomputes the UPI view model's availability LiveData each time a value arrives. The work
 * depends on the fragment's paymentType and bankListViewModel, not on the emitted Boolean. For UPI
 * it publishes UPI, TEZOMNI and UPI-offer availability plus the intent app list; for any other
 * type it publishes the raw payment options as the intent app list.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.base.models.PaymentType;
import com.payu.ui.model.utils.Utils;
import com.payu.ui.viewmodel.UpiViewModel;

public final class PaymentTypeObserver implements Observer {
    public final CardDetailsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean it = (Boolean) value;
        PaymentType paymentType = this.fragment.paymentType;
        // Nothing happens until both the payment type and the view model are set.
        if (paymentType != null) {
            UpiViewModel upiViewModel = this.fragment.bankListViewModel;
            if (upiViewModel != null) {
                switch (paymentType) {
                    case UPI:
                        // setValue must run on the main thread, which holds here because LiveData
                        // calls observers on the main thread.
                        androidx.lifecycle.MutableLiveData<Boolean> isUpiAvailable = upiViewModel.isUpiAvailable;
                        Utils utils = Utils.INSTANCE;
                        isUpiAvailable.setValue(Boolean.valueOf(utils.isPaymentTypeAvailable(upiViewModel.paymentOptions, paymentType)));
                        upiViewModel.isTezOmniAvailable.setValue(Boolean.valueOf(utils.isPaymentOptionAvailable(upiViewModel.paymentOptions, "TEZOMNI")));
                        // The offer flag is true only when an offer is selected and a UPI offer is
                        // available for this payment type.
                        upiViewModel.isUpiOfferAvailable.setValue(Boolean.valueOf(utils.isOfferSelected() && utils.isOfferAvailable("UPI", paymentType)));
                        // With no payment options, the list is set to null instead of being
                        // filtered.
                        upiViewModel.intentAppsList.setValue(upiViewModel.paymentOptions == null ? null : utils.getIntentAppsList(upiViewModel.paymentOptions));
                        return;
                    default:
                        // Types other than UPI skip the availability flags and pass the options
                        // through unfiltered.
                        upiViewModel.intentAppsList.setValue(upiViewModel.paymentOptions);
                        return;
                }
            }
        }
    }

    public PaymentTypeObserver(CardDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
