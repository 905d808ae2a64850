/*
 * Handles the unlike result for the element at a fixed position in DesignElementDetailActivity. On
 * success it clears that element's liked flag and calls refreshLikeIcon and updateLikeCount(false)
 * for the position. Any other status builds an ErrorReportingActivity intent carrying the event
 * name, the module info and, when an error code is present, a fault code and the raw code, then
 * starts it.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/*
 * Handles the response of unliking a design element; on failure opens the error reporting screen.
 */

public final class UnlikeStyleListener implements NetworkManagerListener {
    public final DesignElementDetailActivity activity;
    public final int position;

    public UnlikeStyleListener(final DesignElementDetailActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        // Matched ignoring case, so "SUCCESS" also counts.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            // refreshLikeIcon and updateLikeCount still run when the list or the entry is null.
            if (this.activity.elements != null && this.activity.elements.get(this.position) != null) {
                this.activity.elements.get(this.position).setLiked(false);
            }
            this.activity.refreshLikeIcon(this.position);
            this.activity.updateLikeCount(false, this.position);
        } else {
            Intent intent = new Intent(this.activity, ErrorReportingActivity.class);
            // The current value is sent and then incremented; starting from 0, the first failure
            // sends 0 and leaves the field at 1.
            intent.putExtra("errorRetryCount", this.activity.lastVisibleIndex);
            this.activity.lastVisibleIndex++;
            intent.putExtra("problemEventName", "Unlike Style");
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", DesignElementDetailActivity.TAG, DesignElementDetailActivity.class, "faultModuleVersion");
            if (response.getException() != null && response.getException().getError() != null && AppHelpers.getErrorCode(response) != null) {
                // All five checks run in the order 500, 400, 404, 503, 504, so a later match
                // overwrites an earlier faultCode.
                if (AppHelpers.isErrorCodeContaining(response, "500"))
                    intent.putExtra("faultCode", 500);
                if (AppHelpers.isErrorCodeContaining(response, "400"))
                    intent.putExtra("faultCode", 400);
                if (AppHelpers.isErrorCodeContaining(response, "404"))
                    intent.putExtra("faultCode", 404);
                if (AppHelpers.isErrorCodeContaining(response, "503"))
                    intent.putExtra("faultCode", 503);
                if (AppHelpers.isErrorCodeContaining(response, "504"))
                    intent.putExtra("faultCode", 504);
                // The raw code is added whether or not any fault code matched.
                AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
            }
            this.activity.startActivity(intent);
        }
    }
}
