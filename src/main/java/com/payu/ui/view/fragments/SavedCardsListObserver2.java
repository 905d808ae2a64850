package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.model.adapters.SavedCardsListAdapter;

import java.util.ArrayList;

/**
 * Replaces the adapter's saved card list and redraws it in full.
 */
public final class SavedCardsListObserver2 implements Observer {
    public final CardFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CardFragment cardFragment = this.fragment;
        ArrayList it = (ArrayList) obj;
        // Updates are dropped while the view model is unset or the fragment is detached.
        if (cardFragment.activityViewModel != null && cardFragment.getContext() != null) {
            SavedCardsListAdapter savedCardsAdapter = cardFragment.savedCardsAdapter;
            if (savedCardsAdapter != null) {
                savedCardsAdapter.setSavedCardsList(it);
            }
            RecyclerView.Adapter<?> adapter = cardFragment.savedCardsAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public SavedCardsListObserver2(CardFragment fragment) {
        this.fragment = fragment;
    }
}
