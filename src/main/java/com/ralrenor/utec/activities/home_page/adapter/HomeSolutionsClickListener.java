/*
 * On a tap, the service at the stored index is read from getServiceList() and passed with the
 * adapter's context to navigateToService, which opens whatever screen that service maps to.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

import com.ralrenor.utec.activities.home_page.activity.ServiceNavigation;

public final class HomeSolutionsClickListener implements View.OnClickListener {
   public final HomeSolutionsAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      ServiceNavigation.Companion.navigateToService(this.adapter.getServiceList().get(this.position), this.adapter.context);
   }

   public HomeSolutionsClickListener(HomeSolutionsAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
