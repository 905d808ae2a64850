/*
 * Handles one page of the styles response for the design gallery picker: it dismisses the loader,
 * converts the listing into design elements and appends them to the activity's list. The adapter
 * is told only about the appended range, posted to the main thread, and the loading flag is
 * cleared when a group brought data, which lets the scroll listeners ask for the next page. If
 * every group in the page is empty, loading stays true, so no further page is requested. When
 * nothing has been loaded at all, the grid is hidden and the empty view shown.
 */
package com.ralrenor.utec.threed.reference_image;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DesignElementTypeList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.List;

public final class DesignGalleryStylesResponseListener implements NetworkManagerListener {

    public final SelectDesignGalleryReferenceImageActivity3D activity;

    public DesignGalleryStylesResponseListener(SelectDesignGalleryReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.binding.uTechLoaderView.dismissUtecLoader(activity);
        // Non-success statuses leave the grid and empty view as they are; only the loader has been
        // dismissed.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // The cast assumes a successful response for this request is a StylesResponse.
            StylesResponse stylesResponse = (StylesResponse) restResponse;
            if (stylesResponse.getPayload() != null && stylesResponse.getPayload().getListing() != null
                    && !stylesResponse.getPayload().getListing().isEmpty()) {
                List<DesignElementTypeList> designElementTypeLists = Converters.styleObjectsToElementTypes(stylesResponse.getPayload().getListing(), stylesResponse.getPayload().getS3BasePath(), stylesResponse.getPayload().getS3BasePathThumbnail());
                activity.binding.rvDesigns.setVisibility(View.VISIBLE);
                activity.binding.emptyView.setVisibility(View.GONE);

                // Captured before appending so the runnable notifies only the new rows; e.g. 20
                // existing plus 10 added notifies positions 20 to 29.
                int currentDesignGallerySize = activity.designElements.size();
                for (DesignElementTypeList designElementTypeList : designElementTypeLists) {
                    activity.designElements.addAll(designElementTypeList.getData());
                    if (!designElementTypeList.getData().isEmpty()) {
                        activity.loading = false;
                    }
                }
                // Checks the whole list, so earlier pages keep the grid visible even when this
                // page added nothing.
                if (activity.designElements.size() > 0) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new DesignGalleryRangeInsertedRunnable(activity, currentDesignGallerySize));
                } else {
                    activity.binding.rvDesigns.setVisibility(View.GONE);
                    activity.binding.emptyView.setVisibility(View.VISIBLE);
                }
            } else if (activity.designElements.isEmpty()) {
                activity.binding.rvDesigns.setVisibility(View.GONE);
                activity.binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
