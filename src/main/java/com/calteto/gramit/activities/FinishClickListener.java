package com.calteto.gramit.activities;

import android.view.View;

/**
 * Click handler for the background layer.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final GramitActivity activity;

    public FinishClickListener(GramitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // finishActivity(0) only ends an activity that this activity started with request code 0.
        // It does not finish this activity.
        this.activity.finishActivity(0);
    }
}
