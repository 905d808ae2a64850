/*
 * Runnable that hides the loader view in the site diagram binding, packaged so it can be posted to
 * run on another thread's queue.
 */
package com.ralrenor.utec.threed.site_diagram;

public final class DismissLoaderRunnable implements Runnable {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void run() {
        this.activity.binding.loaderView.dismissUtecLoader(this.activity);
    }

    public DismissLoaderRunnable(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
