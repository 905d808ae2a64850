package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

/**
 * Hides the card content layout while the observed flag is true and shows it while false; skips
 * both only when the fragment is view-only and in sheet mode together.
 */
public final class FragmentVisibilityObserver implements Observer {
    public final CardFragment fragment;

    public FragmentVisibilityObserver(CardFragment cardFragment) {
        this.fragment = cardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CardFragment cardFragment = this.fragment;
        // The cast assumes a non-null Boolean; a null value would throw on unboxing below.
        Boolean bool = (Boolean) obj;
        if (!cardFragment.isViewOnly || !cardFragment.isSheetMode) {
            RelativeLayout relativeLayout;
            if (bool.booleanValue()) {
                relativeLayout = cardFragment.contentLayout;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(8);
                }
            } else {
                relativeLayout = cardFragment.contentLayout;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(0);
                }
            }
        }
    }
}
