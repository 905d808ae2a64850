/*
 * Holds one visit id given at construction and forwards each click to
 * VRVisitSummaryActivityNew.onVisitClick with that id; the clicked view itself is not used.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class VisitSummaryClickListener implements View.OnClickListener {
    public final VRVisitSummaryActivityNew activity;
    public final long visitId;

    public VisitSummaryClickListener(VRVisitSummaryActivityNew activity, long visitId) {
        this.activity = activity;
        this.visitId = visitId;
    }

    @Override
    public void onClick(View v) {
        activity.onVisitClick(visitId);
    }

}
