/*
 * Merges a page of similar design elements into the detail activity and redraws the matching pager
 * page. Each listener keeps the page position and the request, whose offset tells a first page (0)
 * from a later one. A reply flagged as an error is only logged with its status code. Otherwise the
 * reply is converted, its first group's data is merged into allElements and stored on the element
 * at position, and that page's view is rebound.
 */
package com.ralrenor.utec.activities;

import android.util.Log;
import android.view.ViewGroup;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DesignElementTypeList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;
import com.ralrenor.utec.serviceObjects.invizObjects.responseObjects.InvizSimilarResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.List;

public final class DesignElementSimilarResponseListener implements NetworkManagerListener {
    public final DesignElementDetailActivity activity;
    public final int position;
    public final InvizSimilarRequest request;

    public DesignElementSimilarResponseListener(DesignElementDetailActivity activity, int position, InvizSimilarRequest request) {
        this.activity = activity;
        this.position = position;
        this.request = request;
    }

    @Override
    public void onResponse(RestResponse response) {
        if (response != null) {
            try {
                InvizSimilarResponse invizResponse = (InvizSimilarResponse) response;
                if (invizResponse.getError() != null && invizResponse.getError().equals(Boolean.TRUE)) {
                    int status_code = invizResponse.getStatus_code();
                    Log.w("DesignElementSimilar", "Similar request failed, status " + status_code);

                } else {
                    List<DesignElementTypeList> list = Converters.toDesignElementListResponse(invizResponse, activity).getResult();
                    if (list != null && list.size() != 0) {
                        // Offset 0 starts a fresh list, so earlier results are dropped; any
                        // nonzero offset appends to them.
                        if (request.getOffset() == 0)
                            activity.allElements.clear();

                        // Only the first group of the converted result is used.
                        activity.allElements.addAll(list.get(0).getData());

                        // position must be a valid index into activity.elements.
                        activity.elements.get(position).setList(activity.allElements);

                        try {
                            ViewGroup similarContainer =
                                    activity.viewPager.findViewWithTag("container");
                            ViewGroup similarView = similarContainer.findViewWithTag("view_"
                                    + position);
                            // The page view is found by the "container" tag and then "view_" plus
                            // position, for example "view_2". The last argument tells bindItem
                            // whether this was the first page.
                            activity.pagesAdapter.bindItem(similarView, position,
                                    false, request.getOffset() == 0);
                        } catch (Exception e) {
                            Log.w("DesignElementSimilar", "Similar view not updated", e);
                        }
                    }
                }
            } catch (Exception ignored) {
                Log.e("DesignElementSimilar", "Similar response handling failed", ignored);
            }
        }
    }
}
