/*
 * On a tap, the entry at the stored position in completeStateData is fetched at click time and
 * passed to onStageClick, so the callback sees whatever currently sits at that index.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

public final class HomeBuildingStageClickListener implements View.OnClickListener {
   public final HomePageHomeBuildingStageAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      this.adapter.onStageClick.invoke(this.adapter.completeStateData.get(this.position));
   }

   public HomeBuildingStageClickListener(HomePageHomeBuildingStageAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
