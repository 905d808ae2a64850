/*
 * Applies a confirmed interest toggle on the event details screen. After the loader is dismissed,
 * a "success" status in any letter case flips userInterested, swaps the star icon, moves offset by
 * one and rewrites the count text. A non-success status only dismisses the loader.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class EventsDetailsFavouriteListener implements NetworkManagerListener {
  public final EventsDetailsActivity activity;

  public EventsDetailsFavouriteListener(EventsDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    this.activity.loaderView.dismissUtecLoader(this.activity);
    if ("success".equalsIgnoreCase(response.getStatus())) {
      if (this.activity.userInterested) {
        this.activity.userInterested = false;
        this.activity.interestedButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_events, 0, 0, 0);
        this.activity.offset -= 1L;
      } else {
        this.activity.userInterested = true;
        this.activity.interestedButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_filled, 0, 0, 0);
        this.activity.offset += 1L;
      }
      // Example: if offset is 12 and the user was not yet interested, offset becomes 13, and the
      // label is built from "13 " and the events_people string.
      StringBuilder builder = new StringBuilder().append(this.activity.offset).append(" ");
      String text = AppHelpers.appendResourceString(this.activity.getResources(), R.string.events_people, builder);
      this.activity.interestedCount.setText(text);
    }
  }
}
