/*
 * Handles the reply to a request that clears the favourite mark on the article or video at one
 * position. On status success it resets isVideoLoaded, sets the item's isFavourite to false and
 * passes FALSE to updateFavouriteIcons. On any other result it passes TRUE instead and opens
 * ErrorReportingActivity with a retry count, an event name, module fields and, when present, fault
 * and error codes.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;

public final class NewArticleFavouriteResponseListener implements NetworkManagerListener {
    public final NewArticleTemplateAdapter adapter;
    public final String type;
    public final int position;

    public NewArticleFavouriteResponseListener(NewArticleTemplateAdapter adapter, int position, String type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.adapter);
        // The comparison is null-safe and case sensitive, so a null or differently cased status
        // takes the failure path.
        if ("success".equals(restResponse.getStatus())) {
            this.adapter.isVideoLoaded = false;
            if (this.type.equals("article")) {
                this.adapter.designElements.get(this.position).getMetadata().getArticle().setIsFavourite(Boolean.FALSE);
                this.adapter.updateFavouriteIcons(Boolean.FALSE, this.type);
                return;
            } else if (this.type.equals("video")) {
                this.adapter.designElements.get(this.position).getMetadata().getVideo().setIsFavourite(Boolean.FALSE);
                this.adapter.updateFavouriteIcons(Boolean.FALSE, this.type);
                return;
            } else {
                return;
            }
        }
        this.adapter.updateFavouriteIcons(Boolean.TRUE, this.type);
        Intent intent = new Intent(this.adapter.bottomSaveIcon.getContext(), ErrorReportingActivity.class);
        // The count sent is selectedIndex before the increment: with selectedIndex 2 the intent
        // carries 2 and the adapter then holds 3.
        intent.putExtra("errorRetryCount", this.adapter.selectedIndex);
        this.adapter.selectedIndex++;
        if (this.type.equals("article")) {
            intent.putExtra("problemEventName", "Save removed Article");
        } else {
            intent.putExtra("problemEventName", "Save removed Video");
        }
        com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", null, ArticleVideoDetailsPageAdapter.class, "faultModuleVersion");
        // Fault codes are added only when the response carries an exception that has an error and
        // an error code.
        if (!(restResponse.getException() == null || restResponse.getException().getError() == null || com.android.tools.r8.AppHelpers.getErrorCode(restResponse) == null)) {
            // These checks do not exclude one another, since each match overwrites faultCode. When
            // several return true, the last in the order 500, 400, 404, 503, 504 wins; when none
            // does, faultCode stays unset.
            if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "500")) {
                intent.putExtra("faultCode", 500);
            }
            if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "400")) {
                intent.putExtra("faultCode", 400);
            }
            if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "404")) {
                intent.putExtra("faultCode", 404);
            }
            if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "503")) {
                intent.putExtra("faultCode", 503);
            }
            if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "504")) {
                intent.putExtra("faultCode", 504);
            }
            com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(restResponse, intent, "exceptionErrorCode");
        }
        this.adapter.bottomSaveIcon.getContext().startActivity(intent);
    }
}
