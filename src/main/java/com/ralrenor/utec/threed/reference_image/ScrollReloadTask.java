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
      // The empty category matches the first load; a null category would leave the filter unset.
      activity.loadStyles(activity.buildStylesRequest(""));
   }
}
