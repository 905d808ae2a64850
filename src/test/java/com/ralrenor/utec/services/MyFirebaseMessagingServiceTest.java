/*
 * Drives the messaging service with a data message and follows the notification it posts through
 * to the screen its link names. Setup builds a signed-in, offline state: helper singletons are
 * cleared, keys are saved, there is no active network, English is chosen, and a bearer token is
 * stored whose claims hold a user id and an expiry an hour ahead. The test then checks the
 * notification's title, text and tap intent. It sends that intent to the launcher and scans the
 * home screen's started activities for the settings screen.
 */
package com.ralrenor.utec.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;

import com.google.firebase.messaging.RemoteMessage;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.SettingsHomePageActivity;
import com.ralrenor.utec.activities.WelcomeActivity;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * The notification job: a data message from the app's own sender is shown with its title and
 * text, and tapping it opens the screen its link names (through the launcher, which keeps the
 * link, and the home screen, which routes it).
 */
@RunWith(DeviceTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private Application app;

    @Before
    public void signedInOffline() throws Exception {
        // Both helpers are singletons. Clearing their instances makes them be built again on this
        // test's application rather than keep state from earlier tests.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        // With a null active network the device looks offline, and the two permissions let the app
        // query network state without a security error.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).edit().putString("languageSelected", "en").commit();
        // Only the middle token segment carries data: userId 42 and exp, which is the current time
        // in seconds plus 3600. For example, a current time of 5000000 s gives exp 5003600, so the
        // token is still valid for an hour.
        String claims = "{\"userId\":42,\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The claims are encoded as URL-safe Base64 with no line wrapping and no padding, the way
        // JWT segments are written. The outer two segments are fixed strings.
        String token = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        // The token goes in as a headers object whose Authorization entry carries the Bearer
        // prefix.
        AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject()
                .put("headers", new JSONObject().put("Authorization", "Bearer " + token)));
    }

    @Test
    public void dataMessageIsShownAndItsTapOpensTheLinkedScreen() {
        String link = "https://www.app-site.example/service?qtype=settings";
        // Robolectric creates the service so that it has a context. The message is handed straight
        // to onMessageReceived instead of arriving through the messaging library.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "New setting").addData("body", "Pick your alerts").addData("uri", link).build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One data message must post exactly one notification, which is then read back for its
        // texts.
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New setting", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Pick your alerts", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent is a PendingIntent. The shadow exposes the Intent it wraps, which
        // must be a VIEW action carrying exactly the sent link.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(link, tap.getDataString());

        // The tap reaches the launcher (its VIEW filter), which goes on to the home screen.
        tap.setClass(app, WelcomeActivity.class);
        // The launcher is only created from the tap intent. The home screen is built as a separate
        // activity with full setup (create, start, resume), not from any intent the launcher
        // started.
        Robolectric.buildActivity(WelcomeActivity.class, tap).create();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted to the main thread, so any deferred routing in the home screen has
        // started its activity before the scan.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        String opened = null;
        // Drains every intent the home screen started and records the settings screen if any of
        // them targets it. Intents without a component are skipped, and the order in which they
        // were started does not matter.
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(SettingsHomePageActivity.class.getName())) {
                opened = next.getComponent().getClassName();
            }
        }
        assertEquals(SettingsHomePageActivity.class.getName(), opened);
    }
}
