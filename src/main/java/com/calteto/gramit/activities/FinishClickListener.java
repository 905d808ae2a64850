/*
 * Click listener that finishes the GramitActivity it was given; GramitActivity attaches it to its
 * background layer in onCreate.
 */
package com.calteto.gramit.activities;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final GramitActivity activity;

    public FinishClickListener(GramitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the background layer finishes this activity.
        this.activity.finish();
    }
}
