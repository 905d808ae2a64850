/*
 * Loads older notifications as the list is scrolled down: each downward scroll writes the list's
 * layout figures into the activity's fields, and once the end of the list is in view it asks the
 * activity for more.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;

public class EarlierNotificationScrollListener extends RecyclerView.OnScrollListener {
    public final NotificationUIActivity notificationActivity;
    public final LinearLayoutManager layoutManager;

    public EarlierNotificationScrollListener(NotificationUIActivity activity, LinearLayoutManager layoutManager) {
        this.notificationActivity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy > 0) {
            //When scrolling reaches the end of the list, load more data
            notificationActivity.recentOffset = layoutManager.getChildCount();
            // recentOffset now holds the visible child count, earlierPage the total item count and
            // earlierOffset the first visible position. For example, 20 items with the first
            // visible at 14 and 6 visible gives 14 + 6 >= 20, so loading starts.
            notificationActivity.earlierPage = layoutManager.getItemCount();
            notificationActivity.earlierOffset = layoutManager.findFirstVisibleItemPosition();

            //If the current view is not loading and the last visible item reaches the item count.
            if (notificationActivity.earlierOffset + notificationActivity.recentOffset >= notificationActivity.earlierPage) {
                if (!notificationActivity.earlierLoading && !notificationActivity.scrollLoading) { //Call for more data...
                    if (NetworkHelper.getOrCreate(notificationActivity.getApplicationContext()).isNetworkAvailable(true)) {
                        // This is set before the request, so later scroll events see a load in
                        // progress and do not ask again.
                        notificationActivity.earlierLoading = true;
                        notificationActivity.loadNotifications();
                    }
                }
            }
        }
    }

}
