/*
 * On a successful styles response, converts the payload's style listing into element-type groups,
 * using the payload's base path and thumbnail base path, and appends every group's items to the
 * activity's design element list. A non-success status, a missing payload, or a missing or empty
 * listing leaves the list unchanged.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DesignElementTypeList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.ArrayList;

public final class DesignStylesResponseListener implements NetworkManagerListener {
    public final DesignDetailActivity activity;

    public DesignStylesResponseListener(DesignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        int position = DesignDetailActivity.defaultPosition;
        response.toString();
        // The status match ignores case, so "SUCCESS" and "Success" both pass.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            StylesResponse stylesResponse = (StylesResponse) response;
            if (stylesResponse.getPayload() != null && stylesResponse.getPayload().getListing() != null
                    && !stylesResponse.getPayload().getListing().isEmpty()) {
                for (DesignElementTypeList list : (ArrayList<DesignElementTypeList>) Converters.styleObjectsToElementTypes(
                        stylesResponse.getPayload().getListing(), stylesResponse.getPayload().getS3BasePath(),
                        stylesResponse.getPayload().getS3BasePathThumbnail())) {
                    // Items are appended to whatever the list already holds, because the list is
                    // not cleared first.
                    activity.designElements.addAll(list.getData());
                }
                if (activity.designElements.size() > 0) {
                    activity.designElements.size();
                }
            }
        }
    }
}
