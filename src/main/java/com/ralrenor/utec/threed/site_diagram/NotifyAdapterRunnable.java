/*
 * Tells the site diagram image adapter that its data changed; ImagePdfItemClickListener posts it
 * through runOnUiThread after resetting an upload.
 */
package com.ralrenor.utec.threed.site_diagram;

public class NotifyAdapterRunnable implements Runnable {
    public final SiteDiagramActivity3D activity;

    public NotifyAdapterRunnable(final SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }

    @Override
    public void run() {
        this.activity.imageAdapter.notifyDataSetChanged();
    }
}
