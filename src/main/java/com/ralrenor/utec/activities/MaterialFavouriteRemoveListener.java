/*
 * Handles the server reply to removing a material from favourites in
 * MaterialSearchDetailsActivity. A reply whose status is "success" leads to
 * updateFavouriteIcon(false). A null reply or any other status leads to updateFavouriteIcon(true)
 * and opens ErrorReportingActivity with details of the failed call. The activity's index field is
 * read and then advanced on each failure, so it counts failures across calls.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;

public final class MaterialFavouriteRemoveListener implements NetworkManagerListener {
    public final MaterialSearchDetailsActivity activity;

    public MaterialFavouriteRemoveListener(MaterialSearchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String tag = MaterialSearchDetailsActivity.TAG;
        Objects.requireNonNull(this.activity);
        // A null response counts as a failure, as does any status other than the exact lowercase
        // string "success".
        if (response == null || !"success".equals(response.getStatus())) {
            this.activity.updateFavouriteIcon(true);
            Intent errorPage = new Intent(this.activity, ErrorReportingActivity.class);
            // The current index is sent as the retry count before it is incremented, so the first
            // failure sends the starting value and each later one sends one more.
            errorPage.putExtra("errorRetryCount", this.activity.index);
            this.activity.index++;
            errorPage.putExtra("problemEventName", "Favourite Remove Material");
            AppHelpers.putExtrasWithClassHash(errorPage, "faultModuleName", MaterialSearchDetailsActivity.TAG, MaterialSearchDetailsActivity.class, "faultModuleVersion");
            if (!(response == null || response.getException() == null || response.getException().getError() == null)) {
                if (AppHelpers.getErrorCode(response) != null) {
                    // Each check that passes writes faultCode again, so the last match in this
                    // order wins: if both 500 and 504 match, 504 is sent.
                    if(AppHelpers.isErrorCodeContaining(response,"500")) {
                        errorPage.putExtra("faultCode", 500);
                    }
                    if(AppHelpers.isErrorCodeContaining(response,"400")) {
                        errorPage.putExtra("faultCode", 400);
                    }
                    if(AppHelpers.isErrorCodeContaining(response,"404")) {
                        errorPage.putExtra("faultCode", 404);
                    }
                    if(AppHelpers.isErrorCodeContaining(response,"503")) {
                        errorPage.putExtra("faultCode", 503);
                    }
                    if(AppHelpers.isErrorCodeContaining(response,"504")) {
                        errorPage.putExtra("faultCode", 504);
                    }
                    AppHelpers.putRestErrorCodeExtra(response, errorPage, "exceptionErrorCode");
                }
            }
            this.activity.startActivity(errorPage);
            return;
        }
        this.activity.updateFavouriteIcon(false);
    }
}
