/*
 * Sets the saved cards header layout's visibility to the opposite of the observed flag: true hides
 * it with GONE, and false shows it.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import android.view.View;

public final class LayoutInverseVisibilityObserver implements Observer<Boolean> {
    public final SavedCardsFragment fragment;

    public LayoutInverseVisibilityObserver(SavedCardsFragment savedCardsFragment) {
        fragment = savedCardsFragment;
    }

    @Override
    public final void onChanged(Boolean show) {
        SavedCardsFragment thisFragment = fragment;
        // For example, emitting true and then false leaves the header VISIBLE. A missing header
        // layout is skipped in both branches.
        if (show) {
            RelativeLayout relativeLayout = thisFragment.savedCardsHeaderLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout savedCardsHeaderLayout = thisFragment.savedCardsHeaderLayout;
            if (savedCardsHeaderLayout != null) {
                savedCardsHeaderLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
