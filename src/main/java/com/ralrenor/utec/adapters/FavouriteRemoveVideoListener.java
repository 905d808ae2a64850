/*
 * Handles the server reply to removing a video from favourites in FavouritesVideoAssistAdapter. A
 * success status passes the click on to the adapter's item listener with code 119. A null reply or
 * any other status opens ErrorReportingActivity with a retry count and the event name, plus a
 * fault code when an error code is present.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class FavouriteRemoveVideoListener implements NetworkManagerListener {
    public final FavouritesVideoAssistAdapter adapter;
    public final View view;
    public final int position;

    public FavouriteRemoveVideoListener(FavouritesVideoAssistAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            // The view and position captured when the removal was requested are passed on
            // unchanged, so the position refers to the list as it was then.
            adapter.listener.onRecyclerItemClick(view, position, 119);
        } else {
            Intent intent = new Intent(adapter.context, ErrorReportingActivity.class);
            // adapter.selectedIndex serves as the retry count here: its value before this failure
            // is sent, then it grows by one, for example sending 0 on the first failure.
            intent.putExtra("errorRetryCount", adapter.selectedIndex);
            adapter.selectedIndex++;
            intent.putExtra("problemEventName", "Favourite Remove Video");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", "FavouritesVideoAssistAdapter",
                    FavouritesVideoAssistAdapter.class, "faultModuleVersion");
            if (response != null && response.getException() != null && response.getException().getError() != null
                    && com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                // Later matches overwrite the faultCode extra, so the last matching code in the
                // order 500, 400, 404, 503, 504 is the one sent.
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
            }
            adapter.context.startActivity(intent);
        }
    }
}
