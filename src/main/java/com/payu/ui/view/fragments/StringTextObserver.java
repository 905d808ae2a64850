/*
 * Shows the message layout and puts each non-empty string into its text view; null or empty values
 * change nothing, so an earlier message stays visible.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

public final class StringTextObserver implements Observer<String> {
    public final InputFormFragment viewModel;

    public StringTextObserver(InputFormFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(String value) {
        if (value != null && value.length() > 0) {
            if (viewModel.gpayMessageLayout != null)
                viewModel.gpayMessageLayout.setVisibility(View.VISIBLE);
            if (viewModel.textView != null) viewModel.textView.setText(value);
        }
    }
}
