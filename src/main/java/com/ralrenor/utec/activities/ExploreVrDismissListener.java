/*
 * Closes the explore VR activity's popup on click. The popup field is read at click time, so it
 * must already be set by then.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Click listener that dismisses the explore VR popup
 */

public final class ExploreVrDismissListener implements View.OnClickListener {
    public final ExploreVrActivity activity;

    public ExploreVrDismissListener(ExploreVrActivity value) {
        activity = value;
    }

    @Override
    public void onClick(View v) {
        activity.popupDialog.dismiss();
    }
}
