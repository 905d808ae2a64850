/*
 * Hides the timeline fragment's dropdown layout with GONE on any click, so it takes no space in
 * the layout.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class TimelineHideClickListener2 implements View.OnClickListener {
  public final TimelineFragment timelineFragment;

  public TimelineHideClickListener2(final TimelineFragment timelineFragment) {
    this.timelineFragment = timelineFragment;
  }

  @Override
  public final void onClick(View view) {
    timelineFragment.dropdownLayout.setVisibility(View.GONE);
  }
}
