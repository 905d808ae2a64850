/*
 * Runnable that, when run, reports its stored image view to the banner adapter's list click
 * listener with zero for both numeric arguments, so no row position travels this path.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import androidx.appcompat.widget.AppCompatImageView;

public final class HomeBannerImageRunnable implements Runnable {
   public final HomeBannerAdapter adapter;
   public final AppCompatImageView imageView;

   @Override
   public final void run() {
      this.adapter.getOnListClickListener().onItemClick(this.imageView, 0, 0);
   }

   public HomeBannerImageRunnable(HomeBannerAdapter adapter, AppCompatImageView imageView) {
      this.adapter = adapter;
      this.imageView = imageView;
   }
}
