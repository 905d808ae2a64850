/*
 * Click handler that makes FavouriteDesignLibraryActivity load its favourites, whichever view was
 * clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class FavouriteLibraryClickListener implements View.OnClickListener {
    public final FavouriteDesignLibraryActivity activity;

    public FavouriteLibraryClickListener(FavouriteDesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View params) {
        activity.loadFavourites();
    }
}
