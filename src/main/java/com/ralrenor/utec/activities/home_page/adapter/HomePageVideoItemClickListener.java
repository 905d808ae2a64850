/*
 * Row tap handler: passes the video at its stored position, together with that position, to the
 * adapter's onItemClick callback, looking the video up at click time.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

public final class HomePageVideoItemClickListener implements View.OnClickListener {
   public final HomePageVideoAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      this.adapter.onItemClick.invoke(this.adapter.videos.get(this.position), this.position);
   }

   public HomePageVideoItemClickListener(HomePageVideoAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
