/*
 * Handles the server reply to removing a favourite material. On success it drops the matching
 * entry from the activity's materials list, then either refreshes the adapter or switches to the
 * empty view. Any other reply opens ErrorReportingActivity with fault details. The entry to remove
 * is found by its stored position, or by a search on resource path when that position no longer
 * fits.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;

public final class FavouriteMaterialRemoveListener implements NetworkManagerListener {
    public final FavouriteMaterialActivity materialActivity;
    public final String resourcePath;
    public final int position;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.materialActivity);
        // A null response, or any status other than "success", goes to the error branch.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // The stored position is used only if it is still in range and still holds the same
            // resource path. For example, if an earlier removal shifted the list so index 3 now
            // holds another material, the list is scanned instead.
            if (this.position >= this.materialActivity.materials.size()
                    || !this.resourcePath.equals(this.materialActivity.materials.get(this.position).getResourcePath())) {
                // The scan removes the first entry whose resource path matches and then stops. If
                // no entry matches, the list is left unchanged.
                int k = 0;
                while (k < this.materialActivity.materials.size()) {
                    if (!this.resourcePath.equals(this.materialActivity.materials.get(k).getResourcePath())) {
                        k++;
                    } else {
                        this.materialActivity.materials.remove(k);
                        break;
                    }
                }
            } else {
                this.materialActivity.materials.remove(this.position);
            }
            // When the list is now empty, updateViewState(TRUE) is called instead of refreshing
            // the adapter.
            if (this.materialActivity.materials.size() > 0) {
                this.materialActivity.adapter.notifyDataSetChanged();
            } else {
                this.materialActivity.updateViewState(Boolean.TRUE);
            }
        } else {
            Intent intent = new Intent(this.materialActivity, ErrorReportingActivity.class);
            // pageNumber is sent as the retry count and then incremented, so each later failure
            // reports a count one higher.
            intent.putExtra("errorRetryCount", this.materialActivity.pageNumber);
            this.materialActivity.pageNumber++;
            intent.putExtra("problemEventName", "Favourite Remove Material");
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", FavouriteMaterialActivity.TAG,
                    FavouriteMaterialActivity.class, "faultModuleVersion");
            // Fault code extras are added only when the response carries an exception with an
            // error and an error code.
            if (restResponse != null && restResponse.getException() != null &&
                    restResponse.getException().getError() != null && AppHelpers.getErrorCode(restResponse) != null) {
                // These checks run in order and all write the same "faultCode" key. If several
                // match, the last match wins; for example, 504 replaces 500.
                if (AppHelpers.isErrorCodeContaining(restResponse, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (AppHelpers.isErrorCodeContaining(restResponse, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (AppHelpers.isErrorCodeContaining(restResponse, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (AppHelpers.isErrorCodeContaining(restResponse, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (AppHelpers.isErrorCodeContaining(restResponse, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                AppHelpers.putRestErrorCodeExtra(restResponse, intent, "exceptionErrorCode");
            }
            this.materialActivity.startActivity(intent);
        }
    }

    public FavouriteMaterialRemoveListener(
            FavouriteMaterialActivity materialActivity,
            String resourcePath,
            int position) {
        this.materialActivity = materialActivity;
        this.resourcePath = resourcePath;
        this.position = position;
    }
}
