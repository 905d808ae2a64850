/*
 * Each click on the bound view reloads the styles through the activity's loadStyles.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class FavouriteDesignElementClickListener implements View.OnClickListener {
    public final FavouriteDesingElementActivity activity;

    public FavouriteDesignElementClickListener(final FavouriteDesingElementActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(final View view) {
        activity.loadStyles();
    }
}
