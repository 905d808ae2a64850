package com.ralrenor.utec.threed.reference_image;

/**
 * Reloads the style gallery for the activity's current page with the empty category of the first
 * load.
 */
public final class StylesReloadTask implements Runnable {
   public final SelectDesignGalleryScrollListener owner;

   public StylesReloadTask(SelectDesignGalleryScrollListener owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      SelectDesignGalleryReferenceImageActivity3D activity = this.owner.activity;
      // The page counter is read when this runs, so the scroll listener must update page first.
      activity.loadStyles(activity.buildStylesRequest(""));
   }
}
