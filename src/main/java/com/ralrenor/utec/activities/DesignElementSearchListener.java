/*
 * Receives the design element search reply for DesignElementTypeActivity and hides the loader
 * first. On a "success" status with non-null data, it replaces the activity's element list,
 * updates the style count label and tells the adapter to redraw.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementSearchResponse;

public final class DesignElementSearchListener implements NetworkManagerListener {
    // 1 fields
    public final DesignElementTypeActivity activity;

    // 2 constructor
    public DesignElementSearchListener(final DesignElementTypeActivity activity) {
        this.activity = activity;
    }

    // 3 listeners
    @Override
    public final void onResponse(final RestResponse loginResponse) {
        // hide loader
        this.activity.showLoader(false);
        // loginResponse is read without a null check, so a null reply throws here, after the
        // loader is already hidden.
        if ("success".equals(loginResponse.getStatus())) {
            GetDesignElementSearchResponse searchResponse = (GetDesignElementSearchResponse) loginResponse;

            // response is not empty
            if ((searchResponse.getResult() != null) && (searchResponse.getResult().getData() != null)) {
                // add elements to adapter
                this.activity.elements.clear();
                // Clearing and then adding replaces the list instead of appending, so an earlier
                // search's items do not linger. The count label set next reads the new size: 12
                // elements give text starting " (12 " followed by the styles string, with ")"
                // passed to close it.
                this.activity.elements.addAll(searchResponse.getResult().getData());

                // set style count
                AppHelpers.appendStringSetText(AppHelpers.createStringBuilderFromString(" (").append(this.activity.elements.size()).append(" ").append(
                        this.activity.getString(R.string.styles)), ")", this.activity.numberOfStyles);

                // notify the adapter
                this.activity.elementAdapter.notifyDataSetChanged();
            }
        }

        // Any non-success response hides the loader and leaves the list and the count unchanged.
        loginResponse.toString();
    }
}
