/*
 * Handles a styles listing response for AllStyleActivity. On success it converts the listing, with
 * its two base paths, into element type lists and appends every element to the activity's
 * designElements. It then posts an InsertRangeRunnable to the main looper, carrying the list size
 * from before the append. The recycler view and the empty view are switched to match whether any
 * elements exist. Responses without a success status leave the screen untouched.
 */
package com.ralrenor.utec.activities;

import android.os.Handler;
import android.os.Looper;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DesignElementTypeList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.List;
import android.view.View;

public final class AllStyleResponseListener implements NetworkManagerListener {
    public final AllStyleActivity activity;

    public AllStyleResponseListener(AllStyleActivity allStyleActivity) {
        this.activity = allStyleActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Status is compared ignoring case, so "Success" and "SUCCESS" also pass.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            StylesResponse stylesResponse = (StylesResponse) restResponse;
            if (stylesResponse.getPayload() != null && stylesResponse.getPayload().getListing() != null && !stylesResponse.getPayload().getListing().isEmpty()) {
                List<DesignElementTypeList> designElementTypeLists = Converters.styleObjectsToElementTypes(stylesResponse.getPayload().getListing(), stylesResponse.getPayload().getS3BasePath(), stylesResponse.getPayload().getS3BasePathThumbnail());
                this.activity.binding.stylesRecyclerView.setVisibility(View.VISIBLE);
                this.activity.binding.emptyViewLayout.setVisibility(View.GONE);
                // The size before appending marks where the new range starts; e.g. with 20
                // elements shown and 10 added, the runnable gets 20.
                int size = this.activity.designElements.size();
                for (DesignElementTypeList designElementTypeList : designElementTypeLists) {
                    this.activity.designElements.addAll(designElementTypeList.getData());
                    if (!designElementTypeList.getData().isEmpty()) {
                        // loaded becomes true once any group brings data and is never reset here.
                        this.activity.loaded = true;
                    }
                }
                if (this.activity.designElements.size() > 0) {
                    try {
                        // Any exception from creating the handler or posting is swallowed, and the
                        // views keep the state set above.
                        new Handler(Looper.getMainLooper()).post(new InsertRangeRunnable(this.activity, size));
                    } catch (Exception unused) {
                    }
                } else {
                    this.activity.binding.stylesRecyclerView.setVisibility(View.GONE);
                    this.activity.binding.emptyViewLayout.setVisibility(View.VISIBLE);
                }
            } else if (this.activity.designElements.isEmpty()) {
                this.activity.binding.stylesRecyclerView.setVisibility(View.GONE);
                this.activity.binding.emptyViewLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
