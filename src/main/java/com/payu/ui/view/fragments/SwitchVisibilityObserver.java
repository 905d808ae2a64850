/*
 * Shows or hides the save-card option row from a Boolean emission. It then unchecks the save-card
 * check box, so an earlier choice does not carry over either way.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import android.widget.CheckBox;
import androidx.lifecycle.Observer;

public final class SwitchVisibilityObserver implements Observer {
    public final AddCardFragment fragment;

    public SwitchVisibilityObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        RelativeLayout relativeLayout;
        int visibility;
        Boolean showSaveCard = (Boolean) value;
        if (showSaveCard.booleanValue()) {
            relativeLayout = this.fragment.switchSaveCardLayout;
            if (relativeLayout != null) {
                // 0 is View.VISIBLE. The 8 in the other branch is View.GONE.
                visibility = 0;
                relativeLayout.setVisibility(visibility);
            }
        } else {
            relativeLayout = this.fragment.switchSaveCardLayout;
            if (relativeLayout != null) {
                visibility = 8;
                relativeLayout.setVisibility(visibility);
            }
        }
        // Runs on both true and false, so even showing the row resets the check box to unchecked.
        CheckBox switchCompat = this.fragment.saveCardCheckBox;
        if (switchCompat != null) {
            switchCompat.setChecked(false);
        }
    }
}
