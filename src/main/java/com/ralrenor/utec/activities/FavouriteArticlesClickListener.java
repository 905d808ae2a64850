/*
 * Click handler that reloads the favourite articles by calling the activity's loadFavourites on
 * each tap.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class FavouriteArticlesClickListener implements View.OnClickListener {
    public final FavouriteArticlesActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.loadFavourites();
    }

    public FavouriteArticlesClickListener(FavouriteArticlesActivity favouriteArticlesActivity) {
        this.activity = favouriteArticlesActivity;
    }
}
