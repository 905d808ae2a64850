/*
 * Click handler that calls finish on the NewFunctionalityActivity it was built with, whichever
 * view was clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {

    public final NewFunctionalityActivity activity;

    public FinishClickListener(NewFunctionalityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
