/*
 * Click handler that, when tapped, looks up the entry at its fixed position in the adapter's
 * completeStateData and hands that entry to the adapter's onStageClick callback.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

public final class HomeBuildingStageAltClickListener implements View.OnClickListener {
   public final HomePageHomeBuildingStageAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      this.adapter.onStageClick.invoke(this.adapter.completeStateData.get(this.position));
   }

   public HomeBuildingStageAltClickListener(HomePageHomeBuildingStageAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
