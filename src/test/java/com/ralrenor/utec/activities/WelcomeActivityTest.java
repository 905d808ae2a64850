/*
 * Robolectric tests that start WelcomeActivity with no explicit intent and no network, wait past
 * its splash delay, and read which activity it started. A new user goes to language selection and,
 * once a language is saved, to login; a stored unexpired token leaves the screen open; a build
 * tagged test-keys goes to the root screen. Each test resets the helper singletons so stored
 * tokens and preferences come only from what the test writes.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;

import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The launcher as the device starts it (BaseApplication from the manifest, then WelcomeActivity),
 * offline, so the route is taken after the splash without a configuration request.
 */
@RunWith(DeviceTestRunner.class)
public class WelcomeActivityTest {

    private Application app;

    @Before
    public void offline() {
        // The app's helpers are process-wide singletons; each test is a fresh process.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Starts the launcher, lets the splash run out, and returns the activity and what it started. */
    private WelcomeActivity launch() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Idling 100 ms past splashDelay lets the delayed routing run before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.splashDelay + 100));
        return activity;
    }

    private static String startedClass(WelcomeActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null means nothing was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void newUserGoesToLanguageSelectionThenLogin() {
        // Confirms the application from the manifest is in use, not a test one.
        assertEquals(BaseApplication.class, app.getClass());
        assertEquals(LanguageSelectionActivity.class.getName(), startedClass(launch()));

        // commit writes synchronously, so the second launch reads the saved language.
        app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).edit().putString("languageSelected", "en").commit();
        assertEquals(LoginActivity.class.getName(), startedClass(launch()));
    }

    @Test
    public void savedUserOfflineStaysOnWelcome() throws Exception {
        // The exp claim is in seconds and set one hour ahead, so the token is not yet expired.
        String claims = "{\"userId\":42,\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        String token = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        // The token is stored under headers.Authorization with the Bearer prefix.
        AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject()
                .put("headers", new JSONObject().put("Authorization", "Bearer " + token)));

        WelcomeActivity activity = launch();
        // Offline with a saved user, nothing is started and the welcome screen stays open.
        assertNull(startedClass(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rootedDeviceGoesToRootScreen() {
        // The test-keys build tag is what sends launch to the root screen.
        ShadowBuild.setTags("test-keys");
        assertEquals(RootActivity.class.getName(), startedClass(launch()));
    }
}
