/*
 * Click handler for the back control that finishes FavouriteDesignLibraryActivity.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Closes the favourite design library screen.
 */
public final class FavouriteDesignLibraryBackClickListener implements View.OnClickListener {
    public final FavouriteDesignLibraryActivity activity;

    public FavouriteDesignLibraryBackClickListener(FavouriteDesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No result is set before finishing, so a caller waiting for a result gets
        // RESULT_CANCELED.
        this.activity.finish();
    }
}
