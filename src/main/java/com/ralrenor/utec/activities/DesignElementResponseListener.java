package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DesignElementTypeList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementListResponse;

import java.util.List;

/**
 * Receives a page of style search results for StyleSearchTextActivity. The elements of every type
 * group are appended to the screen's list, since the request's offset is the number already
 * loaded, and the empty view shows only when nothing has been found.
 */
public final class DesignElementResponseListener implements NetworkManagerListener {
    public final StyleSearchTextActivity activity;

    public DesignElementResponseListener(StyleSearchTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            return;
        }
        List<DesignElementTypeList> groups = ((GetDesignElementListResponse) restResponse).getResult();
        if (groups != null) {
            for (DesignElementTypeList group : groups) {
                if (group.getData() != null) {
                    activity.designElements.addAll(group.getData());
                }
            }
        }
        activity.resultsAdapter.notifyDataSetChanged();
        activity.emptyView.setVisibility(activity.designElements.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
