/*
 * Adds a page of notifications to the recent and earlier sections of the notification screen. Each
 * non-empty section is revealed if hidden, and its list and adapter are extended. The page offset
 * then advances by the page size. The first page also updates the last seen mark and shows the
 * empty layout if it holds nothing. The loading flags for both sections are cleared after every
 * response, including failures.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.NotificationList;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.NotificationResponse;

public final class NotificationUIResponseListener implements NetworkManagerListener {
    public final NotificationUIActivity activity;

    public NotificationUIResponseListener(NotificationUIActivity activity) {
        this.activity = activity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before parsing, so it closes even when the response fails or
        // parsing throws.
        activity.loaderView.dismissUtecLoader(activity);
        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                NotificationResponse notificationResponse = (NotificationResponse) restResponse;
                if (notificationResponse.getResult() != null) {
                    NotificationList recent = notificationResponse.getResult().getRecent();
                    // Number of sections that received notifications in this page
                    int loadedSections;
                    if (recent != null && notificationResponse.getResult().getRecent().getNotification() != null
                            && notificationResponse.getResult().getRecent().getNotification().size() > 0) {
                        // The header and its list are shown together, and only when both were
                        // hidden.
                        if (activity.recentText.getVisibility() == View.GONE && activity.recentRecyclerView.getVisibility() == View.GONE) {
                            activity.recentText.setVisibility(View.VISIBLE);
                            activity.recentRecyclerView.setVisibility(View.VISIBLE);
                        }
                        activity.recentNotifications.addAll(notificationResponse.getResult().getRecent().getNotification());
                        activity.recentAdapter.notifyDataSetChanged();
                        loadedSections = 1;
                    } else {
                        loadedSections = 0;
                    }
                    if (notificationResponse.getResult().getEarlier() != null
                            && notificationResponse.getResult().getEarlier().getNotification() != null
                            && notificationResponse.getResult().getEarlier().getNotification().size() > 0) {
                        if (activity.earlierText.getVisibility() == View.GONE && activity.earlierRecyclerView.getVisibility() == View.GONE) {
                            activity.earlierText.setVisibility(View.VISIBLE);
                            activity.earlierRecyclerView.setVisibility(View.VISIBLE);
                        }
                        activity.earlierNotifications.addAll(notificationResponse.getResult().getEarlier().getNotification());
                        activity.earlierAdapter.notifyDataSetChanged();
                        loadedSections++;
                    }
                    // scrollLoading becomes true only when this page added nothing to either
                    // section. If recent and earlier are both empty the count is 0; if either is
                    // filled it is 1 or 2 and scrollLoading is false.
                    activity.scrollLoading = loadedSections == 0;
                    // The empty layout is decided by the first page only, so a later empty page
                    // leaves the loaded items on screen.
                    if (loadedSections == 0 && activity.offset.intValue() == 0) {
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                    }
                    if (activity.offset.intValue() == 0) {
                        activity.updateLastSeen();
                    }
                    // The offset advances even when the page was empty; for example, offset 0 with
                    // page size 20 gives 20 for the next request.
                    activity.offset = activity.offset.intValue() + activity.pageSize.intValue();
                } else {
                    // A success reply without a result shows the empty layout, whatever was loaded
                    // before.
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                }
            } else if (activity.recentNotifications.isEmpty() && activity.earlierNotifications.isEmpty()) {
                activity.emptyLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            if (activity.recentNotifications.isEmpty() && activity.earlierNotifications.isEmpty()) {
                activity.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
        // These flags are reset after the try block, so a failure still allows another load.
        activity.recentLoading = false;
        activity.earlierLoading = false;
    }
}
