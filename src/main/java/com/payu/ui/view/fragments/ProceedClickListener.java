package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.CardViewModel;

/**
 * Marks the card to be saved unless skipSaveCard is set, signals proceed, then submits the card.
 */
public final class ProceedClickListener implements View.OnClickListener {
    public final AddCardFragment fragment;

    public ProceedClickListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardViewModel cardViewModel2 = this.fragment.cardViewModel;
        boolean z = true;
        if (cardViewModel2 != null) {
            if (!cardViewModel2.skipSaveCard) {
                cardViewModel2.cardOption.setShouldSaveCard(true);
            }
            cardViewModel2.proceedClicked.setValue(Boolean.TRUE);
        }
        CardViewModel cardViewModel3 = this.fragment.cardViewModel;
        if (cardViewModel3 == null || cardViewModel3.skipSaveCard) {
            z = false;
        }
        // Submission happens only with a view model present and saving not skipped.
        if (z) {
            this.fragment.submitCard();
        }
    }
}
