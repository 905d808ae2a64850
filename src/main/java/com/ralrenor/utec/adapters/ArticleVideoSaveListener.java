/*
 * Handles the server reply to saving an article or video as a favourite for a
 * NewArticleTemplateAdapter row. On success it marks the row's model item as a favourite and
 * refreshes the save icons. On any other status it resets the icons and opens
 * ErrorReportingActivity with a retry count and the event name, plus a fault code when the reply
 * carries an error code. The adapter's errorRetryCount is shared across calls and grows by one
 * with each failure.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ArticleVideoSaveListener implements NetworkManagerListener {
    public final NewArticleTemplateAdapter adapter;
    public final int position;
    public final String type;

    public ArticleVideoSaveListener(NewArticleTemplateAdapter adapter, int position, String type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            // This is set for any successful reply, including a type that is neither article nor
            // video, in which case nothing else changes.
            adapter.isVideoLoaded = true;
            if (type.equals("article")) {
                Article article = adapter.designElements.get(position).getMetadata().getArticle();
                Boolean isFavourite = Boolean.TRUE;
                article.setIsFavourite(isFavourite);
                adapter.updateFavouriteIcons(isFavourite, type);
            } else if (type.equals("video")) {
                Video video = adapter.designElements.get(position).getMetadata().getVideo();
                Boolean isFavourite = Boolean.TRUE;
                video.setIsFavourite(isFavourite);
                adapter.updateFavouriteIcons(isFavourite, type);
            }
            return;
        }
        adapter.updateFavouriteIcons(Boolean.FALSE, type);
        Intent intent = new Intent(adapter.bottomSaveIcon.getContext(), ErrorReportingActivity.class);
        // The count sent is the value before this failure; for example, the first failure sends 0
        // and leaves the adapter at 1.
        intent.putExtra("errorRetryCount", adapter.errorRetryCount);
        adapter.errorRetryCount++;
        if (type.equals("article")) {
            intent.putExtra("problemEventName", "Save Article");
        } else {
            intent.putExtra("problemEventName", "Save Video");
        }
        com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", null, ArticleVideoDetailsPageAdapter.class,
                "faultModuleVersion");
        if (response.getException() != null && response.getException().getError() != null
                && com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
            // Intent.putExtra replaces an earlier value under the same key, so if several codes
            // match, the last check wins: a code matching both 500 and 504 is sent as 504.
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
        adapter.bottomSaveIcon.getContext().startActivity(intent);
    }
}
