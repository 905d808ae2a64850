/*
 * Handles a tap on an entry in the recent notifications list. It first queues a "read" status for
 * that notification in the activity's shared statusUpdates list and calls markNotificationsRead.
 * It then picks the next screen from the notification's module string. Three modules,
 * detailEstimate, advisoryService and financialService, store a flag through
 * SharedPreferencesHelper and open MainActivity with confirm_flag "2". designIdeas and whatsapp
 * open MainActivity without that extra, and visualization opens one of two design detail screens.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.PostStatusNotification;

//dispatchingToNewActivities
public final class RecentNotificationClickListener implements RecyclerViewClickListener {
  /**
   * The activity that owns the recentNotifications list read here and the statusUpdates list
   * written to below.
   */
  public final NotificationUIActivity activity;

  public RecentNotificationClickListener(NotificationUIActivity activity) {
    this.activity = activity;
  }

  /**
   * position indexes activity.recentNotifications, so it must stay within that list's bounds.
   */
  @Override public void onRecyclerItemClick(View view, int position, int adapterPosition) {

    PostStatusNotification postStatusNotification = new PostStatusNotification();
    postStatusNotification.setId(this.activity.recentNotifications.get(position).getNotificationId());
    postStatusNotification.setStatus("read");
    // statusUpdates holds only this one entry while markNotificationsRead runs and is cleared
    // right after, so each tap leaves the list empty again.
    this.activity.statusUpdates.add(postStatusNotification);
    this.activity.markNotificationsRead();
    this.activity.statusUpdates.clear();

    // TextUtils.isEmpty treats null and "" alike. A notification with no module, or with a module
    // not matched below, is marked read and opens nothing.
    if (!TextUtils.isEmpty(this.activity.recentNotifications.get(position).getNotificationModule())) {
      if (this.activity.recentNotifications.get(position).getNotificationModule().equals("detailEstimate")) {
        this.activity.recentNotifications.get(position).getNotificationObject().getServiceRequestId();
        SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(this.activity);
        // The stored flag names the module the tap came from and is set before MainActivity starts
        // with confirm_flag "2".
        helper.setMyProjectHomePlanFlag("detailEstimateFlag");

        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        this.activity.startActivity(intent);
      } else if (this.activity.recentNotifications.get(position)
          .getNotificationModule()
          .equals("advisoryService")) {
        SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(this.activity);
        helper.setMyProjectHomePlanFlag("advisoryServiceFlag");

        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        this.activity.startActivity(intent);
      } else if (this.activity.recentNotifications.get(position)
          .getNotificationModule()
          .equals("designIdeas")) {
        // designIdeas opens MainActivity with no flag and no extra.
        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        this.activity.startActivity(intent);
      } else if (this.activity.recentNotifications.get(position)
          .getNotificationModule()
          .equals("visualization")) {
        // With a design resource path, VisualizationDetailActivity gets both the request id and
        // the path. Without one, MyDesignDetailActivity gets only the request id.
        if (this.activity.recentNotifications.get(position)
            .getNotificationObject()
            .getDesignResourcePath() != null) {
          Intent intent = new Intent(this.activity, VisualizationDetailActivity.class);
          Bundle data = new Bundle();
          data.putLong("serviceRequestId",
              this.activity.recentNotifications.get(position)
                  .getNotificationObject()
                  .getServiceRequestId().intValue());
          data.putString("resourcePath",
              this.activity.recentNotifications.get(position)
                  .getNotificationObject()
                  .getDesignResourcePath());
          intent.putExtras(data);

          this.activity.startActivity(intent);
        } else {
          Intent intent = new Intent(this.activity, MyDesignDetailActivity.class);
          Bundle data = new Bundle();
          data.putLong("serviceRequestId",
              this.activity.recentNotifications.get(position)
                  .getNotificationObject()
                  .getServiceRequestId().intValue());
          intent.putExtras(data);
          this.activity.startActivity(intent);
        }
      } else if (this.activity.recentNotifications.get(position)
          .getNotificationModule()
          .equals("financialService")) {

        SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(this.activity);
        helper.setMyProjectHomePlanFlag("financialAssistanceFlag");

        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        this.activity.startActivity(intent);
      } else if (this.activity.recentNotifications.get(position)
          .getNotificationModule()
          .equals("whatsapp")) {
        SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(this.activity);
        // whatsapp stores its flag through setWhatsAppDialog rather than setMyProjectHomePlanFlag,
        // and it starts MainActivity without confirm_flag.
        helper.setWhatsAppDialog("whatsAppNotifFlag");

        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        this.activity.startActivity(intent);
      }
    }
  }
}
