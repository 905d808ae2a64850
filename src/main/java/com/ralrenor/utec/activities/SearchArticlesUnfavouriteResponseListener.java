/*
 * Network callback for an unfavourite request on the article search screen. It hands the response
 * and the list position captured at request time to handleFavouriteResponse, with the flag set to
 * true.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SearchArticlesUnfavouriteResponseListener implements NetworkManagerListener {
  public final SearchArticlesActivity activity;
  public final int position;

  public SearchArticlesUnfavouriteResponseListener(SearchArticlesActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override public void onResponse(RestResponse restResponse) {
    activity.handleFavouriteResponse(restResponse, position, true);
  }
}
