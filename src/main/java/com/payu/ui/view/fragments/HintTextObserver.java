/*
 * Copies each emitted String into the saved-cards hint text view and skips the update while that
 * view is unbound. The value is cast to String without a type check.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class HintTextObserver implements Observer {
    public final SavedCardsFragment fragment;

    public HintTextObserver(SavedCardsFragment savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        TextView textView = this.fragment.hintText;
        if (textView != null) {
            textView.setText((String) value);
        }
    }
}
