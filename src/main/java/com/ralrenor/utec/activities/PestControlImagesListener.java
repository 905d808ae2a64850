/*
 * Fills the pest control carousel from an images response. Each entry with a file name adds one
 * image URL and one label. The carousel is refreshed after any success response, even one with no
 * images, while a failed response leaves it untouched and does not refresh it.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.getImageData;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.getImagesResponse;

public final class PestControlImagesListener implements NetworkManagerListener {

    public final PestControlEntryActivity activity;

    public PestControlImagesListener(final PestControlEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The status must equal "success" exactly, case included.
        if (response != null && response.getStatus().equals("success")) {
            getImagesResponse imagesResponse = (getImagesResponse) response;
            if (imagesResponse.getResult() != null && !imagesResponse.getResult().isEmpty()) {
                for (int i = 0; i < imagesResponse.getResult().size(); i++) {
                    // Entries without a file name are skipped entirely, adding neither an image
                    // nor a label.
                    if (!TextUtils.isEmpty(imagesResponse.getResult().get(i).getFileName())) {
                        if (imagesResponse.getResult().get(i).getFileName().contains("http")) {
                            activity.carouselImages.add(imagesResponse.getResult().get(i).getFileName());
                        } else {
                            activity.carouselImages.add("https://" + imagesResponse.getResult().get(i).getFileName());
                        }
                        // Each added image gets one label, empty when there is no description,
                        // so the two lists keep the same length.
                        if (!TextUtils.isEmpty(imagesResponse.getResult().get(i).getDescription())) {
                            activity.carouselLabels.add(imagesResponse.getResult().get(i).getDescription());
                        } else {
                            activity.carouselLabels.add("");
                        }
                    }
                }
            }

            // Runs after every success response, whether or not any images were added.
            activity.refreshCarousel();
        }
    }
}
