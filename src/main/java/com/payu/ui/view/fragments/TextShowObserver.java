/*
 * Shows the UPI message text in the card details fragment when LiveData emits true.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class TextShowObserver implements Observer {
    public final CardDetailsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean isMessage = (Boolean) value;
        // False does nothing, so once the message is shown it stays visible; this observer never
        // hides it.
        if (isMessage.booleanValue()) {
            TextView textView = this.fragment.upiMessageText;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    public TextShowObserver(CardDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
