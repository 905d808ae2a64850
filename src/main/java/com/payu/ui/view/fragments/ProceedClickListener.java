/*
 * Handles the proceed click on the add-card fragment. It marks the card to be saved unless saving
 * is skipped, signals proceedClicked, and then submits the card only when saving is not skipped.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.CardViewModel;

public final class ProceedClickListener implements View.OnClickListener {
    public final AddCardFragment fragment;

    public ProceedClickListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardViewModel cardViewModel = this.fragment.cardViewModel;
        boolean shouldSubmit = true;
        if (cardViewModel != null) {
            if (!cardViewModel.skipSaveCard) {
                cardViewModel.cardOption.setShouldSaveCard(true);
            }
            cardViewModel.proceedClicked.setValue(Boolean.TRUE);
        }
        CardViewModel currentViewModel = this.fragment.cardViewModel;
        // The view model is read again here. With no view model, or with skipSaveCard true,
        // submitCard is not called.
        if (currentViewModel == null || currentViewModel.skipSaveCard) {
            shouldSubmit = false;
        }
        if (shouldSubmit) {
            this.fragment.submitCard();
        }
    }
}
