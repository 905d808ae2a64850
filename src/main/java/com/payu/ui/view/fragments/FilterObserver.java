/*
 * Passes each search string to the list filter of the card-details screen, using the bank adapter
 * when it is set and the offer-details adapter otherwise.
 */
package com.payu.ui.view.fragments;

import android.widget.Filter;

import androidx.lifecycle.Observer;

public final class FilterObserver implements Observer<String> {
    public final CardDetailsFragment fragment;

    public FilterObserver(CardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String value) {
        Filter filter;
        // Once bankAdapter is non-null, offerDetailsAdapter is never used; if neither adapter is
        // set, or the filter is null, the text is dropped.
        if (fragment.bankAdapter != null) {
            filter = fragment.bankAdapter.getFilter();
            if (filter == null) return;
        } else {
            if (fragment.offerDetailsAdapter == null) return;
            filter = fragment.offerDetailsAdapter.getFilter();
            if (filter == null) return;
        }
        filter.filter(value);
    }
}
