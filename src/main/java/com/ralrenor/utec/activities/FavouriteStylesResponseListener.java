/*
 * Handles the favourite-styles response for the favourites screen. A null response shows the
 * screen's error message. A "success" status copies the two S3 base paths into the activity and
 * its StyleListAdapter and appends the styles that have data. Any other status hides the loader
 * and reports the empty state as false.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.adapters.StyleListAdapter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StyleResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.FavouriteStyleResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class FavouriteStylesResponseListener implements NetworkManagerListener {
    public final FavouriteDesingElementActivity favouriteElementActivity;

    public FavouriteStylesResponseListener(FavouriteDesingElementActivity favouriteElementActivity) {
        this.favouriteElementActivity = favouriteElementActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String TAG = FavouriteDesingElementActivity.TAG;
        Objects.requireNonNull(this.favouriteElementActivity);
        // A null response returns here, before the loader is dismissed in either branch below.
        if (restResponse == null) {
            this.favouriteElementActivity.showErrorMessage();
            return;
        }
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            this.favouriteElementActivity.loader.dismissUtecLoader(this.favouriteElementActivity);
            FavouriteStyleResponse styleResponse = (FavouriteStyleResponse) restResponse;
            if (styleResponse.getPayload() != null) {
                ArrayList<StyleResponse> styleFileList = styleResponse.getPayload().getResponse();
                // sourceType takes the S3 base path and sourceTitle the thumbnail base path. The
                // adapter receives them as topPosition and s3BasePath before the notify below, so
                // redrawn rows see the new paths.
                this.favouriteElementActivity.sourceType = styleResponse.getPayload().getS3BasePath();
                this.favouriteElementActivity.sourceTitle = styleResponse.getPayload().getS3BasePathThumbnail();
                StyleListAdapter adapter = this.favouriteElementActivity.adapter;
                adapter.topPosition = this.favouriteElementActivity.sourceType;
                adapter.s3BasePath = this.favouriteElementActivity.sourceTitle;
                for (StyleResponse style : styleFileList) {
                    // Styles whose data list is null or empty are skipped; for a payload of three
                    // styles where one has empty data, two are appended.
                    if (style.getData() != null && !style.getData().isEmpty()) {
                        this.favouriteElementActivity.styles.add(style);
                    }
                }
                this.favouriteElementActivity.adapter.notifyDataSetChanged();
            }
            // TRUE is passed on every success status, even when the payload was null and nothing
            // was added.
            this.favouriteElementActivity.updateEmptyState(Boolean.TRUE);
            return;
        }
        this.favouriteElementActivity.loader.dismissUtecLoader(this.favouriteElementActivity);
        this.favouriteElementActivity.updateEmptyState(Boolean.FALSE);
    }
}
