/*
 * Closes FavouriteExpertTypeActivity by calling finish() on it when the view this listener is
 * attached to is clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class FinishOnClickListener implements View.OnClickListener {
    public final FavouriteExpertTypeActivity activity;

    public FinishOnClickListener(FavouriteExpertTypeActivity favouriteExpertTypeActivity) {
        this.activity = favouriteExpertTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
