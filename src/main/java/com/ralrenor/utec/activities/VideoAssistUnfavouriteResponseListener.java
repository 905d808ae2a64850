/*
 * Passes the reply to an unfavourite request for one list item to
 * VideoAssistListActivity.handleFavouriteResult. It adds the item's position, fixed at
 * construction, and false as the third argument.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VideoAssistUnfavouriteResponseListener implements NetworkManagerListener {
  public final VideoAssistListActivity activity;

  public final int position;

  public VideoAssistUnfavouriteResponseListener(VideoAssistListActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public final void onResponse(RestResponse response) {
    // Loader handling, if any, is left to handleFavouriteResult.
    activity.handleFavouriteResult(response, position, false);
  }
}
