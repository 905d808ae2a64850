/*
 * Appends each page of media results to the fragment's list, advances the paging offset, and
 * refreshes both adapters that show the list. The loading flag is cleared after every reply,
 * successful or not, so the fragment is never left marked as loading.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.MediaResponseObject;

/**
 * Called when the media list response is received
 */
public final class MediaResponseListener implements NetworkManagerListener {
  public final MediaFragment fragment;

  public MediaResponseListener(final MediaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(final RestResponse restResponse) {
    if ("success".equals(restResponse.getStatus())) {
      final MediaResponseObject response = (MediaResponseObject) restResponse;
      if (response.getResult() != null) {
        if (response.getResult() != null) {
          // Both adapters are pointed at the same mediaList before being notified, so they share
          // one backing list.
          this.fragment.mediaList.addAll(response.getResult());
          // The offset is advanced by this page's size.
          this.fragment.offset = this.fragment.offset + response.getResult().size();
          this.fragment.mediaAdapter.mediaItems = this.fragment.mediaList;
          this.fragment.mediaAdapter.notifyDataSetChanged();
          this.fragment.sectionAdapter.mediaList = this.fragment.mediaList;
          this.fragment.sectionAdapter.notifyDataSetChanged();
          this.fragment.endReached = false;
        } else {
          this.fragment.endReached = true;
        }

      } else {
        // A success reply with a null result marks the end of the list; a non-success reply leaves
        // endReached unchanged.
        this.fragment.endReached = true;
      }
    }
    this.fragment.loading = false;
  }
}
