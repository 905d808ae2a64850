/*
 * Handles the server reply to removing an article from the favourites list. On success it passes
 * the item view and position to the adapter's listener; on failure it opens the error reporting
 * screen with the retry count, event name, module info and any fault code. In both cases it then
 * calls the activity's updateViewState with true.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class FavouriteArticleRemoveListener implements NetworkManagerListener
{
    public final FavouritesArticlesAdapter adapter;

    public final View itemView;

    public final int position;

    public FavouriteArticleRemoveListener(final FavouritesArticlesAdapter adapter, final View itemView, final int position)
    {
        this.adapter = adapter;
        this.itemView = itemView;
        this.position = position;
    }

    @Override public void onResponse(final RestResponse response)
    {
        // The literal is compared first, so a null status counts as failure rather than throwing.
        if ("success".equals(response.getStatus()))
        {
            adapter.listener.onRecyclerItemClick(itemView, position, 119);
        }
        else
        {
            final Intent intent = new Intent(adapter.context, ErrorReportingActivity.class);
            // The current index is sent and then advanced by one, so each failure reports a count
            // one higher than the one before.
            intent.putExtra("errorRetryCount", adapter.currentIndex);
            adapter.currentIndex = adapter.currentIndex + 1;
            intent.putExtra("problemEventName", "Favourite Remove Article");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", adapter.tag, FavouritesArticlesAdapter.class, "faultModuleVersion");
            if (response.getException() != null && response.getException().getError() != null)
            {
                if (com.android.tools.r8.AppHelpers.getErrorCode(response) != null)
                {
                    // Each matching check overwrites the same faultCode key, so the last match in
                    // the order 500, 400, 404, 503, 504 is the one kept.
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
            adapter.context.startActivity(intent);
        }
        // Runs after either branch, so the activity is updated even when the error screen has been
        // started.
        adapter.activity.updateViewState(true);
    }
}
