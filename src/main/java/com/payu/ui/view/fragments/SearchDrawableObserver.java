package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.Dimens;
import com.payu.ui.Drawables;

/**
 * Adds the search hint icon with 8dp padding on true; false leaves the current drawables
 * unchanged.
 */
public final class SearchDrawableObserver implements Observer<Boolean> {
    public final UpiFragment fragment;

    public SearchDrawableObserver(UpiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean value) {
        if (value) {
            if (fragment.searchEditText != null) {
                fragment.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                        Drawables.payu_search_hint, 0, 0, 0);
                // Throws if the fragment has no activity at this point.
                fragment.searchEditText.setCompoundDrawablePadding((int) fragment.getActivity().getResources().getDimension(Dimens.payu_dimen_8dp));
            }
        }
    }
}
