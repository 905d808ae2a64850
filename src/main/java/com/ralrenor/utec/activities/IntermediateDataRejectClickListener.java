/*
 * Passes the value 0 to the main activity's postIntermediateResponse whenever the view it is
 * attached to is clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class IntermediateDataRejectClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public IntermediateDataRejectClickListener(final MainActivity argActivityNew) {
        activity = argActivityNew;
    }

    @Override
    public final void onClick(View arg0) {
        activity.postIntermediateResponse(0);
    }
}
