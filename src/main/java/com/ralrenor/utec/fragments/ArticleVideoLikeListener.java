/*
 * Handles the server reply to a like or view action on an article or video item and updates the
 * count shown in textView. On a success status it logs a "Content Viewed" event through two
 * analytics calls and displays position + 1 through the fragment. On any other reply, including
 * null, it redisplays position unchanged and shows the default error toast.
 */
package com.ralrenor.utec.fragments;

import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data.StyleLikeResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class ArticleVideoLikeListener implements NetworkManagerListener {
    public final ArticleVideoTemplateFragment fragment;
    /**
     * Used as the count before this action, not as a list index: both branches display a value
     * based on it.
     */
    public final int                          position;
    public final TextView                     textView;
    public final String                       contentType;
    public final String                       contentName;

    public ArticleVideoLikeListener(final ArticleVideoTemplateFragment fragment, final int position, final TextView textView, final String contentType, final String contentName) {
        this.fragment = fragment;
        this.position = position;
        this.textView = textView;
        this.contentType = contentType;
        this.contentName = contentName;
    }

    @Override
    public final void onResponse(final RestResponse responseObject) {
        if (responseObject != null && "success".equals(responseObject.getStatus())) {
            // eventAttributes holds only ContentType and goes to the second logging call; the
            // first map adds ContentName for the application-level event client.
            final HashMap eventAttributes = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", contentType);
            final HashMap clevereventAttributes = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", contentType, eventAttributes, "ContentName", contentName);

            clevereventAttributes.put("ContentName", contentName);
            BaseApplication.cleverTapApi.pushEvent("Content Viewed",clevereventAttributes);

            FacebookUtils.logEventWithParams("Content Viewed", eventAttributes,fragment.context);

            StyleLikeResponse styleLikeResponse = (StyleLikeResponse) responseObject;

            styleLikeResponse.getResult();

            // Example: position 4 displays 5 after a successful reply, while a failed reply leaves
            // 4 on screen.
            int actionCount = position + 1;
            fragment.setViewCountAndDisplay(contentType,textView,actionCount);

        } else {
            fragment.setViewCountAndDisplay(contentType,textView,position);


            com.android.tools.r8.AppHelpers.showContextToastAlt(fragment.context, R.string.common_default_error_message, fragment.context, 3);
        }

    }
}
