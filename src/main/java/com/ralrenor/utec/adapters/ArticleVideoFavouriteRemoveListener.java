/*
 * Handles the server reply to removing an article or video from saved items on the detail page
 * adapter. On success it clears the item's favourite flag and switches the save icons off. On
 * failure, including a null reply, it switches the icons back on and opens the error reporting
 * screen with the retry count, event name, module info and any fault code.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ArticleVideoFavouriteRemoveListener implements NetworkManagerListener
{
    public final ArticleVideoDetailsPageAdapter adapter;

    public final int position;

    public final String contentType;

    public ArticleVideoFavouriteRemoveListener(final ArticleVideoDetailsPageAdapter adapter, final int position, final String contentType)
    {
        this.adapter = adapter;
        this.position = position;
        this.contentType = contentType;
    }

    @Override public void onResponse(final RestResponse response)
    {
        // A null response falls into the failure branch, which is why the error-code lookup below
        // checks for null again.
        if (response != null && "success".equals(response.getStatus()))
        {
            // Only "article" and "video" update the item on success; any other content type leaves
            // the model and icons unchanged.
            if (contentType.equals("article"))
            {
                adapter.items.get(position).getMetadata().getArticle().setIsFavourite(false);
                adapter.updateFavouriteIcons(false, contentType);
            }
            else if (contentType.equals("video"))
            {
                adapter.items.get(position).getMetadata().getVideo().setIsFavourite(false);
                adapter.updateFavouriteIcons(false, contentType);
            }
        }
        else
        {
            // The icons go back to saved because the removal did not take effect.
            adapter.updateFavouriteIcons(true, contentType);
            final Intent intent = new Intent(adapter.bottomSaveIcon.getContext(), ErrorReportingActivity.class);
            // The index is sent as it stood and then advanced by one, e.g. 2 is sent and the index
            // becomes 3.
            intent.putExtra("errorRetryCount", adapter.index);
            adapter.index = adapter.index + 1;
            // Any content type other than "article" is reported as a video removal.
            if (contentType.equals("article"))
            {
                intent.putExtra("problemEventName", "Save removed Article");
            }
            else
            {
                intent.putExtra("problemEventName", "Save removed Video");
            }
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", null, ArticleVideoDetailsPageAdapter.class, "faultModuleVersion");
            if (response != null && response.getException() != null && response.getException().getError() != null)
            {
                if (com.android.tools.r8.AppHelpers.getErrorCode(response) != null)
                {
                    // The five checks run in order and each match calls putExtra on the same key,
                    // so when several match the last one wins, e.g. a code matching both 500 and
                    // 504 reports 504.
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "500"))
                    {
                        intent.putExtra("faultCode", 500);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "400"))
                    {
                        intent.putExtra("faultCode", 400);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "404"))
                    {
                        intent.putExtra("faultCode", 404);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "503"))
                    {
                        intent.putExtra("faultCode", 503);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "504"))
                    {
                        intent.putExtra("faultCode", 504);
                    }
                    com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
                }
            }
            adapter.bottomSaveIcon.getContext().startActivity(intent);
        }
    }
}
