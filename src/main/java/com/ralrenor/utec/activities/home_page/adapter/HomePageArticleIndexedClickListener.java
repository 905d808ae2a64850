/*
 * Row tap handler that passes both the article found at its stored position and that same position
 * to onItemClick, so the host can act on the item's index.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

public final class HomePageArticleIndexedClickListener implements View.OnClickListener {
   public final HomePageArticleAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      this.adapter.onItemClick.invoke(this.adapter.articles.get(this.position), this.position);
   }

   public HomePageArticleIndexedClickListener(HomePageArticleAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
