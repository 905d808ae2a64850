/*
 * Hides the card details search container when the observed flag is true and shows it when the
 * flag is false.
 */
package com.payu.ui.view.fragments;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import android.view.View;

public final class ViewVisibilityObserver implements Observer {
    public final CardDetailsFragment fragment;

    public ViewVisibilityObserver(CardDetailsFragment cardDetailsFragment) {
        this.fragment = cardDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean hideSearch = (Boolean) value;
        if (hideSearch) {
            ViewGroup viewGroup = this.fragment.searchContainer;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.GONE);
                return;
            }
            return;
        }
        // The container is read on each change, so a container not yet bound is skipped in both
        // branches.
        ViewGroup searchContainer = this.fragment.searchContainer;
        if (searchContainer != null) {
            searchContainer.setVisibility(View.VISIBLE);
        }
    }
}
