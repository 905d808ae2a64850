package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardType;
import com.payu.base.models.PaymentOption;

import com.payu.ui.viewmodel.CardViewModel;

/**
 * Stores the emitted card type on the payment option's BIN info, creating an empty BIN info first
 * if none exists.
 */
public final class CardTypeObserver implements Observer {
    public final AddCardFragment fragment;

    public CardTypeObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PaymentOption paymentOption2;
        PaymentOption paymentOption3;
        CardBinInfo cardBinInfo2;
        CardType cardType = (CardType) obj;
        if (cardType != null) {
            CardViewModel cardViewModel = this.fragment.cardViewModel;
            CardBinInfo cardBinInfo3 = null;
            if (cardViewModel == null || (paymentOption3 = cardViewModel.paymentOption) == null) {
                cardBinInfo2 = null;
            } else {
                cardBinInfo2 = paymentOption3.getCardBinInfo();
            }
            if (cardBinInfo2 == null) {
                CardViewModel cardViewModel2 = this.fragment.cardViewModel;
                PaymentOption paymentOption4 = cardViewModel2 == null ? null : cardViewModel2.paymentOption;
                if (paymentOption4 != null) {
                    // Default-constructed BIN info; the mask 4095 covers all twelve arguments so
                    // every field takes its default.
                    paymentOption4.setCardBinInfo(new CardBinInfo());
                }
            }
            CardViewModel cardViewModel3 = this.fragment.cardViewModel;
            if (!(cardViewModel3 == null || (paymentOption2 = cardViewModel3.paymentOption) == null)) {
                cardBinInfo3 = paymentOption2.getCardBinInfo();
            }
            // Nothing is stored when there is no view model or payment option.
            if (cardBinInfo3 == null) {
                return;
            }
            cardBinInfo3.setCardType(cardType);
        }
    }
}
