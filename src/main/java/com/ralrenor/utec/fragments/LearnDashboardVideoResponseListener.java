/*
 * Forwards the reply to a video request to LearnDashboardFragment.handleLikeResponse with the page
 * and topic name captured at construction, the fixed type "video" and false as the last argument.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class LearnDashboardVideoResponseListener implements NetworkManagerListener {
  public final LearnDashboardFragment dashboard;

  public LearnDashboardVideoResponseListener(
      final LearnDashboardFragment dashboard,
      final int page,
      final String topic) {
    this.dashboard = dashboard;
    this.page = page;
    this.topicName = topic;
  }

  public final int page;
  public final String topicName;

  @Override
  public final void onResponse(RestResponse restResponse) {
    dashboard.handleLikeResponse(restResponse, page, topicName, "video", false);
  }
}
