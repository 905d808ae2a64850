/*
 * Handles a tap on an item of the earlier notifications list. It first sends a read status for
 * that notification through the activity, then, if the notification has a title and a module,
 * opens the screen that module maps to. detailEstimate, advisoryService and financialService each
 * store a different project flag and open MainActivity with confirm_flag 2; designIdeas opens
 * MainActivity plainly; visualization opens a design detail screen for the service request.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.PostStatusNotification;

public final class NotificationClickListener implements RecyclerViewClickListener {
    public final NotificationUIActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemId) {
        NotificationUIActivity activity = this.activity;
        PostStatusNotification postStatusNotification = new PostStatusNotification();
        // The position is taken from earlierNotifications, so the click must come from that list.
        postStatusNotification.setId(activity.earlierNotifications.get(position).getNotificationId());
        postStatusNotification.setStatus("read");
        // statusUpdates is filled, sent and cleared around the call, so markNotificationsRead sees
        // exactly this one entry and no update is sent twice.
        activity.statusUpdates.add(postStatusNotification);
        activity.markNotificationsRead();
        activity.statusUpdates.clear();
        // Notifications with an empty title or a null module are marked read but do not
        // navigate.
        if (!TextUtils.isEmpty(activity.earlierNotifications.get(position).getTitle()) && activity.earlierNotifications.get(position).getNotificationModule() != null) {
            if (activity.earlierNotifications.get(position).getNotificationModule().equals("detailEstimate")) {
                activity.earlierNotifications.get(position).getNotificationObject().getServiceRequestId();
                // The stored flag tells MainActivity which project section to open; the three
                // project modules differ only in this value.
                SharedPreferencesHelper.getOrCreateInstance(activity).setMyProjectHomePlanFlag("detailEstimateFlag");
                Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("confirm_flag", "2");
                activity.startActivity(intent);
            } else if (activity.earlierNotifications.get(position).getNotificationModule().equals("advisoryService")) {
                SharedPreferencesHelper.getOrCreateInstance(activity).setMyProjectHomePlanFlag("advisoryServiceFlag");
                Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("confirm_flag", "2");
                activity.startActivity(intent);
            } else if (activity.earlierNotifications.get(position).getNotificationModule().equals("designIdeas")) {
                // designIdeas opens MainActivity without confirm_flag and without setting a
                // project flag.
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
            } else if (activity.earlierNotifications.get(position).getNotificationModule().equals("visualization")) {
                // A visualization with a design resource path opens the visualization detail
                // screen with that path; the return keeps the fallback screen from also opening.
                if (activity.earlierNotifications.get(position).getNotificationObject().getDesignResourcePath() != null) {
                    Intent detailIntent = new Intent(activity, VisualizationDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceRequestId", activity.earlierNotifications.get(position).getNotificationObject().getServiceRequestId().intValue());
                    bundle.putString("resourcePath", activity.earlierNotifications.get(position).getNotificationObject().getDesignResourcePath());
                    detailIntent.putExtras(bundle);
                    activity.startActivity(detailIntent);
                    return;
                }
                // Without a resource path, MyDesignDetailActivity opens with only the service
                // request id.
                Intent designIntent = new Intent(activity, MyDesignDetailActivity.class);
                Bundle designBundle = new Bundle();
                designBundle.putLong("serviceRequestId", activity.earlierNotifications.get(position).getNotificationObject().getServiceRequestId().intValue());
                designIntent.putExtras(designBundle);
                activity.startActivity(designIntent);
            } else if (activity.earlierNotifications.get(position).getNotificationModule().equals("financialService")) {
                SharedPreferencesHelper.getOrCreateInstance(activity).setMyProjectHomePlanFlag("financialAssistanceFlag");
                Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("confirm_flag", "2");
                activity.startActivity(intent);
            }
        }
    }

    public NotificationClickListener(NotificationUIActivity notificationUIActivity) {
        activity = notificationUIActivity;
    }
}
