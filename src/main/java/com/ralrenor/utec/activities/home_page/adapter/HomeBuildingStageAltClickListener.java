package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

public final class HomeBuildingStageAltClickListener implements View.OnClickListener {
   public final HomePageHomeBuildingStageAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      HomePageHomeBuildingStageAdapter adapter = this.adapter;
      int position = this.position;
      // Uses the same stage callback as the other stage listener.
      adapter.onStageClick.invoke(adapter.completeStateData.get(position));
   }

   public HomeBuildingStageAltClickListener(HomePageHomeBuildingStageAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
