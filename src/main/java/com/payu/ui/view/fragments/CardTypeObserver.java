/*
 * Observes card-type changes for the add-card fragment and stores each non-null type on the bin
 * info of the card view model's payment option. If that option has no bin info yet, an empty
 * CardBinInfo is created first, so the type is kept even before any bin data arrives.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardType;
import com.payu.base.models.PaymentOption;

import com.payu.ui.viewmodel.CardViewModel;

public final class CardTypeObserver implements Observer {
    public final AddCardFragment fragment;

    public CardTypeObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        PaymentOption targetPaymentOption;
        PaymentOption currentPaymentOption;
        CardBinInfo currentBinInfo;
        CardType cardType = (CardType) value;
        // A null type is ignored, and any type already stored stays as it is.
        if (cardType != null) {
            CardViewModel cardViewModel = this.fragment.cardViewModel;
            CardBinInfo targetBinInfo = null;
            if (cardViewModel == null || (currentPaymentOption = cardViewModel.paymentOption) == null) {
                currentBinInfo = null;
            } else {
                currentBinInfo = currentPaymentOption.getCardBinInfo();
            }
            // The bin info is created only when it is missing, so existing bin data is never
            // replaced.
            if (currentBinInfo == null) {
                CardViewModel latestCardViewModel = this.fragment.cardViewModel;
                PaymentOption latestPaymentOption = latestCardViewModel == null ? null : latestCardViewModel.paymentOption;
                if (latestPaymentOption != null) {
                    latestPaymentOption.setCardBinInfo(new CardBinInfo());
                }
            }
            CardViewModel targetCardViewModel = this.fragment.cardViewModel;
            if (!(targetCardViewModel == null || (targetPaymentOption = targetCardViewModel.paymentOption) == null)) {
                targetBinInfo = targetPaymentOption.getCardBinInfo();
            }
            // Stops when there is no view model or payment option, because there is then nowhere
            // to store the type.
            if (targetBinInfo == null) {
                return;
            }
            targetBinInfo.setCardType(cardType);
        }
    }
}
