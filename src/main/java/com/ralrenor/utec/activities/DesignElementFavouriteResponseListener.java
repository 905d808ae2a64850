/*
 * Handles the server's answer to marking a design element as a favourite in
 * DesignElementDetailActivity. The listener keeps the activity and the list position it was
 * created for. The loader is dismissed first in every case. On success it flags that element and
 * the activity's favourite state and redraws the bookmark icon at that position. Otherwise it
 * opens ErrorReportingActivity with extras describing the failure.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;

public final class DesignElementFavouriteResponseListener implements NetworkManagerListener {
    public final DesignElementDetailActivity activity;
    public final int position;

    public DesignElementFavouriteResponseListener(DesignElementDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(RestResponse networkServiceResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        if ("success".equalsIgnoreCase(networkServiceResponse.getStatus())) {
            ArrayList<DesignElement> elementList = this.activity.elements;
            // The bookmark icon is refreshed on success even when the list or the element at
            // position is null; in that case only the three favourite flags stay unchanged.
            if (elementList != null && elementList.get(this.position) != null) {
                elementList.get(this.position).setFavourite(true);
                this.activity.isFavourite = true;
                this.activity.favouriteChecked = true;
            }
            this.activity.refreshBookmarkIcon(this.position);
        } else {
            Intent intent = new Intent(this.activity, ErrorReportingActivity.class);
            // The current lastVisibleIndex is sent as errorRetryCount and then raised by one, so a
            // second failure sends a value one higher, e.g. 0 and then 1.
            intent.putExtra("errorRetryCount", this.activity.lastVisibleIndex);
            this.activity.lastVisibleIndex++;
            intent.putExtra("problemEventName", "Favourite Style");
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", DesignElementDetailActivity.TAG, DesignElementDetailActivity.class, "faultModuleVersion");
            if (networkServiceResponse.getException() != null &&
                    networkServiceResponse.getException().getError() != null &&

                    AppHelpers.getErrorCode(networkServiceResponse) != null) {
                // These checks are independent and all write the same key, so when several codes
                // match the last putExtra wins; a response matching both "500" and "504" sends
                // 504.
                if (AppHelpers.isErrorCodeContaining(networkServiceResponse, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (AppHelpers.isErrorCodeContaining(networkServiceResponse, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (AppHelpers.isErrorCodeContaining(networkServiceResponse, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (AppHelpers.isErrorCodeContaining(networkServiceResponse, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (AppHelpers.isErrorCodeContaining(networkServiceResponse, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                AppHelpers.putRestErrorCodeExtra(networkServiceResponse, intent, "exceptionErrorCode");
            }
            this.activity.startActivity(intent);
        }
    }
}
