/*
 * Pushes a new saved-cards list into SavedCardsFragment's adapter and redraws it. The update is
 * skipped while the fragment has no activity view model or no context, for example before it is
 * attached.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.model.adapters.SavedCardsListAdapter;

import java.util.ArrayList;

public final class SavedCardsUpdatedObserver implements Observer {
    public final SavedCardsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ArrayList it = (ArrayList) value;
        if (this.fragment.activityViewModel != null && this.fragment.getContext() != null) {
            SavedCardsListAdapter savedCardsAdapter = this.fragment.savedCardsAdapter;
            if (savedCardsAdapter != null) {
                savedCardsAdapter.setSavedCardsList(it);
            }
            // The same adapter is read again as a RecyclerView.Adapter. notifyDataSetChanged makes
            // the list rebind every row after the whole list is replaced.
            RecyclerView.Adapter<?> adapter = this.fragment.savedCardsAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public SavedCardsUpdatedObserver(SavedCardsFragment fragment) {
        this.fragment = fragment;
    }
}
