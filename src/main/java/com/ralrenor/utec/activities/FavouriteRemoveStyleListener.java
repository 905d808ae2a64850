/*
 * Handles the reply to removing the design element at a given position from favourites in
 * DesignElementDetailActivity. The loader is dismissed first in every case. On success the
 * element, when present, is marked not favourite, the activity's isFavourite and favouriteChecked
 * flags are updated, and the bookmark icon at that position is refreshed. On failure
 * ErrorReportingActivity is started with failure extras whose retry count comes from
 * lastVisibleIndex.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class FavouriteRemoveStyleListener implements NetworkManagerListener {
    public final DesignElementDetailActivity activity;
    public final int position;

    public FavouriteRemoveStyleListener(DesignElementDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        // The status is compared case-insensitively here, so "SUCCESS" also counts.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            if (activity.elements != null) {
                // get(position) throws if position is outside the list; this check only guards
                // against a null entry.
                if (activity.elements.get(position) != null) {
                    activity.elements.get(position).setFavourite(false);
                    activity.isFavourite = false;
                    activity.favouriteChecked = true;
                }
            }
            // The icon is refreshed even when elements was null or the entry was missing, so it
            // shows whatever state the activity already holds.
            activity.refreshBookmarkIcon(position);
        } else {
            Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // The value sent is the one from before the increment on the next line.
            intent.putExtra("errorRetryCount", activity.lastVisibleIndex);
            activity.lastVisibleIndex = activity.lastVisibleIndex + 1;
            intent.putExtra("problemEventName", "Favourite Remove Style");
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", DesignElementDetailActivity.TAG, DesignElementDetailActivity.class, "faultModuleVersion");
            if (restResponse.getException() != null && restResponse.getException().getError() != null) {
                if (AppHelpers.getErrorCode(restResponse) != null) {
                    // Each later match overwrites faultCode, so the last matching code in this
                    // order wins; only a present error code adds these extras.
                    if (AppHelpers.isErrorCodeContaining(restResponse, "500"))
                        intent.putExtra("faultCode", 500);
                    if (AppHelpers.isErrorCodeContaining(restResponse, "400"))
                        intent.putExtra("faultCode", 400);
                    if (AppHelpers.isErrorCodeContaining(restResponse, "404"))
                        intent.putExtra("faultCode", 404);
                    if (AppHelpers.isErrorCodeContaining(restResponse, "503"))
                        intent.putExtra("faultCode", 503);
                    if (AppHelpers.isErrorCodeContaining(restResponse, "504"))
                        intent.putExtra("faultCode", 504);
                    AppHelpers.putRestErrorCodeExtra(restResponse, intent, "exceptionErrorCode");
                }
            }
            activity.startActivity(intent);
        }
    }
}
