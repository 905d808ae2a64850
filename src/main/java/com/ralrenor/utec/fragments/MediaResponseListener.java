package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.MediaResponseObject;

/**
 * Called when the media list response is received
 */
public final class MediaResponseListener implements NetworkManagerListener {
  /**
   * Handles one page of the media list and appends it to the items already loaded.
   */
  public final MediaFragment fragment;

  public MediaResponseListener(final MediaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(final RestResponse restResponse) {
    final MediaFragment fragment = this.fragment;
    // A non-success status changes neither the list nor endReached; only loading is cleared.
    if ("success".equals(restResponse.getStatus())) {
      final MediaResponseObject response = (MediaResponseObject) restResponse;
      if (response.getResult() != null) {
        if (response.getResult() != null) {
          fragment.mediaList.addAll(response.getResult());
          // The offset is advanced by this page's size.
          fragment.offset = fragment.offset + response.getResult().size();
          fragment.mediaAdapter.mediaItems = fragment.mediaList;
          fragment.mediaAdapter.notifyDataSetChanged();
          fragment.sectionAdapter.mediaList = fragment.mediaList;
          fragment.sectionAdapter.notifyDataSetChanged();
          // Getting a result marks more pages as possibly available.
          fragment.endReached = false;
        } else {
          fragment.endReached = true;
        }

      } else {
        fragment.endReached = true;
      }
    }
    // Cleared on every path so the next page can be requested.
    fragment.loading = false;
  }
}
