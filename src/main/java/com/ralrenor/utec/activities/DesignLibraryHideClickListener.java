/*
 * Click listener that sets the activity's got-it layout to GONE, so it no longer takes space in
 * the layout; nothing here shows it again.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class DesignLibraryHideClickListener implements View.OnClickListener {

    public final DesignLibraryActivity activity;

    public DesignLibraryHideClickListener(final DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.gotItLayout.setVisibility(View.GONE);
    }
}
