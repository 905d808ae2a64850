/*
 * Checks that logging out after a sign-in clears the access token, the user id and the refresh
 * token while the chosen language code stays. It also checks that logout then starts the login
 * screen as the root of a new task.
 */
package com.ralrenor.utec.helpers.deviceHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.ralrenor.utec.activities.LoginActivity;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** The session's end, as a failed token renewal brings it about. */
@RunWith(DeviceTestRunner.class)
public class AccountManagerHelperTest {

    @Test
    public void logoutDropsTokensKeepsLanguageAndOpensLoginOnFreshTask() throws Exception {
        // Both singletons are reset so that getOrCreate builds fresh helpers on this test's
        // Application, and nothing stored by an earlier test is carried over.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).setSelectedLanguageCode("hi");
        // The exp claim is an hour past the current time in epoch seconds, so the token is
        // unexpired when it is read back.
        String claims = "{\"userId\":42,\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The token has three dot-separated parts, and the claims sit in the middle one, encoded
        // in URL-safe Base64 without wrapping or padding, as a JWT encodes them.
        String token = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        AccountManagerHelper helper = AccountManagerHelper.getOrCreate(app);
        // The tokens go in with the shape of the login response: an Authorization header with the
        // Bearer prefix, plus a refreshToken.
        helper.storeTokens(new JSONObject().put("headers", new JSONObject()
                .put("Authorization", "Bearer " + token).put("refreshToken", "r1")));
        assertEquals(token, helper.getAuthToken(true));

        // logout is static, yet the checks below read the helper instance held from before, so
        // logout must clear that same object's state.
        AccountManagerHelper.logout(app);

        assertNull(helper.getAuthToken(true));
        assertNull(helper.userDetails.getUserId());
        assertTrue(TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getRefreshToken()));
        assertEquals("hi", SharedPreferencesHelper.getInstance().getSelectedLanguageCode());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flags must equal NEW_TASK together with CLEAR_TASK exactly, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
