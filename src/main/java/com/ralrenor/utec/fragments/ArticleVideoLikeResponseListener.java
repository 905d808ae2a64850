/*
 * Handles the server reply to a like or unlike request for the article or video shown in
 * ArticleVideoTemplateFragment. A null response, or one whose status is not "success", opens
 * ErrorReportingActivity with the retry count, the event name and any recognised HTTP fault code.
 * A successful like is first reported as a "Content Liked" analytics event. Any success then
 * refreshes the fragment's like icon and like count, and writes the new count and liked flag into
 * whichever of the fragment's article or video models matches contentType. The listener reads and
 * changes the fragment's fields directly, so that fragment and its context must still be usable
 * when the reply arrives.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.adapters.ArticleVideoDetailsPageAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data.StyleLikeResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class ArticleVideoLikeResponseListener implements NetworkManagerListener {
    /**
     * All four values are fixed at construction. liked is the state the request asked for, and
     * contentType chooses article handling (only for exactly "article") or video handling.
     * contentName is used only in the analytics map.
     */
    public final String contentName;
    public final String contentType;
    public final ArticleVideoTemplateFragment fragment;
    public final Boolean liked;

    @Override
    public final void onResponse(RestResponse response) {
        // A null response counts as a failure, and the status check is exact and case-sensitive.
        if (response == null || !"success".equals(response.getStatus())) {
            Intent intent = new Intent(this.fragment.context, ErrorReportingActivity.class);
            // The extra carries the count from before this failure, and the fragment's counter is
            // raised afterwards. So the first failure sends 0 and the second sends 1.
            intent.putExtra("errorRetryCount", this.fragment.errorRetryCount);
            this.fragment.errorRetryCount++;
            intent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", ArticleVideoTemplateFragment.TAG, ArticleVideoDetailsPageAdapter.class, "faultModuleVersion");
            // Fault codes are examined only when the response carries an exception with an error
            // and the helper finds an error code.
            if (!(response == null || response.getException() == null || response.getException().getError() == null || com.android.tools.r8.AppHelpers.getErrorCode(response) == null)) {
                // These checks do not exclude each other, so each match overwrites faultCode. A
                // code containing both "500" and "404" ends as 404, the later check in the order
                // 500, 400, 404, 503, 504. A code that matches none leaves faultCode unset.
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
            }
            this.fragment.context.startActivity(intent);
            return;
        }
        // Only a like is reported, never an unlike. The event goes to BaseApplication.cleverTapApi
        // and through FacebookUtils, and the map pushed to cleverTapApi has ContentName put on it
        // explicitly.
        if (this.liked.booleanValue()) {
            HashMap facebookParams = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", this.contentType);
            HashMap cleverTapHashMap = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", this.contentType, facebookParams, "ContentName", this.contentName);
            cleverTapHashMap.put("ContentName", this.contentName);
            BaseApplication.cleverTapApi.pushEvent("Content Liked", cleverTapHashMap);
            FacebookUtils.logEventWithParams("Content Liked", facebookParams, this.fragment.context);
        }
        ((StyleLikeResponse) response).getResult();
        this.fragment.updateLikeIcons(this.liked);
        // The new count comes from the model's stored count, or 0 when the model or its count is
        // null, not from the server reply. A stored 7 becomes 8 on a like and 6 on an unlike, and
        // an unlike from 0 stays at 0.
        int likeCount = 0;
        if (this.contentType.equals("article")) {
            if (!(this.fragment.article == null || this.fragment.article.getLikeCount() == null)) {
                likeCount = this.fragment.article.getLikeCount();
            }
        } else if (!(this.fragment.video == null || this.fragment.video.getLikeCount() == null)) {
            likeCount = this.fragment.video.getLikeCount();
        }
        if (this.liked.booleanValue()) {
            likeCount++;
        } else if (likeCount > 0) {
            likeCount--;
        }
        // Any contentType other than exactly "article" is handled as a video.
        boolean isArticle = this.contentType.equals("article");
        if (isArticle) {
            if (this.fragment.article != null) {
                this.fragment.article.setLikeCount(Integer.valueOf(likeCount));
            }
        } else if (this.fragment.video != null) {
            this.fragment.video.setLikeCount(Integer.valueOf(likeCount));
        }
        // The view shows the derived count even when the matching model is null and nothing was
        // stored.
        this.fragment.updateLikeCount(likeCount);
        if (this.contentType.equals("article")) {
            Article article = this.fragment.article;
            if (article != null) {
                article.setIsLiked(this.liked.booleanValue() ? Boolean.TRUE : Boolean.FALSE);
            }
            return;
        }
        Video video = this.fragment.video;
        if (video != null) {
            video.setIsLiked(this.liked.booleanValue() ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    /**
     * liked must not be null, because onResponse unboxes it with booleanValue().
     */
    public ArticleVideoLikeResponseListener(ArticleVideoTemplateFragment fragment, Boolean liked, String contentType, String contentName) {
        this.fragment = fragment;
        this.liked = liked;
        this.contentType = contentType;
        this.contentName = contentName;
    }
}
