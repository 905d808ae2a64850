/*
 * Handles the reply to removing a style from favourites. On a success status it notifies the
 * adapter's clickListener with code 119 for the item at this position. Otherwise it opens
 * ErrorReportingActivity with a retry count, an event name, module details and an optional fault
 * code. The retry count is read from the adapter's selectedPosition, which is then advanced.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;

public final class StyleRemoveResponseListener implements NetworkManagerListener {
    public final StyleElementAdapter adapter;
    public final View itemView;
    public final int position;

    public StyleRemoveResponseListener(StyleElementAdapter adapter, View itemView, int position) {
        this.adapter = adapter;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public void onResponse(RestResponse response) {
        Objects.requireNonNull(this.adapter);
        // The status is compared without regard to case, so "SUCCESS" also counts. The response
        // itself must be non-null, or this line throws.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            RecyclerViewClickListener recyclerViewClickListener = this.adapter.clickListener;
            // If no clickListener is set, a successful removal has no further effect here.
            if (recyclerViewClickListener != null) {
                recyclerViewClickListener.onRecyclerItemClick(this.itemView, this.position, 119);
            }
        } else {
            Intent intent = new Intent(this.adapter.context, ErrorReportingActivity.class);
            // selectedPosition also serves as the failure counter: its value is sent and then
            // incremented. Failures starting from n therefore report n, n+1, n+2 and so on.
            intent.putExtra("errorRetryCount", this.adapter.selectedPosition);
            this.adapter.selectedPosition++;
            intent.putExtra("problemEventName", "Favourite Remove Style");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", StyleElementAdapter.TAG, DesignElementAdapter.class, "faultModuleVersion");
            // Fault details are added only when the exception, its error and the extracted error
            // code are all present.
            if (!(response.getException() == null || response.getException().getError() == null || com.android.tools.r8.AppHelpers.getErrorCode(response) == null)) {
                // Each later match overwrites faultCode, so the last matching code is the one
                // delivered. If none matches, no faultCode is set.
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
                // The raw error code is attached whenever this block runs, even when no faultCode
                // matched.
                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
            }
            // The error screen is launched from the adapter's context after all extras are set.
            this.adapter.context.startActivity(intent);
        }
    }
}
