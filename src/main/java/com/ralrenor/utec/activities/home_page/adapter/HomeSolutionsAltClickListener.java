/*
 * Click handler that, when tapped, takes the service at its stored position from the adapter's
 * getServiceList() and calls ServiceNavigation.Companion.navigateToService with it and the
 * adapter's context field.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

import com.ralrenor.utec.activities.home_page.activity.ServiceNavigation;

public final class HomeSolutionsAltClickListener implements View.OnClickListener {
   public final HomeSolutionsAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      ServiceNavigation.Companion.navigateToService(this.adapter.getServiceList().get(this.position), this.adapter.context);
   }

   public HomeSolutionsAltClickListener(HomeSolutionsAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
