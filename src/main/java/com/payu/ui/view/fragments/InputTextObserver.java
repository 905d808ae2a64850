/*
 * Copies each observed string into the saved cards screen's title view.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class InputTextObserver implements Observer<String> {
    public final SavedCardsFragment fragment;

    public InputTextObserver(SavedCardsFragment savedCardsFragment) {
        fragment = savedCardsFragment;
    }

    @Override
    public final void onChanged(String title) {
        SavedCardsFragment thisFragment = fragment;
        TextView textView = thisFragment.savedCardsTitle;
        // Skipped while the title view is not bound. A null string is passed to setText unchanged.
        if (textView != null) {
            textView.setText(title);
        }
    }
}
