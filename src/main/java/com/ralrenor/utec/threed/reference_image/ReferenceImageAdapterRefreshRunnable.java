/*
 * Posted task that makes the reference image screen's upload adapter rebind every row after
 * uploadModals has changed.
 */
package com.ralrenor.utec.threed.reference_image;

public class ReferenceImageAdapterRefreshRunnable implements Runnable {

    public final ReferenceImageActivity3D activity;

    public ReferenceImageAdapterRefreshRunnable(final ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uploadAdapter.notifyDataSetChanged();
    }
}
