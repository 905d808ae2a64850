package com.ralrenor.utec.threed.reference_image;

/**
 * Same reload as StylesReloadTask, posted by the lenient scroll listener.
 */
public final class ScrollReloadTask implements Runnable {
   public final SelectDesignGalleryLenientScrollListener owner;

   public ScrollReloadTask(SelectDesignGalleryLenientScrollListener owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      SelectDesignGalleryReferenceImageActivity3D activity = this.owner.activity;
      // A null category leaves the filter unset, which is not the same as the empty category of
      // the first load.
      activity.loadStyles(activity.buildStylesRequest(null));
   }
}
