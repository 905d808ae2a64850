/*
 * Shows or removes the input form's helper text as a Boolean LiveData changes, and GONE also frees
 * the space it took.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

public final class GoneVisibilityObserver implements Observer<Boolean> {
    public final InputFormFragment viewModel;

    public GoneVisibilityObserver(InputFormFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Boolean isVisible) {
        if (isVisible) {
            // With helperText null, the emission is ignored in both branches.
            if (viewModel.helperText == null) return;
            viewModel.helperText.setVisibility(View.VISIBLE);
        } else {
            if (viewModel.helperText == null) return;
            viewModel.helperText.setVisibility(View.GONE);
        }
    }
}
