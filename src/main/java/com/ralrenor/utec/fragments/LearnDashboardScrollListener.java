/*
 * Drives paging of the learn dashboard. On each downward scroll it stores the visible, total and
 * first visible item counts in LearnDashboardFragment and calls fetchItems when the end of the
 * list is on screen, unless isLoading or isRefreshing is set.
 */
package com.ralrenor.utec.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LearnDashboardScrollListener extends RecyclerView.OnScrollListener {

  public final LearnDashboardFragment dashboard;
  public final LinearLayoutManager layoutManager;

  public LearnDashboardScrollListener(final LearnDashboardFragment dashboard,
                                      final LinearLayoutManager layoutManager) {
    this.dashboard = dashboard;
    this.layoutManager = layoutManager;
  }


  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (dy > 0) {
      dashboard.visibleItemCount = recyclerView.getChildCount();
      dashboard.totalItemCount = layoutManager.getItemCount();
      dashboard.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

      // Load the next page once the end of the list is reached
      if (((dashboard.firstVisibleItem + dashboard.visibleItemCount) == dashboard.totalItemCount)&& (!dashboard.isLoading && !dashboard.isRefreshing)) {
        dashboard.fetchItems();
      }
    }
  }
}
