package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import android.view.View;

/**
 * Hides the card content layout while the observed flag is true and shows it while false; skips
 * both only when the fragment is view-only and in sheet mode together.
 */
public final class FragmentVisibilityObserver implements Observer {
    public final SavedCardsFragment fragment;

    public FragmentVisibilityObserver(SavedCardsFragment savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SavedCardsFragment savedCardsFragment = this.fragment;
        // The cast assumes a non-null Boolean; a null value would throw on unboxing below.
        Boolean bool = (Boolean) obj;
        if (!savedCardsFragment.isViewOnly || !savedCardsFragment.isSheetMode) {
            RelativeLayout relativeLayout;
            if (bool.booleanValue()) {
                relativeLayout = savedCardsFragment.contentLayout;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.GONE);
                }
            } else {
                relativeLayout = savedCardsFragment.contentLayout;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
