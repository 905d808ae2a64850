/*
 * Click handler that finishes the FavouriteArticlesActivity it was given, whichever view was
 * clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final FavouriteArticlesActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishActivityClickListener(FavouriteArticlesActivity activity) {
        this.activity = activity;
    }
}
