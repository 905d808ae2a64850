/*
 * Shows a saved-cards error in SavedCardsFragment's inline error layout. Only a non-empty message
 * is shown, and only when the fragment is not in sheet mode. Null or empty messages leave the
 * layout as it was, because this observer never hides it.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class SavedCardsErrorObserver implements Observer {
    public final SavedCardsFragment fragment;

    public SavedCardsErrorObserver(SavedCardsFragment savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String errorMessage = (String) value;
        boolean hasError = false;
        if (errorMessage != null && errorMessage.length() > 0) {
            hasError = true;
        }
        // "Network error" with isSheetMode false makes the layout visible and sets its text. The
        // same text with isSheetMode true does nothing.
        if (hasError && !this.fragment.isSheetMode) {
            RelativeLayout relativeLayout = this.fragment.errorLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            TextView textView = this.fragment.errorText;
            if (textView != null) {
                textView.setText(errorMessage);
            }
        }
    }
}
