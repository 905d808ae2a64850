package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

public final class HomePageArticleIndexedClickListener implements View.OnClickListener {
   public final HomePageArticleAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      HomePageArticleAdapter adapter = this.adapter;
      int position = this.position;
      // Passes the item together with its bind-time index, which can be out of date if the list
      // changed.
      adapter.onItemClick.invoke(adapter.articles.get(position), position);
   }

   public HomePageArticleIndexedClickListener(HomePageArticleAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
