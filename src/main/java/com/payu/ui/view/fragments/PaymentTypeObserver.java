package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.base.models.PaymentType;
import com.payu.ui.model.utils.Utils;
import com.payu.ui.viewmodel.UpiViewModel;

/**
 * Refreshes the UPI view model's availability flags whenever a value is posted; the posted value
 * itself is unused.
 */
public final class PaymentTypeObserver implements Observer {
    public final UpiFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        UpiFragment upiFragment = this.fragment;
        Boolean it = (Boolean) obj;
        PaymentType paymentType = upiFragment.paymentType;
        // Nothing happens until both the payment type and the view model are set.
        if (paymentType != null) {
            UpiViewModel upiViewModel = upiFragment.upiViewModel;
            if (upiViewModel != null) {
                switch (paymentType) {
                    case UPI:
                        androidx.lifecycle.MutableLiveData<Boolean> isUpiAvailable = upiViewModel.isUpiAvailable;
                        Utils utils = Utils.INSTANCE;
                        isUpiAvailable.setValue(Boolean.valueOf(utils.isPaymentTypeAvailable(upiViewModel.paymentOptions, paymentType)));
                        // The UPI offer flag needs an offer selected and one available for this
                        // payment type.
                        upiViewModel.isTezOmniAvailable.i(Boolean.valueOf(utils.isPaymentOptionAvailable(upiViewModel.paymentOptions, "TEZOMNI")));
                        upiViewModel.isUpiOfferAvailable.i(Boolean.valueOf(utils.isOfferSelected$one_payu_ui_sdk_android_release() && utils.isOfferAvailable$one_payu_ui_sdk_android_release("UPI", paymentType)));
                        // A null option list gives a null app list rather than an empty one.
                        upiViewModel.intentAppsList.i(upiViewModel.paymentOptions == null ? null : utils.getIntentAppsList(upiViewModel.paymentOptions));
                        return;
                    default:
                        // Other payment types show the raw option list as intent apps.
                        upiViewModel.intentAppsList.i(upiViewModel.paymentOptions);
                        return;
                }
            }
        }
    }

    public PaymentTypeObserver(UpiFragment fragment) {
        this.fragment = fragment;
    }
}
