/*
 * On click, resets the add-card fragment's card view model and then submits the card. submitCard
 * runs even when there is no view model.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.CardViewModel;

public final class ResetAndSubmitClickListener implements View.OnClickListener {
    public final AddCardFragment fragment;

    public ResetAndSubmitClickListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardViewModel cardViewModel = this.fragment.cardViewModel;
        if (cardViewModel != null) {
            cardViewModel.reset();
        }
        // Submission does not depend on whether the reset took place.
        this.fragment.submitCard();
    }
}
