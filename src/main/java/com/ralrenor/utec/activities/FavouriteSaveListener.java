/*
 * Handles the reply to a "save expert as favourite" request for one list position on
 * ActiveExpertActivity. On success it marks that expert as a favourite and refreshes the same row
 * in both the carousel and the vertical list. On failure it opens ErrorReportingActivity with
 * extras that describe the failed event and, when the reply carries one, its error code.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;

public final class FavouriteSaveListener implements NetworkManagerListener {
    public final ActiveExpertActivity activity;
    public final int position;

    public FavouriteSaveListener(ActiveExpertActivity activeExpertActivity, int position) {
        this.activity = activeExpertActivity;
        this.position = position;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.activity);
        if ("success".equals(restResponse.getStatus())) {
            // The position must index getExpertsOfActiveCategory and both adapters alike, because
            // one value is used for all three.
            this.activity.expertHelper.getExpertsOfActiveCategory().get(this.position).setIsFavourite(Boolean.TRUE);
            this.activity.carouselAdapter.notifyItemChanged(this.position);
            this.activity.verticalAdapter.notifyItemChanged(this.position);
            return;
        }
        Intent intent = new Intent(this.activity, ErrorReportingActivity.class);
        // The count sent is the value before the increment below, so the first failure reports 0.
        intent.putExtra("errorRetryCount", this.activity.errorRetryCount);
        intent.putExtra("problemEventName", "Save Expert");
        this.activity.errorRetryCount++;
        AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", ActiveExpertActivity.TAG, ActiveExpertActivity.class, "faultModuleVersion");
        // Fault-code extras are added only when the reply has an exception, an error and an error
        // code; otherwise the report carries just the event and module extras.
        if (!(restResponse.getException() == null || restResponse.getException().getError() == null || AppHelpers.getErrorCode(restResponse) == null)) {
            // Each check writes the same "faultCode" key, so a later match overwrites an earlier
            // one: a code containing both "500" and "404" is reported as 404. A code that matches
            // none of the five leaves faultCode unset.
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
        this.activity.startActivity(intent);
    }
}
