/*
 * On click, resets the add-card fragment's card view model, which is read at click time. Nothing
 * happens when that view model is not set, and nothing is submitted.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.CardViewModel;

public final class ResetClickListener implements View.OnClickListener {
    public final AddCardFragment fragment;

    public ResetClickListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardViewModel cardViewModel = this.fragment.cardViewModel;
        if (cardViewModel != null) {
            cardViewModel.reset();
        }
    }
}
