/*
 * Makes the add-card nudge layout and its text visible on a true value; nothing here hides them,
 * so a false value leaves them as they are.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

public final class ShowLayoutObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public ShowLayoutObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean value) {
        if (value) {
            if (fragment.nudgeLayout != null)
                fragment.nudgeLayout.setVisibility(View.VISIBLE);
            if (fragment.nudgeText != null)
                fragment.nudgeText.setVisibility(View.VISIBLE);
        }
    }
}
