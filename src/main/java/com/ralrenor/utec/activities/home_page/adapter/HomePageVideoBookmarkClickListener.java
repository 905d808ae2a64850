/*
 * Bookmark tap handler: when clicked, it fetches the video at its stored position from the
 * adapter's list and passes it to onBookmarkClick.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

public final class HomePageVideoBookmarkClickListener implements View.OnClickListener {
   public final HomePageVideoAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      this.adapter.onBookmarkClick.invoke(this.adapter.videos.get(this.position));
   }

   public HomePageVideoBookmarkClickListener(HomePageVideoAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
