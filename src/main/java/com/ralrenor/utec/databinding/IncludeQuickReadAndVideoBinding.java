/*
 * Exposes a quick-reads and videos section as final fields: two RecyclerViews, a header
 * RelativeLayout and two view-all TextViews, all set once by the constructor.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludeQuickReadAndVideoBinding extends ViewDataBinding {
  public final RecyclerView articlesRecycler;

  public final RelativeLayout quickReadsTop;

  public final RecyclerView videosRecycler;

  public final TextView viewAllArticles;

  public final TextView viewAllVideos;

  /**
   * The parameters map to fields as follows: articlesRecyclerView to articlesRecycler,
   * llQuickReadsTop to quickReadsTop and videosRecyclerView to videosRecycler. The view-all fields
   * keep their names.
   */
  public IncludeQuickReadAndVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView articlesRecyclerView, RelativeLayout llQuickReadsTop,
      TextView quickReadsText, RecyclerView videosRecyclerView, TextView videosText,
      TextView viewAllArticles, TextView viewAllVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesRecycler = articlesRecyclerView;
    this.quickReadsTop = llQuickReadsTop;
    this.videosRecycler = videosRecyclerView;
    this.viewAllArticles = viewAllArticles;
    this.viewAllVideos = viewAllVideos;
  }
}
