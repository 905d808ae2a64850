/*
 * Switches the saved-cards adapter between an expanded mode, with all saved cards and delete
 * icons, and a compact mode, with the limited list and no icons, then redraws the whole list.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class SavedCardsObserver implements Observer<Boolean> {
    public final SavedCardsFragment fragment;

    public SavedCardsObserver(SavedCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean value) {
        if (value) {
            // A null cardViewModel sets the adapter's list to null, and what the adapter shows
            // then depends on how it handles null.
            if (fragment.savedCardsAdapter != null)
                fragment.savedCardsAdapter.setSavedCardsList(fragment.cardViewModel != null ? fragment.cardViewModel.allSavedCards : null);

            if (fragment.savedCardsAdapter != null)
                fragment.savedCardsAdapter.setShowDeleteIcon(true);

            // Rebinding the whole list updates both the changed items and the delete icon on every
            // row.
            if (fragment.savedCardsAdapter != null)
                fragment.savedCardsAdapter.notifyDataSetChanged();
        } else {
            if (fragment.savedCardsAdapter != null)
                fragment.savedCardsAdapter.setSavedCardsList(fragment.cardViewModel != null ? fragment.cardViewModel.limitedSavedCards : null);

            if (fragment.savedCardsAdapter != null)
                fragment.savedCardsAdapter.setShowDeleteIcon(false);

            if (fragment.savedCardsAdapter != null)
                fragment.savedCardsAdapter.notifyDataSetChanged();
        }
    }
}
