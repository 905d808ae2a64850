/*
 * Handles the server reply to a favourite removal for one design-element row. On a "success"
 * status it reports back through the adapter's click listener for the stored view and position. On
 * any other status it opens the error-reporting screen with a retry counter, the event and module
 * names and, when the failure carries an error code, a fault code picked from a fixed set of HTTP
 * statuses.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class FavouriteRemoveResponseListener implements NetworkManagerListener {
    public final DesignElementAdapter adapter;
    public final View view;
    public final int position;

    public FavouriteRemoveResponseListener(DesignElementAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            // The success callback is skipped when no listener is attached; otherwise it receives
            // 119 as its third argument.
            if (this.adapter.clickListener != null)
                this.adapter.clickListener.onRecyclerItemClick(this.view, this.position, 119);

        } else {
            Intent intent = new Intent(this.adapter.context, ErrorReportingActivity.class);
            // The adapter's counter is sent before it is incremented, so this adapter's first
            // failure reports 0, the second 1, and so on.
            intent.putExtra("errorRetryCount", this.adapter.selectedIndex);
            this.adapter.selectedIndex += 1;
            intent.putExtra("problemEventName", "Favourite Remove Style");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", "DesignElementAdapter", DesignElementAdapter.class,
                    "faultModuleVersion");
            // Fault codes are looked up only when the exception, its error and the extracted error
            // code are all present; otherwise the screen opens without faultCode or
            // exceptionErrorCode.
            if (!(restResponse.getException() == null || restResponse.getException().getError() == null || com.android.tools.r8.AppHelpers.getErrorCode(restResponse) == null)) {
                // Intent extras are keyed, so if several of these checks match, the last match in
                // the order 500, 400, 404, 503, 504 is the faultCode sent.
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
