package com.ralrenor.utec.threed.site_diagram;

/**
 * Hides the loader; run it on the UI thread.
 */
public final class DismissLoaderRunnable implements Runnable {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void run() {
        SiteDiagramActivity3D siteDiagramActivity3D = this.activity;
        siteDiagramActivity3D.binding.loaderView.dismissUtecLoader(siteDiagramActivity3D);
    }

    public DismissLoaderRunnable(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
