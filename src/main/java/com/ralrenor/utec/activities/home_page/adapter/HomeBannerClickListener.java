/*
 * Click handler holding one row position; when tapped, it passes that position to the banner
 * adapter's page-selected callback so the host can react to the chosen page.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

public final class HomeBannerClickListener implements View.OnClickListener {
   public final HomeBannerAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      this.adapter.getPageSelectedCallback().invoke(this.position);
   }

   public HomeBannerClickListener(HomeBannerAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
