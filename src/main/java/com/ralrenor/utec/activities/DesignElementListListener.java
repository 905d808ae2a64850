/*
 * Refreshes DesignElementActivity's typeList from a design element list response, then hides the
 * loader and tells the list adapter to redraw. Only a success status with a non-null result
 * changes anything.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DesignElementTypeList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementListResponse;

public final class DesignElementListListener implements NetworkManagerListener {
    public final DesignElementActivity activity;

    public DesignElementListListener(DesignElementActivity designElementActivity) {
        this.activity = designElementActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            GetDesignElementListResponse getDesignElementListResponse = (GetDesignElementListResponse) restResponse;
            if (getDesignElementListResponse.getResult() != null) {
                // Clearing first means the response replaces the previous entries rather than
                // adding to them. Types with null or empty data are dropped, so three types where
                // one has an empty list show two.
                this.activity.typeList.clear();
                for (DesignElementTypeList designElementTypeList : getDesignElementListResponse.getResult()) {
                    if (!(designElementTypeList.getData() == null || designElementTypeList.getData().isEmpty())) {
                        this.activity.typeList.add(designElementTypeList);
                    }
                }
                this.activity.showLoader(false);
                this.activity.listAdapter.notifyDataSetChanged();
            }
        }
        restResponse.toString();
    }
}
