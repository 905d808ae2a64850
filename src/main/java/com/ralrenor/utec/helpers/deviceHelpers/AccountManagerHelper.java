package com.ralrenor.utec.helpers.deviceHelpers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.LoginActivity;
import com.ralrenor.utec.exceptions.AuthTokenExpiryException;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.models.JsonWebToken;

import java.io.IOException;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

/**
 * Keeps the signed-in session: the access token lives in the system AccountManager under the app's
 * "Utec" account and in the preferences, the refresh token (encrypted) in the preferences. The
 * claims of the current access token are kept in userDetails, so screens can tell who is signed
 * in without a request.
 */
public class AccountManagerHelper {

    public static final String ACCOUNT_NAME = "Utec";
    public static AccountManagerHelper instance;

    public final Context context;
    /**
     * Claims of the stored access token; every field is null when nobody is signed in.
     */
    public JsonWebToken userDetails;

    public AccountManagerHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userDetails = readClaims(SharedPreferencesHelper.getOrCreateInstance(this.context).getAccessToken());
    }

    /**
     * Creates the singleton on first use; later calls return it.
     */
    public static synchronized AccountManagerHelper getOrCreate(Context context) {
        if (instance == null) {
            instance = new AccountManagerHelper(context);
        }
        return instance;
    }

    public static synchronized AccountManagerHelper getInstance(Context context) {
        return getOrCreate(context);
    }

    public Account getAccount() {
        return new Account(ACCOUNT_NAME, context.getString(R.string.sync_account_type));
    }

    /**
     * The stored access token, or null when nobody is signed in. With expiryCheckRequired, a token
     * whose exp claim has passed throws AuthTokenExpiryException so that the caller can renew it
     * with the refresh token.
     */
    public String getAuthToken(boolean expiryCheckRequired) throws AuthTokenExpiryException {
        String token = null;
        try {
            token = AccountManager.get(context).peekAuthToken(getAccount(), context.getString(R.string.auth_token_type));
        } catch (SecurityException e) {
            e.getMessage();
        }
        if (TextUtils.isEmpty(token)) {
            token = SharedPreferencesHelper.getOrCreateInstance(context).getAccessToken();
        }
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        if (expiryCheckRequired) {
            Long exp = readClaims(token).getExp();
            // exp is in seconds since the epoch
            if (exp != null && exp * 1000L < System.currentTimeMillis()) {
                throw new AuthTokenExpiryException("Access token expired");
            }
        }
        return token;
    }

    /**
     * Saves the tokens that a response carries in its "headers" object (as the requests put them
     * there): the access token under Authorization (a "Bearer " prefix is dropped) and the refresh
     * token under refreshToken. A response without them leaves the session as it is.
     */
    public void storeTokens(JSONObject response) {
        if (response == null) {
            return;
        }
        JSONObject headers = response.optJSONObject("headers");
        if (headers == null) {
            return;
        }
        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
        String accessToken = optHeader(headers, "Authorization");
        if (!TextUtils.isEmpty(accessToken)) {
            if (accessToken.startsWith("Bearer ")) {
                accessToken = accessToken.substring("Bearer ".length());
            }
            preferencesHelper.setAccessToken(accessToken);
            try {
                AccountManager accountManager = AccountManager.get(context);
                Account account = getAccount();
                accountManager.addAccountExplicitly(account, null, null);
                accountManager.setAuthToken(account, context.getString(R.string.auth_token_type), accessToken);
            } catch (SecurityException e) {
                e.getMessage();
            }
            userDetails = readClaims(accessToken);
            if (userDetails.getUserId() != null) {
                preferencesHelper.preferences.edit().putString("userId", String.valueOf(userDetails.getUserId())).apply();
            }
        }
        String refreshToken = optHeader(headers, "refreshToken");
        if (!TextUtils.isEmpty(refreshToken)) {
            preferencesHelper.setRefreshToken(refreshToken);
        }
    }

    /**
     * Ends the session: the tokens are dropped from the account and the preferences (the chosen
     * language stays), and the login screen opens on a fresh task.
     */
    public static void logout(Context context) {
        AccountManagerHelper helper = getOrCreate(context);
        try {
            AccountManager accountManager = AccountManager.get(helper.context);
            String token = accountManager.peekAuthToken(helper.getAccount(), helper.context.getString(R.string.auth_token_type));
            if (token != null) {
                accountManager.invalidateAuthToken(helper.context.getString(R.string.sync_account_type), token);
            }
        } catch (SecurityException e) {
            e.getMessage();
        }
        SharedPreferencesHelper.getOrCreateInstance(helper.context).resetPreferences();
        helper.userDetails = readClaims(null);
        Intent intent = new Intent(helper.context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        helper.context.startActivity(intent);
    }

    /**
     * Header names are matched without regard to case, as HTTP does.
     */
    public static String optHeader(JSONObject headers, String name) {
        java.util.Iterator<String> keys = headers.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (name.equalsIgnoreCase(key)) {
                return headers.optString(key, null);
            }
        }
        return null;
    }

    /**
     * The claims of token, or claims with every field null when the token is absent or unreadable.
     */
    public static JsonWebToken readClaims(String token) {
        String payload = CryptoHelper.decodeJwtPayload(token);
        if (!TextUtils.isEmpty(payload)) {
            try {
                ObjectMapper mapper = new ObjectMapper();
                mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                return mapper.readValue(payload, JsonWebToken.class);
            } catch (IOException e) {
                e.getMessage();
            }
        }
        return new JsonWebToken(null, null, null, null, null);
    }
}
