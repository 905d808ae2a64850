/*
 * Ignores the event's content and sends the current phone field text to the wallet view model for
 * processing.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.viewmodel.Event;

public final class SearchTextObserver implements Observer<Event> {
    public final InputFormFragment viewModel;

    public SearchTextObserver(InputFormFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Event event) {
        // String.valueOf turns a null text into the string "null", so processInput still runs when
        // the phone field is missing.
        if (viewModel.walletViewModel != null)
            viewModel.walletViewModel.processInput(String.valueOf(viewModel.phoneEditText == null ? null : viewModel.phoneEditText.getText()));

    }
}
