/*
 * Receives Firebase Cloud Messaging events: a new registration token goes to CleverTap and shared
 * preferences, and an incoming message is handled in two independent passes. A notification
 * payload becomes a local "pushNotification" broadcast plus the default notification sound, but
 * only when the app has a foreground process. A data payload goes to CleverTap when CleverTap
 * recognises it; otherwise its title, body and uri fields feed showNotification, which posts a
 * system notification that opens the uri. A message carrying both payloads goes through both
 * passes.
 */
package com.ralrenor.utec.services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;

import java.util.Map;

import org.json.JSONObject;

@Instrumented
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    @Override
    public void onNewToken( String s) {
        super.onNewToken(s);
        // The CleverTap registration and the local save share one try block, so if
        // pushFcmRegistrationId throws, the token is not stored and the error is only printed.
        try {
            BaseApplication.cleverTapApi.pushFcmRegistrationId(s, true);
            storeFCMToken(s);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void storeFCMToken(String token) {
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        // commit writes synchronously and returns only after the "fcmtoken" value is persisted,
        // unlike apply.
        SharedPreferences.Editor editor = sharedPreferencesHelper.preferences.edit();
        editor.putString("fcmtoken", token);
        editor.commit();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() != null) {
            String message = remoteMessage.getNotification().getBody();
            Context appContext = this.getApplicationContext();
            // Starts as background; only a foreground-importance process whose package list
            // contains this app's package name flips it to false.
            boolean isAppInBackground = true;
            ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo appProcess : am.getRunningAppProcesses()) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String d : appProcess.pkgList) {
                        if (d.equals(appContext.getPackageName())) {
                            isAppInBackground = false;
                        }
                    }
                }
            }
            if (!isAppInBackground) {
                //If app is in foreground...
                //Broadcast the message locally.
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                //Play notification sound
                appContext = this.getApplicationContext();
                // Any failure while fetching or playing the default notification ringtone is
                // swallowed, so the broadcast already sent still stands.
                try {
                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(appContext, notification);
                    r.play();
                } catch (Exception e) {
                }
            }
        }

        // This check is independent of the notification block, so a message with both parts goes
        // through both blocks.
        if (remoteMessage.getData().size() > 0) {
            try {
                // FCM data arrives as a string map; copying it into a Bundle gives CleverTap the
                // form its notification helpers take.
                Bundle bundle = new Bundle();
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
                if (CleverTapAPI.getNotificationInfo(bundle).fromCleverTap) {
                    // From Android O on, notifications need a channel, so channel "122" is created
                    // at maximum importance before CleverTap builds the notification; older
                    // versions skip that step.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        CleverTapAPI.createNotificationChannel(this.getApplicationContext(),
                                "122", "utec-ihbapp",
                                "a basic channel", NotificationManager.IMPORTANCE_MAX, true);
                        CleverTapAPI.createNotification(this.getApplicationContext(), bundle);
                    } else {
                        CleverTapAPI.createNotification(this.getApplicationContext(), bundle);
                    }
                } else {
                    // not from CleverTap handle yourself or pass to another provider
                    final Map<String, String> jsonDATA = remoteMessage.getData();
                    try {
                        // Each of title, body and uri must be present; getString throws
                        // JSONException for a missing key, which is printed, and no notification
                        // is shown.
                        JSONObject json = new JSONObject(jsonDATA);
                        String title = json.getString("title");
                        String body = json.getString("body");
                        String uri = json.getString("uri");
                        showNotification(this.getApplicationContext(), title, body, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Failures while building the bundle or in the CleverTap calls land here and are
                // only printed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Callable with any context; it creates channel "111" on Android O and later, then posts one
     * notification per call.
     */
    public static void showNotification(Context context, String title, String message, String uri) {
        // Builds and shows a notification that opens the given deep link when tapped.

        String NOTIFICATION_CHANNEL_ID = "111";

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "sample", NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setDescription("Congrats");
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);

        // Auto-cancel removes the notification once it is tapped; PRIORITY_MAX and the sound set
        // here govern alerting on versions before channels, while on O and later the channel
        // importance applies.
        mBuilder.setAutoCancel(true)
                .setSound(alarmSound)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_MAX)
                .setColor(Color.WHITE)
                .setLargeIcon(BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.ic_launcher));

        //define action on click of push notification
        Intent notificationIntent = new Intent();
        notificationIntent.setAction(Intent.ACTION_VIEW);

        // Uri.parse takes the uri string as is; on a tap, whatever activity handles ACTION_VIEW
        // for that uri opens.
        notificationIntent.setData(Uri.parse(uri));
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The millisecond clock cut to int serves as both request code and notification id, so
        // notifications posted at different times neither replace each other nor share a
        // PendingIntent.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        mBuilder.setContentText(message)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message)) // for multi line notification
                .setContentIntent(resultPendingIntent); // action when notification is clicked
        mNotificationManager.notify(notificationId, mBuilder.build());
    }

}
