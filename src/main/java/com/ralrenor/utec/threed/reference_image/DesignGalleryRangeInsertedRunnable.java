/*
 * Deferred adapter update that tells the design gallery grid which rows were appended, from
 * startPosition to the current end of designElements.
 */
package com.ralrenor.utec.threed.reference_image;

public final class DesignGalleryRangeInsertedRunnable implements Runnable {

    public final SelectDesignGalleryReferenceImageActivity3D activity;
    public final int startPosition;

    public DesignGalleryRangeInsertedRunnable(SelectDesignGalleryReferenceImageActivity3D activity, int startPosition) {
        this.activity = activity;
        this.startPosition = startPosition;
    }

    @Override
    public final void run() {
        // The count is computed when the task runs, not when it is posted; e.g. start 10 with 25
        // elements notifies 15 new rows.
        activity.adapter.notifyItemRangeInserted(
                startPosition,
                activity.designElements.size() - startPosition
        );
    }
}
