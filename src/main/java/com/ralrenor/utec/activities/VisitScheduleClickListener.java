/*
 * Holds the visit time fixed when the listener was built and, on click, passes it to the
 * activity's returnToHomeWithRequest, so each listener carries its own timestamp.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class VisitScheduleClickListener implements View.OnClickListener {
    public final ScheduleVRVisitNewActivity activity;
    public final long visitTimestamp;

    public VisitScheduleClickListener(final ScheduleVRVisitNewActivity activity, long visitTimestamp) {
        this.activity = activity;
        this.visitTimestamp = visitTimestamp;
    }

    @Override
    public final void onClick(View view) {
        activity.returnToHomeWithRequest(visitTimestamp);
    }

}
