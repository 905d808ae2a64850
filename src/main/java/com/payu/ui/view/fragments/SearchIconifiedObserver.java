/*
 * Collapses or expands the card details fragment's SearchView from a Boolean LiveData. True
 * iconifies it, false expands it into its text field, and nothing happens when the view is null.
 */
package com.payu.ui.view.fragments;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;

public final class SearchIconifiedObserver implements Observer {
    public final CardDetailsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        SearchView searchView = this.fragment.searchView;
        if (searchView != null) {
            searchView.setIconified((Boolean) value);
        }
    }

    public SearchIconifiedObserver(CardDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
