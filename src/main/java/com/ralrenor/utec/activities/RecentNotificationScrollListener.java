/*
 * Starts loading more notifications when the user scrolls down to the end of the list. On each
 * downward scroll it copies the visible child count, the item count and the first visible position
 * into the activity's fields. It calls loadNotifications when the list end is reached, neither
 * loading flag is set and the network is available.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;

public class RecentNotificationScrollListener extends RecyclerView.OnScrollListener {
    public final NotificationUIActivity activity;
    public final LinearLayoutManager layoutManager;

    public RecentNotificationScrollListener(final NotificationUIActivity activity, final LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only downward scrolls count. Upward scrolls and passes with dy 0 never trigger a load.
        if (dy > 0) {
            this.activity.lastPage = layoutManager.getChildCount();
            this.activity.totalCount = layoutManager.getItemCount();
            this.activity.recentPage = layoutManager.findFirstVisibleItemPosition();

            // Example: first visible 15 plus 5 children reaches a total of 20, so a load starts.
            // With first visible 14, 19 is below 20 and nothing happens.
            if ((this.activity.recentPage + this.activity.lastPage) >= this.activity.totalCount) {
                if (!activity.recentLoading && !activity.scrollLoading) {
                    if (NetworkHelper.getOrCreate(this.activity.getApplicationContext()).isNetworkAvailable(true)) {
                        // The flag is set before the call, so scroll events that arrive meanwhile
                        // fail the check above and start no second load.
                        activity.recentLoading = true;
                        activity.loadNotifications();
                    }
                }
            }
        }
    }
}
