/*
 * Shows the saved cards screen's manage-saved-options layout when the observed flag is true, and
 * hides it with GONE when false.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import android.view.View;

public final class RelativeVisibilityObserver implements Observer<Boolean> {
    public final SavedCardsFragment fragment;

    public RelativeVisibilityObserver(SavedCardsFragment savedCardsFragment) {
        fragment = savedCardsFragment;
    }

    @Override
    public final void onChanged(Boolean show) {
        SavedCardsFragment thisFragment = fragment;
        // Unlike LayoutInverseVisibilityObserver, visibility follows the flag directly. An unbound
        // layout is skipped in both branches.
        if (show) {
            RelativeLayout relativeLayout = thisFragment.manageSavedOptionsLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            RelativeLayout manageSavedOptionsLayout = thisFragment.manageSavedOptionsLayout;
            if (manageSavedOptionsLayout != null) {
                manageSavedOptionsLayout.setVisibility(View.GONE);
            }
        }
    }
}
