/*
 * Close button handler that finishes FavouriteMaterialActivity, returning to the screen beneath it
 * in the back stack.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class FavouriteMaterialCloseClickListener implements View.OnClickListener {
    /*
     * 1 fields
     */
    public final FavouriteMaterialActivity activity;

    /*
     * 2 constructor
     */
    public FavouriteMaterialCloseClickListener(final FavouriteMaterialActivity favouriteMaterialActivity) {
        // The activity reference is kept so the click can finish that exact screen.
        this.activity = favouriteMaterialActivity;
    }

    /*
     * 3 listeners and callbacks
     */
    @Override
    final public void onClick(final View view) {
        this.activity.finish();
    }
}
