/*
 * Handles the server's reply to a like or unlike of one item in ArticleVideoDetailsPageAdapter. A
 * missing or unsuccessful reply starts ErrorReportingActivity with diagnostic extras and ends
 * there. A successful reply logs analytics, but only for a like. It then updates the adapter's
 * like icons, adjusts the stored count and liked flag of the article or video at position, and
 * redraws the list. The listener reads and writes the adapter's items list and index counter, and
 * it uses bottomLikeIcon's context to start the error screen.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data.StyleLikeResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

/**
 * Handles the server reply to a like or unlike. It logs the analytics events, records the item's
 * like state and changes its like count by one.
 */
public final class ArticleLikeResponseListener implements NetworkManagerListener {
    public final ArticleVideoDetailsPageAdapter adapter;
    /**
     * Compared with "article" exactly, so any other value, including one that differs only in
     * case, is handled as a video.
     */
    public final String contentType;
    public final String contentName;
    /**
     * Index into adapter.items. It is used without a bounds check, so it must still point at the
     * same item when the reply arrives.
     */
    public final int position;
    /**
     * Boxed value that is unboxed with booleanValue on the success path, so a null here throws a
     * NullPointerException once a success reply arrives.
     */
    public final Boolean liked;

    public ArticleLikeResponseListener(ArticleVideoDetailsPageAdapter articleVideoDetailsPageAdapter, Boolean liked, String contentType, String contentName, int position) {
        this.adapter = articleVideoDetailsPageAdapter;
        this.liked = liked;
        this.contentType = contentType;
        this.contentName = contentName;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A null reply counts as a failure. Only a status equal to "success" goes on, and calling
        // equals on the literal keeps a null status from throwing.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            Intent errorIntent = new Intent(this.adapter.bottomLikeIcon.getContext(), ErrorReportingActivity.class);
            // The adapter's index is sent as the retry count before it is incremented, so the
            // first failure reports 0, the next 1, and so on.
            errorIntent.putExtra("errorRetryCount", this.adapter.index);
            this.adapter.index++;
            errorIntent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(errorIntent, "faultModuleName", null, ArticleVideoDetailsPageAdapter.class, "faultModuleVersion");
            // The fault code checks run only when the reply carries an exception that has an error
            // and an error code.
            if (restResponse != null && restResponse.getException() != null && restResponse.getException().getError() != null
                    && com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
                // Each matching check overwrites faultCode, so if more than one matches, the last
                // in the order 500, 400, 404, 503, 504 decides the value.
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "500")) {
                    errorIntent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "400")) {
                    errorIntent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "404")) {
                    errorIntent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "503")) {
                    errorIntent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "504")) {
                    errorIntent.putExtra("faultCode", 504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(restResponse, errorIntent, "exceptionErrorCode");
            }
            // The return skips all success handling, so a failed reply leaves the icons, counts
            // and list untouched.
            this.adapter.bottomLikeIcon.getContext().startActivity(errorIntent);
            return;
        }
        // An unlike sends no analytics event.
        if (this.liked.booleanValue()) {
            HashMap eventProps = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", this.contentType);
            HashMap cleverTapProps = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", this.contentType, eventProps, "ContentName", this.contentName);
            cleverTapProps.put("ContentName", this.contentName);
            // The CleverTap event gets cleverTapProps, while the Facebook event gets eventProps.
            BaseApplication.cleverTapApi.pushEvent("Content Liked", cleverTapProps);
            FacebookUtils.logEventWithParams("Content Liked", eventProps, null);
        }
        ((StyleLikeResponse) restResponse).getResult();
        // With no items list, a successful reply changes no item state and triggers no redraw.
        if (this.adapter.items != null) {
            this.adapter.updateLikeIcons(this.liked);
            int likeCount;
            // The current count is read from the article when contentType is "article" and from
            // the video otherwise. A missing object or a null count starts from 0.
            if (this.contentType.equals("article")) {
                if (this.adapter.items.get(this.position).getMetadata().getArticle() != null) {
                    if (this.adapter.items.get(this.position).getMetadata().getArticle().getLikeCount() != null) {
                        likeCount = this.adapter.items.get(this.position).getMetadata().getArticle().getLikeCount();
                    } else {
                        likeCount = 0;
                    }
                } else {
                    likeCount = 0;
                }
            } else if (this.adapter.items.get(this.position).getMetadata().getVideo() != null) {
                if (this.adapter.items.get(this.position).getMetadata().getVideo().getLikeCount() != null) {
                    likeCount = this.adapter.items.get(this.position).getMetadata().getVideo().getLikeCount();
                } else {
                    likeCount = 0;
                }
            } else {
                likeCount = 0;
            }
            // A like adds one. An unlike subtracts one but never goes below 0, so an unlike at 3
            // gives 2 and an unlike at 0 stays 0.
            if (this.liked.booleanValue()) {
                likeCount++;
            } else if (likeCount > 0) {
                likeCount--;
            }
            // The new count and like state are written back only when the article or video object
            // exists.
            if (this.contentType.equals("article")) {
                if (this.adapter.items.get(this.position).getMetadata().getArticle() != null) {
                    this.adapter.items.get(this.position).getMetadata().getArticle().setLikeCount(Integer.valueOf(likeCount));
                    this.adapter.items.get(this.position).getMetadata().getArticle().setIsLiked(this.liked);
                }
            } else if (this.adapter.items.get(this.position).getMetadata().getVideo() != null) {
                this.adapter.items.get(this.position).getMetadata().getVideo().setLikeCount(Integer.valueOf(likeCount));
                this.adapter.items.get(this.position).getMetadata().getVideo().setIsLiked(this.liked);
            }
            // notifyDataSetChanged rebinds every row, not only the one at position.
            this.adapter.notifyDataSetChanged();
        }
        return;
    }
}
