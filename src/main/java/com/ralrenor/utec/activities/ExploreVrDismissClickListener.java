/*
 * Closes the ExploreVrActivity's popupDialog on each click, so that dialog must already exist on
 * the activity when the view is clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class ExploreVrDismissClickListener implements View.OnClickListener {
    public final ExploreVrActivity activity;

    public ExploreVrDismissClickListener(final ExploreVrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.popupDialog.dismiss();
    }
}
