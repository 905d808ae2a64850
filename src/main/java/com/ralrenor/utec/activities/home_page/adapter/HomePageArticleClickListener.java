/*
 * Like tap handler: reads the article at its stored position from the adapter's articles list when
 * clicked and hands it to the onLikeClick callback.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

public final class HomePageArticleClickListener implements View.OnClickListener {
   public final HomePageArticleAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      this.adapter.onLikeClick.invoke(this.adapter.articles.get(this.position));
   }

   public HomePageArticleClickListener(HomePageArticleAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
