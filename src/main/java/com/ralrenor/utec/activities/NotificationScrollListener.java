/*
 * On each scroll change of the notification screen's scroll view, this computes an offset from the
 * last child's bottom and the view's height. It asks the activity to load notifications only when
 * that offset is zero.
 */
package com.ralrenor.utec.activities;

import android.view.ViewTreeObserver;

import com.android.tools.r8.AppHelpers;

/**
 * scroll listener for loading more data
 */
public final class NotificationScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NotificationUIActivity activity;

    public NotificationScrollListener(NotificationUIActivity value) {
        activity = value;
    }

    @Override
    public void onScrollChanged() {
        int val = AppHelpers.getChildBottom(activity.scrollView, -1);
        val = AppHelpers.computeScrollOffset(activity.scrollView, activity.scrollView.getHeight(), val);
        // This runs on every scroll change, so each change that still yields 0 calls
        // loadNotifications again.
        if (val == 0) {
            activity.loadNotifications();
        }
    }
}
