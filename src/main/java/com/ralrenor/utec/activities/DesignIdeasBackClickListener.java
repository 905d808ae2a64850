/*
 * Finishes the GetDesignIdeasDetails instance given at construction whenever the attached view is
 * clicked; nothing is saved or cleaned up before it closes.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Click handler that closes the design ideas screen.
 */
public final class DesignIdeasBackClickListener implements View.OnClickListener {
    public final GetDesignIdeasDetails activity;

    public DesignIdeasBackClickListener(final GetDesignIdeasDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.finish();
    }
}
