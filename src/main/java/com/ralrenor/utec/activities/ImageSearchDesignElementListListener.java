/*
 * Fills the image search intro screen's design element list from the server: the elements of every
 * type group are appended in order, followed by one element with empty image and resource paths,
 * and the trending style adapter is refreshed. The trending item click listener opens the full
 * style list for that trailing element instead of a detail screen.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.models.DesignElementTypeList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementListResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ImageSearchDesignElementListListener implements NetworkManagerListener {
    public final ImageSearchIntroActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.activity);
        if ("success".equals(restResponse.getStatus())) {
            List<DesignElementTypeList> designElementListResult = ((GetDesignElementListResponse) restResponse).getResult();
            if (designElementListResult != null) {
                Iterator it = designElementListResult.iterator();
                while (it.hasNext()) {
                    DesignElementTypeList typeList = (DesignElementTypeList) it.next();
                    // Groups without data are skipped; the rest are appended to whatever the list
                    // already holds.
                    if (typeList.getData() != null) {
                        this.activity.designElements.addAll(typeList.getData());
                    }
                }
                // an empty trailing element is appended after the loaded ones
                DesignElement desig = new DesignElement();
                desig.setImagePath("");
                desig.setResourcePath("");
                this.activity.designElements.add(desig);
            }
            // Whenever the result is non-null the trailing element makes the list non-empty, so a
            // success with an empty result still refreshes the adapter.
            if (this.activity.designElements.size() > 0) {
                this.activity.trendingStyleAdapter.notifyDataSetChanged();
            }
        }
    }


    public ImageSearchDesignElementListListener(ImageSearchIntroActivity imageSearchIntroActivity) {
        this.activity = imageSearchIntroActivity;
    }
}
