/*
 * Finishes the held activity when the clicked view is tapped, which closes the favourite design
 * element screen; the clicked view itself is not used.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class FavouriteDesignCloseClickListener implements View.OnClickListener {

    public final FavouriteDesingElementActivity activity;

    public FavouriteDesignCloseClickListener(final FavouriteDesingElementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
