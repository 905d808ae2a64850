/*
 * Each test stores a hand-made bearer token through AccountManagerHelper and then starts
 * ForumActivity. Because the token's exp claim is computed from the current time, one helper can
 * make either a valid token or an expired one. With a valid token, the web view's shadow must
 * report a load of the community page with that token in its Authorization header. With an expired
 * token, the activity must finish and nothing must be loaded.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

/**
 * The community forum: opened for a signed-in person it loads the forum page with their token, and
 * with an expired token it closes without loading anything.
 */
@RunWith(DeviceTestRunner.class)
public class ForumActivityTest {

    private Application app;

    @Before
    public void online() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
    }

    /**
     * Builds a three-segment token: a fixed first segment, a base64url payload holding userId 42
     * and exp, and a literal last segment. It is stored under headers.Authorization and read back
     * through getAuthToken(false), so the test compares against what the helper itself returns.
     */
    private String signIn(long expiresInSeconds) throws Exception {
        // exp is in seconds; for example, signIn(-3600) sets exp to one hour before now.
        String claims = "{\"userId\":42,\"exp\":" + (System.currentTimeMillis() / 1000 + expiresInSeconds) + "}";
        // URL_SAFE, NO_WRAP and NO_PADDING give base64url with no line breaks and no trailing '=',
        // the form used for JWT segments.
        String token = "Bearer e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject()
                .put("headers", new JSONObject().put("Authorization", token)));
        return AccountManagerHelper.getOrCreate(app).getAuthToken(false);
    }

    @Test
    public void signedInPersonGetsTheForumPageWithTheirToken() throws Exception {
        // The token stays valid for an hour.
        String token = signIn(3600);
        Intent start = new Intent(app, ForumActivity.class).putExtra("TITLE", "Community");
        ForumActivity activity = Robolectric.buildActivity(ForumActivity.class, start).setup().get();
        assertEquals("Community", activity.titleView.getText().toString());
        ShadowWebView web = shadowOf(activity.webView);
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().endsWith("/castle/community"));
        // The exact stored token string must reach the page as a request header.
        assertEquals(token, web.getLastAdditionalHttpHeaders().get("Authorization"));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void expiredTokenClosesTheForumWithoutLoading() throws Exception {
        signIn(-3600);
        // No TITLE extra is needed, because the screen is expected to close during setup.
        ForumActivity activity = Robolectric.buildActivity(ForumActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        // Null means loadUrl was never called.
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
    }
}
