package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;

/**
 * Hands a page of styles to DesignElementDetailActivity together with what the request was made
 * for: the page position, whether the details of that page are to be fetched too, and whether the
 * request came from scrolling the pages.
 */
public final class StylesSearchResponseListener implements NetworkManagerListener {
    public final DesignElementDetailActivity activity;
    public final StylesRequest request;
    public final int position;
    public final boolean getDetails;
    public final boolean isComingFromPageScroll;

    public StylesSearchResponseListener(DesignElementDetailActivity activity, StylesRequest request, int position,
                                        boolean getDetails, boolean isComingFromPageScroll) {
        this.activity = activity;
        this.request = request;
        this.position = position;
        this.getDetails = getDetails;
        this.isComingFromPageScroll = isComingFromPageScroll;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        activity.handleStylesResponse(restResponse, position, getDetails, isComingFromPageScroll);
    }
}
