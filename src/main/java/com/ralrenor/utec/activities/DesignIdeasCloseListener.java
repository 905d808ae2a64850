/*
 * Closes the design ideas details screen on a click by finishing the activity passed to the
 * constructor.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class DesignIdeasCloseListener implements View.OnClickListener {
    public final GetDesignIdeasDetails activity;

    public DesignIdeasCloseListener(GetDesignIdeasDetails getDesignIdeasDetails) {
        this.activity = getDesignIdeasDetails;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
