/*
 * Shows or hides the saved-cards content layout from a Boolean emission. True hides it with GONE
 * and false shows it.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import android.view.View;

public final class FragmentVisibilityObserver implements Observer {
    public final SavedCardsFragment fragment;

    public FragmentVisibilityObserver(SavedCardsFragment savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean hideContent = (Boolean) value;
        // The emission is ignored only when the fragment is both view-only and in sheet mode. For
        // example, view-only without sheet mode still lets the layout toggle.
        if (!this.fragment.isViewOnly || !this.fragment.isSheetMode) {
            RelativeLayout relativeLayout;
            if (hideContent.booleanValue()) {
                relativeLayout = this.fragment.contentLayout;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.GONE);
                }
            } else {
                relativeLayout = this.fragment.contentLayout;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
