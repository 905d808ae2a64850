/*
 * Handles a Boolean emission after a card BIN step on the add-card screen. True re-sends the
 * fragment's current card number and expiry to the activity view model, and false clears that view
 * model's processing flag. In both cases, any BIN info held on the card view model's payment
 * option is then cleared.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.base.models.CardBinInfo;
import com.payu.base.models.PaymentOption;
import com.payu.ui.viewmodel.ActivityCardViewModel;
import com.payu.ui.viewmodel.CardViewModel;

public final class CardBinObserver implements Observer {
    public final AddCardFragment fragment;

    public CardBinObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        CardBinInfo cardBinInfo;
        Boolean shouldResubmit = (Boolean) value;
        if (shouldResubmit.booleanValue()) {
            ActivityCardViewModel activityCardViewModel = this.fragment.activityCardViewModel;
            if (activityCardViewModel != null) {
                activityCardViewModel.updateCardInput(this.fragment.cardNumberText, this.fragment.cardExpiry);
            }
        } else {
            ActivityCardViewModel activityCardViewModel = this.fragment.activityCardViewModel;
            if (activityCardViewModel != null) {
                activityCardViewModel.setProcessing(false);
            }
        }
        CardViewModel cardViewModel = this.fragment.cardViewModel;
        PaymentOption paymentOption;
        // A missing card view model or payment option counts as no BIN info, so the clearing step
        // below is skipped.
        if (cardViewModel == null || (paymentOption = cardViewModel.paymentOption) == null) {
            cardBinInfo = null;
        } else {
            cardBinInfo = paymentOption.getCardBinInfo();
        }
        // Clearing runs after the true or false branch. With true, updateCardInput is therefore
        // called before clearCardBinInfo.
        if (cardBinInfo != null) {
            CardViewModel latestCardViewModel = this.fragment.cardViewModel;
            if (latestCardViewModel != null) {
                latestCardViewModel.clearCardBinInfo();
            }
        }
    }
}
