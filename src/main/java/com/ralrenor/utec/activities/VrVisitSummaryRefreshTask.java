/*
 * A Runnable that calls refresh on the summaryRefresher of the given VRVisitSummaryActivityNew
 * each time it runs, holding only that activity reference.
 */
package com.ralrenor.utec.activities;

public class VrVisitSummaryRefreshTask implements Runnable {
    public final VRVisitSummaryActivityNew visitSummaryActivity;

    public VrVisitSummaryRefreshTask(final VRVisitSummaryActivityNew visitSummaryActivity) {
        this.visitSummaryActivity = visitSummaryActivity;
    }

    @Override 
    public void run() {
        visitSummaryActivity.summaryRefresher.refresh();
    }
}
