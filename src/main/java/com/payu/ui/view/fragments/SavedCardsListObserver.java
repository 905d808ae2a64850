/*
 * Puts each emitted saved-cards list into the saved-cards fragment's adapter and refreshes it.
 * This happens only while the fragment has a context and its initiatedFrom matches one fixed
 * origin string.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.adapters.SavedCardsListAdapter;

import java.util.ArrayList;

public final class SavedCardsListObserver implements Observer {
    public final SavedCardsFragment fragment;

    public SavedCardsListObserver(SavedCardsFragment savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ArrayList list = (ArrayList) value;
        // Lists emitted for any other origin, or after the fragment has detached, are dropped.
        if (this.fragment.getContext() != null && this.fragment.initiatedFrom.equals("Sodexo")) {
            SavedCardsListAdapter savedCardsListAdapter = this.fragment.savedCardsAdapter;
            if (savedCardsListAdapter != null) {
                savedCardsListAdapter.setSavedCardsList(list);
            }
            SavedCardsListAdapter savedCardsAdapter = this.fragment.savedCardsAdapter;
            if (savedCardsAdapter != null) {
                // notifyDataSetChanged redraws every row, because no finer change information is
                // passed.
                savedCardsAdapter.notifyDataSetChanged();
            }
        }
    }
}
