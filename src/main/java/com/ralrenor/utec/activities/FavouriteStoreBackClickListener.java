/*
 * Click handler that finishes FavouriteUBSStoreActivity.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Closes the favourite store screen on tap.
 */
public final class FavouriteStoreBackClickListener implements View.OnClickListener {
    public final FavouriteUBSStoreActivity activity;

    public FavouriteStoreBackClickListener(FavouriteUBSStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View params) {
        // The view argument is ignored, so a tap on any view using this listener finishes the
        // screen.
        activity.finish();
    }
}
