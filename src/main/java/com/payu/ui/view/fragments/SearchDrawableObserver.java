/*
 * On a true value, places the search hint icon on the left of the card-details search field with
 * 8dp padding; a false value changes nothing, so the icon is not removed here.
 */
package com.payu.ui.view.fragments;

import com.payu.ui.R;

import androidx.lifecycle.Observer;


public final class SearchDrawableObserver implements Observer<Boolean> {
    public final CardDetailsFragment fragment;

    public SearchDrawableObserver(CardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean value) {
        if (value) {
            if (fragment.searchEditText != null) {
                fragment.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.payu_search_hint, 0, 0, 0);
                // getDimension returns pixels as a float, and the int cast truncates the value.
                fragment.searchEditText.setCompoundDrawablePadding((int) fragment.getActivity().getResources().getDimension(R.dimen.payu_dimen_8dp));
            }
        }
    }
}
