/*
 * Row tap handler that reads the utility at its stored position when clicked and passes only that
 * entry's getServiceName() to the adapter's onItemClick callback.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

public final class HomeUtilitiesClickListener implements View.OnClickListener {
   public final HomeUtilitiesAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      this.adapter.onItemClick.invoke(this.adapter.utilities.get(this.position).getServiceName());
   }

   public HomeUtilitiesClickListener(HomeUtilitiesAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
