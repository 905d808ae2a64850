/*
 * Shows the offers list with a fresh HorizontalAdapter when the Boolean is true and hides the list
 * when it is false.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.ui.model.adapters.HorizontalAdapter;

public final class HorizontalAdapterObserver implements Observer<Boolean> {
    public final InputFormFragment viewModel;

    public HorizontalAdapterObserver(InputFormFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Boolean value) {
        if (value) {
            // Each true emission builds a new adapter from the current offerItems and
            // walletViewModel, so the list shows whatever those fields hold at that moment.
            if (viewModel.offersList != null)
                viewModel.offersList.setAdapter(new HorizontalAdapter(viewModel.offerItems, viewModel.walletViewModel));

            if (viewModel.offersList != null)
                viewModel.offersList.setVisibility(View.VISIBLE);
        } else {
            if (viewModel.offersList != null)
                viewModel.offersList.setVisibility(View.GONE);
        }
    }
}
