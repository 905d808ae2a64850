/*
 * Switches the add-card fragment between the gift voucher card number panel and the regular card
 * number input, driven by a Boolean LiveData.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import android.view.View;

public final class PanelVisibilityObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean shouldOpenPanel = (Boolean) value;
        // On true, the GV layout becomes VISIBLE, and both the regular card number layout and its
        // EditText become GONE.
        if (shouldOpenPanel.booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.cardNumberGvLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            RelativeLayout cardNumberLayout = this.fragment.cardNumberLayout;
            if (cardNumberLayout != null) {
                cardNumberLayout.setVisibility(View.GONE);
            }
            EditText editText = this.fragment.cardNumberEditText;
            if (editText != null) {
                editText.setVisibility(View.GONE);
                return;
            }
            return;
        }
        // On false, only the GV layout is hidden. This branch does not make the regular layout or
        // its field visible again.
        RelativeLayout cardNumberGvLayout = this.fragment.cardNumberGvLayout;
        if (cardNumberGvLayout != null) {
            cardNumberGvLayout.setVisibility(View.GONE);
        }
    }

    public PanelVisibilityObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
