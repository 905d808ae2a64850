package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

public final class HomePageArticleAltClickListener implements View.OnClickListener {
   public final HomePageArticleAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      HomePageArticleAdapter adapter = this.adapter;
      int position = this.position;
      // Uses the bind-time index, so the list must not shrink before a rebind or get throws.
      adapter.onBookmarkClick.invoke(adapter.articles.get(position));
   }

   public HomePageArticleAltClickListener(HomePageArticleAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
