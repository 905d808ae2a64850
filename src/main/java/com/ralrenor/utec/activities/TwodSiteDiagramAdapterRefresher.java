/*
 * Tells the confirm screen's site diagram adapter to redraw from its current data each time it
 * runs.
 */
package com.ralrenor.utec.activities;

public class TwodSiteDiagramAdapterRefresher implements Runnable {

    public final TwodSiteDiagramConfirmActivity activity;

    public TwodSiteDiagramAdapterRefresher(final TwodSiteDiagramConfirmActivity argActivityNew) {
        activity = argActivityNew;
    }

    @Override
    public void run() {
        activity.siteDiagramAdapter.notifyDataSetChanged();
    }
}
