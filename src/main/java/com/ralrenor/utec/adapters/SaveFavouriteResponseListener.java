/*
 * Handles the server reply to saving an article or a video as a favourite. On a success status it
 * marks the item at the stored position as favourite and updates the adapter's favourite icons.
 * Otherwise it resets the icons and opens ErrorReportingActivity with a retry count, an event
 * name, module details and, when the response carries an error code, a fault code. The adapter's
 * index serves as a failure counter shared by every save from that adapter.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;

public final class SaveFavouriteResponseListener implements NetworkManagerListener {
    public final ArticleVideoDetailsPageAdapter adapter;
    public final int position;
    public final String type;

    public SaveFavouriteResponseListener(ArticleVideoDetailsPageAdapter adapter, int position, String type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onResponse(RestResponse response) {
        Objects.requireNonNull(this.adapter);
        // A null response counts as a failure. The status must equal "success" exactly, including
        // case.
        if (response != null && "success".equals(response.getStatus())) {
            // Any type other than "article" or "video" on success changes nothing.
            if (this.type.equals("article")) {
                Article article = this.adapter.items.get(this.position).getMetadata().getArticle();
                article.setIsFavourite(Boolean.TRUE);
                this.adapter.updateFavouriteIcons(Boolean.TRUE, this.type);
            } else if (this.type.equals("video")) {
                Video video = this.adapter.items.get(this.position).getMetadata().getVideo();
                video.setIsFavourite(Boolean.TRUE);
                this.adapter.updateFavouriteIcons(Boolean.TRUE, this.type);
            }
        } else {
            this.adapter.updateFavouriteIcons(Boolean.FALSE, this.type);
            // The save icon's context is used both to build the intent and, at the end, to start
            // the activity.
            Intent intent = new Intent(this.adapter.bottomSaveIcon.getContext(), ErrorReportingActivity.class);
            // The current index is sent before the increment, so starting from 0 the first failure
            // reports 0 and the second reports 1.
            intent.putExtra("errorRetryCount", this.adapter.index);
            this.adapter.index++;
            // Any type other than "article", not only "video", is labelled Save Video.
            if (this.type.equals("article")) {
                intent.putExtra("problemEventName", "Save Article");
            } else {
                intent.putExtra("problemEventName", "Save Video");
            }
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", null, ArticleVideoDetailsPageAdapter.class, "faultModuleVersion");
            // Fault details are added only when the response, its exception, that exception's
            // error and the extracted error code are all present.
            if (!(response == null || response.getException() == null || response.getException().getError() == null || com.android.tools.r8.AppHelpers.getErrorCode(response) == null)) {
                // The checks run in sequence and each match overwrites faultCode, so the last
                // matching code wins. If none matches, no faultCode extra is set.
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
                // The raw error code is attached whenever this block runs, whether or not any
                // faultCode matched.
                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
            }
            this.adapter.bottomSaveIcon.getContext().startActivity(intent);
        }
    }
}
