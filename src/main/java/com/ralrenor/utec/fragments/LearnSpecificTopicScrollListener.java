/*
 * Triggers the next load of LearnSpecificTopicFragment when a downward scroll shows the last item.
 * The visible child count, adapter item count and first visible position go into the fragment's
 * totalCount, lastIndex and startIndex fields, and loadTopics runs only when neither isLoading nor
 * isFirstLoad is set.
 */
package com.ralrenor.utec.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LearnSpecificTopicScrollListener extends RecyclerView.OnScrollListener {
 public final LearnSpecificTopicFragment fragment;
  public final LinearLayoutManager layoutManager;
  public LearnSpecificTopicScrollListener(final LearnSpecificTopicFragment fragment, final LinearLayoutManager layoutManager) {
    this.fragment = fragment;
    this.layoutManager = layoutManager;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (dy > 0) {
      fragment.totalCount = recyclerView.getChildCount();
      fragment.lastIndex = layoutManager.getItemCount();
      fragment.startIndex = layoutManager.findFirstVisibleItemPosition();

      // Load the next page once the end of the list is reached
      if (((fragment.startIndex+ fragment.totalCount) == fragment.lastIndex)
          && (!fragment.isLoading && !fragment.isFirstLoad)) {
        fragment.loadTopics();
      }
    }
  }
}
