/*
 * Forwards clicks on its view to the card view model's handleClick and does nothing while the
 * fragment has no view model. The model is read on each click, so a replaced view model receives
 * later clicks.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.CardViewModel;

public final class ViewModelClickListener implements View.OnClickListener {
    public final AddCardFragment fragment;

    public ViewModelClickListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardViewModel cardViewModel = this.fragment.cardViewModel;
        if (cardViewModel != null) {
            cardViewModel.handleClick();
        }
    }
}
