/*
 * Hides AddCardFragment's save-card switch layout when the observed Boolean is true and shows it
 * when false. A null layout field makes either branch return without change.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import android.view.View;

public final class SaveCardSwitchHideObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // The value must be a non-null Boolean for the unboxing on the next line.
        Boolean isSavedCardVisible = (Boolean) value;
        // The sense is inverted: true, meaning the saved card is visible, sets the switch layout
        // to GONE.
        if (isSavedCardVisible.booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.switchSaveCardLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        RelativeLayout switchSaveCardLayout = this.fragment.switchSaveCardLayout;
        if (switchSaveCardLayout == null) {
            return;
        }
        switchSaveCardLayout.setVisibility(View.VISIBLE);
    }

    public SaveCardSwitchHideObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
