/*
 * Handles the server's reply to removing a favourite plan. On success the adapter's listener gets
 * the row's view and position with click type 119. Any other status opens ErrorReportingActivity
 * with a retry count, an event name and module details, and adds fault details when the response
 * carries an error code.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class FavouritePlanRemoveResponseListener implements NetworkManagerListener {
    public final FavouritesDesignLibraryAdapter adapter;
    public final View view;
    public final int position;

    public FavouritePlanRemoveResponseListener(FavouritesDesignLibraryAdapter favouritesDesignLibraryAdapter, View view, int position) {
        this.adapter = favouritesDesignLibraryAdapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The literal is compared with the status, so a null status counts as a failure instead of
        // throwing.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            this.adapter.listener.onRecyclerItemClick(this.view, this.position, 119);
        } else {
            Intent intent = new Intent(this.adapter.context, ErrorReportingActivity.class);
            // The adapter's selectedIndex serves as the retry count: the value from before this
            // failure is sent and then raised, so the first failure reports 0 and a second one
            // reports 1.
            intent.putExtra("errorRetryCount", this.adapter.selectedIndex);
            this.adapter.selectedIndex++;
            intent.putExtra("problemEventName", "Favourite Remove Plan");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", "FavouritesDesignLibraryAdapter",
                    FavouritesDesignLibraryAdapter.class, "faultModuleVersion");
            // Fault codes are added only when the response has an exception with an error and an
            // error code.
            if (restResponse.getException() != null && restResponse.getException().getError() != null
                    && com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
                // These checks do not exclude each other, and each later match overwrites
                // faultCode: a code containing both 500 and 404 ends up as 404, and a code
                // matching none leaves faultCode unset.
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(restResponse, intent, "exceptionErrorCode");
            }
            this.adapter.context.startActivity(intent);
        }
    }
}
