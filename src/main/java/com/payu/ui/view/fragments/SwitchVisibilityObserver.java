package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import android.widget.CheckBox;
import androidx.lifecycle.Observer;

/**
 * Shows the save-card layout while the flag is true and hides it while false.
 */
public final class SwitchVisibilityObserver implements Observer {
    public final AddCardFragment fragment;

    public SwitchVisibilityObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RelativeLayout relativeLayout;
        int i;
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            relativeLayout = this.fragment.switchSaveCardLayout;
            if (relativeLayout != null) {
                i = 0;
                relativeLayout.setVisibility(i);
            }
        } else {
            relativeLayout = this.fragment.switchSaveCardLayout;
            if (relativeLayout != null) {
                i = 8;
                relativeLayout.setVisibility(i);
            }
        }
        // The switch is unchecked on every change, so showing the layout again never keeps an
        // earlier choice.
        CheckBox switchCompat = this.fragment.saveCardCheckBox;
        if (switchCompat != null) {
            switchCompat.setChecked(false);
        }
    }
}
