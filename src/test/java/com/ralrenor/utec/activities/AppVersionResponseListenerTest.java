/*
 * Feeds app-configuration replies to WelcomeActivity's AppVersionResponseListener and checks where
 * the launcher goes next. Each test starts the launcher with no active network. It builds a reply
 * whose single data entry carries the version rules as a JSON string in value, parses it through
 * NetworkManager.parseRestResponse and hands it to a new listener. The assertions read the next
 * started activity, the launcher's finishing state, the latest dialog or toast, and the routes
 * that only fire once the main looper is idled past delayTime or splashDelay.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.responseObject.AppVersionResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app-configuration reply as WelcomeActivity receives it: the server's JSON parsed as the
 * network layer parses it, handed to the listener of a started launcher (this app is 4.0.37).
 */
@RunWith(DeviceTestRunner.class)
public class AppVersionResponseListenerTest {

    private Application app;

    @Before
    public void offline() {
        // The singletons are cleared so each test builds its preferences and account helpers
        // against this test's application.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        // Offline the launcher sends no request; the reply is handed over by the test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** A started launcher that has just received the reply built from the given value fields. */
    private WelcomeActivity reply(String status, JSONObject value) throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // value goes in as a string of JSON, not a nested object. The distinct texts let each test
        // tell which message reached which screen.
        JSONObject data = new JSONObject().put("property", "MIN_VERSION").put("value", value.toString())
                .put("maintenanceMessage", "Back at noon")
                .put("forceUpdateHeader", "Update required").put("forceUpdateBody", "Install 5.0")
                .put("softUpdateHeader", "New version").put("softUpdateBody", "Try 4.1");
        String json = new JSONObject().put("status", status)
                .put("result", new JSONObject().put("data", new JSONArray().put(data))).toString();
        new AppVersionResponseListener(activity).onResponse(NetworkManager.parseRestResponse(json, AppVersionResponse.class));
        return activity;
    }

    /**
     * latest goes in versionName and forceBefore in forcedUpdateBeforeVersion; soft and
     * maintenance set the two flags.
     */
    private static JSONObject value(String latest, String forceBefore, boolean soft, boolean maintenance) throws Exception {
        return new JSONObject().put("versionName", latest).put("forcedUpdateBeforeVersion", forceBefore)
                .put("isSoftUpdate", soft).put("isMaintenanceActive", maintenance);
    }

    @Test
    public void maintenanceComesBeforeAForcedUpdate() throws Exception {
        WelcomeActivity activity = reply("success", value("5.0", "5.0", false, true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaintenanceModeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Back at noon", next.getStringExtra("system_maintenance"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionBelowTheForcedLimitOrNewerWithoutSoftFlagForcesTheUpdate() throws Exception {
        // Two cases. First, 4.0.37 is below 4.0.40, which forces the update even with the soft
        // flag. Second, 4.1 is newer with no soft flag, which forces it although 4.0.37 is not
        // below 4.0.1.
        for (JSONObject value : new JSONObject[] {value("4.0.37", "4.0.40", true, false), value("4.1", "4.0.1", false, false)}) {
            WelcomeActivity activity = reply("success", value);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ForceUpdateActivty.class.getName(), next.getComponent().getClassName());
            assertEquals("Update required", next.getStringExtra("force_update_header"));
            assertEquals("Install 5.0", next.getStringExtra("force_update_body"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void softUpdatePopupCanBePutOffAndTheLauncherGoesOn() throws Exception {
        // A newer 4.1 with the soft flag, and nothing forced, shows the soft popup instead of
        // starting a screen.
        WelcomeActivity activity = reply("success", value("4.1", "4.0.1", true, false));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The popup is not cancelable, so only its own buttons close it.
        assertFalse(shadowOf(popup).isCancelable());
        assertEquals("New version", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Try 4.1", ((TextView) popup.findViewById(R.id.tv_title2)).getText().toString());
        // No route starts while the popup is up.
        assertNull(shadowOf(activity).getNextStartedActivity());

        popup.findViewById(R.id.tv_remind_later).performClick();
        assertFalse(popup.isShowing());
        // The put-off route runs after delayTime, well before the splash would have ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.delayTime + 100));
        assertEquals(LanguageSelectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void currentVersionWaitsForTheSplashAndAFailedReplyOnlyShowsTheError() throws Exception {
        // 4.0.9 is older than 4.0.37 when compared number by number, so nothing is forced.
        WelcomeActivity activity = reply("success", value("4.0.37", "4.0.9", false, false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // Idling past splashDelay lets the delayed routes run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.splashDelay + 100));
        // One route from the offline launch's own splash, one from the reply.
        assertEquals(LanguageSelectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LanguageSelectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A failed status is not acted on even when its value asks for maintenance.
        activity = reply("failure", value("5.0", "5.0", false, true));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // The toast's view is read as a TextView to get the message shown.
        assertEquals(app.getString(R.string.common_default_error_message),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void replyWithoutConfigurationGoesOnAfterTheSplash() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The reply's data list is empty, so there is no MIN_VERSION entry to act on.
        new AppVersionResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"data\":[]}}", AppVersionResponse.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.splashDelay + 100));
        // One route from the offline launch's own splash, one from the reply, both the same way.
        Intent fromLaunch = shadowOf(activity).getNextStartedActivity();
        Intent fromReply = shadowOf(activity).getNextStartedActivity();
        assertNotNull(fromReply);
        // Both routes must lead to the same screen.
        assertEquals(fromLaunch.getComponent(), fromReply.getComponent());
    }
}
