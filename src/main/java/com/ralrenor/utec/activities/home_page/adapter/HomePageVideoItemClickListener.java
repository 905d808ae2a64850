package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

public final class HomePageVideoItemClickListener implements View.OnClickListener {
   public final HomePageVideoAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      HomePageVideoAdapter adapter = this.adapter;
      int position = this.position;
      // Passes the item together with its bind-time index, which can be out of date if the list
      // changed.
      adapter.onItemClick.invoke(adapter.videos.get(position), position);
   }

   public HomePageVideoItemClickListener(HomePageVideoAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
