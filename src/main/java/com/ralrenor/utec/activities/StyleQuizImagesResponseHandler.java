/*
 * Turns a style-quiz image reply into the activity's three lists: allImages gets the payload,
 * skippedImages gets one copy of each image with its id, path and metatags, and likedImages starts
 * empty. setupRecycler is called only after all three are filled, so the list it builds reads the
 * finished state.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.DataStyleQuizImages;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.DataStyleQuizSelectedImages;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GetStyleQuizImagesResponse;

/**
 * Receives the first batch of style quiz images. Like the later batches in
 * StylesQuizResponseListener, every image starts out skipped until the user likes it, and the
 * list is then shown. A failed or empty reply shows the generic error.
 */
public final class StyleQuizImagesResponseHandler implements NetworkManagerListener {
    public final StylesQuizMainActivity activity;

    public StyleQuizImagesResponseHandler(StylesQuizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed first, so it closes on both the error path and the success path.
        activity.loaderView.dismissUtecLoader(activity);
        // The status check ignores case. A null or empty payload counts as a failure, just like a
        // non-success status. The cast assumes the reply is a GetStyleQuizImagesResponse and would
        // throw a ClassCastException otherwise.
        if (restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())
                || ((GetStyleQuizImagesResponse) restResponse).getPayload() == null
                || ((GetStyleQuizImagesResponse) restResponse).getPayload().isEmpty()) {
            AndroidDesignHelper.showRedToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            return;
        }
        // All three lists are cleared before refilling, so a repeated reply replaces the earlier
        // batch instead of adding to it.
        activity.allImages.clear();
        activity.skippedImages.clear();
        activity.likedImages.clear();
        activity.allImages.addAll(((GetStyleQuizImagesResponse) restResponse).getPayload());
        // Iterates allImages after addAll, so skippedImages ends with the same count and order as
        // the payload. For example, a payload of 5 gives 5 skipped entries and 0 liked ones.
        for (DataStyleQuizImages image : activity.allImages) {
            DataStyleQuizSelectedImages skipped = new DataStyleQuizSelectedImages();
            skipped.setUniqueId(image.getUniqueId());
            skipped.setImagePath(image.getImagePath());
            skipped.setMetatags(image.getMetatags());
            activity.skippedImages.add(skipped);
        }
        activity.setupRecycler();
    }
}
