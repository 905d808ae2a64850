/*
 * Network callback that turns a styles listing into design elements for the plans intro screen.
 * The listing and its two S3 base paths go through Converters. Each resulting type list's data is
 * appended to the activity's elements, and then the elevation adapter is refreshed.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DesignElementTypeList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.ArrayList;

public final class StylesResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;

    public StylesResponseListener(AllPlansIntroActivity allPlansIntroActivity) {
        this.activity = allPlansIntroActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The literal is compared case-insensitively, so "SUCCESS" also passes, and a null status
        // simply fails.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            StylesResponse response = (StylesResponse) restResponse;
            if (response.getPayload() != null && response.getPayload().getListing() != null
                    && !response.getPayload().getListing().isEmpty()) {
                for (DesignElementTypeList list : (ArrayList<DesignElementTypeList>) (ArrayList) Converters.styleObjectsToElementTypes(response.getPayload()
                        .getListing(), response.getPayload().getS3BasePath(),
                        response.getPayload().getS3BasePathThumbnail())) {
                    this.activity.designElements.addAll(list.getData());
                }
                // The size check also counts elements added by earlier responses, since the list
                // is appended to and never cleared here.
                if (this.activity.designElements.size() > 0) {
                    this.activity.elevationAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
