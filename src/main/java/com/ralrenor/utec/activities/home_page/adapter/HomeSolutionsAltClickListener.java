package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

import com.ralrenor.utec.activities.home_page.activity.ServiceNavigation;

public final class HomeSolutionsAltClickListener implements View.OnClickListener {
   public final HomeSolutionsAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      HomeSolutionsAdapter adapter = this.adapter;
      int position = this.position;
      // Same navigation as the other solutions listener, using the adapter's stored context.
      ServiceNavigation.Companion.navigateToService(adapter.getServiceList().get(position), adapter.context);
   }

   public HomeSolutionsAltClickListener(HomeSolutionsAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
