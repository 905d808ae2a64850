/*
 * Closes the GetDesignIdeasDetails screen by calling finish on the activity given at construction
 * whenever the attached view is clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Listener for handling clicks that close the screen.
 */

public final class GetDesignIdeasCloseClickListener implements View.OnClickListener {
    public final GetDesignIdeasDetails designIdeasActivity;

    public GetDesignIdeasCloseClickListener(GetDesignIdeasDetails activity) {
        this.designIdeasActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        designIdeasActivity.finish();
    }
}
