/*
 * Closes the favourite items screen on a click by finishing the activity passed to the
 * constructor.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class FavouriteItemsCloseListener implements View.OnClickListener {
    public final FavouriteItemsActivity activity;

    public FavouriteItemsCloseListener(FavouriteItemsActivity favouriteItemsActivity) {
        this.activity = favouriteItemsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
