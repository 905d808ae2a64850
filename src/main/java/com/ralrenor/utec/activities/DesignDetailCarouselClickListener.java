/*
 * Opens the carousel details screen when an item of the design detail pager is clicked. It passes
 * the activity's design library detail as the "designDetailResponse" extra.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.views.ClickableViewPager;

public final class DesignDetailCarouselClickListener implements ClickableViewPager.OnItemClickListener {
  public final DesignDetailActivity activity;

  public DesignDetailCarouselClickListener(DesignDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(int position) {
    // The clicked position is not used, so every item opens the same screen with the same data.
    Intent intent = new Intent(this.activity, PlansImageCarousalDetailsActivity.class);
    intent.putExtra("designDetailResponse", this.activity.designLibraryDetail);
    this.activity.startActivity(intent);
  }
}
