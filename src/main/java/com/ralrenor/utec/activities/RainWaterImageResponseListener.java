/*
 * Turns an images reply into carousel data for the rain water harvesting entry screen. Each entry
 * with a file name adds one image URL and one title to the activity's lists, and the carousel is
 * refreshed afterwards.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.getImagesResponse;

public final class RainWaterImageResponseListener implements NetworkManagerListener {
  public final RainWaterHarvestingEntryActivity activity;

  public RainWaterImageResponseListener(RainWaterHarvestingEntryActivity activity) {
    this.activity = activity;
  }

  @Override public void onResponse(RestResponse response) {
    RainWaterHarvestingEntryActivity activity= this.activity;
    // Nothing is added or refreshed for a null or non-success reply. A successful but empty result
    // still refreshes the carousel.
    if(response != null && response.getStatus().equals("success")) {
      getImagesResponse response1= (getImagesResponse)response;
      // New images are appended to whatever the lists already hold, because the lists are not
      // cleared first.
      if(response1.getResult() != null && !response1.getResult().isEmpty()) {
        for(int i = 0; i < response1.getResult().size(); i++) {
          // Entries with an empty file name add neither an image nor a title.
          if(!TextUtils.isEmpty(response1.getResult().get(i).getFileName())) {
            if(response1.getResult().get(i).getFileName().contains("http")) {
              activity.carouselImages.add(response1.getResult().get(i).getFileName());
            } else {
              activity.carouselImages.add(AppHelpers.newStringBuilder("https://")
                  .append(response1.getResult().get(i).getFileName()).toString());
            }
            // Each added image gets one title, empty when there is no description, so the two
            // lists keep the same length.
            if(!TextUtils.isEmpty(response1.getResult().get(i).getDescription())) {
              activity.carouselTitles.add(response1.getResult().get(i).getDescription());
            } else {
              activity.carouselTitles.add("");
            }
          }
        }
      }
      AppHelpers.newStringBuilder("processImageData: ").append(activity.carouselImages).toString();
      activity.refreshCarousel();
    }
  }
}
