/*
 * Shows each observed ErrorResponse's message as a snackbar with the cards icon, over the activity
 * of the SavedCardsFragment held in the field named viewModel.
 */
package com.payu.ui.view.fragments;

import com.payu.ui.R;

import androidx.lifecycle.Observer;

import com.payu.base.models.ErrorResponse;
import com.payu.ui.model.utils.ViewUtils;

public final class SavedCardsErrorSnackBarObserver implements Observer<ErrorResponse> {
    public final SavedCardsFragment viewModel;

    public SavedCardsErrorSnackBarObserver(SavedCardsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(ErrorResponse errorResponse) {
        // errorResponse is dereferenced directly, so every posted value must be non-null.
        ViewUtils.INSTANCE.showSnackBar(errorResponse.getErrorMessage(), R.drawable.payu_cards, viewModel.getActivity());
    }
}
