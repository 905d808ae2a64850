/*
 * A Volley JSON request that ties into the app's token storage on both sides of the call.
 * getHeaders copies the stored access token into the Android AccountManager and sends the stored
 * refresh token along with fixed content, cache and keep-alive headers and an app version header.
 * parseNetworkResponse decodes the body, attaches the HTTP response headers to it, stores tokens
 * from that combined object and returns it as the success result. Both methods reach the Android
 * context through the NetworkManager passed to the constructor.
 */
package com.ralrenor.utec.managers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.pm.PackageManager;


import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JwtJsonRequest extends JsonObjectRequest {

    public final NetworkManager networkManager;

    public JwtJsonRequest(final NetworkManager networkManager, int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.networkManager = networkManager;
    }

    @Override
    public Map<String, String> getHeaders() {

        HashMap<String, String> hashMap = new HashMap<>();

        AccountManager accountManager = AccountManager.get(networkManager.context);
        // The account uses a fixed name and the account type from resources; the next call writes
        // the access token from shared preferences under the auth token type.
        final Account account = new Account("Utec", networkManager.context.getResources().getString(R.string.sync_account_type));
        final String refreshToken = SharedPreferencesHelper.getOrCreateInstance(networkManager.context).getRefreshToken();
        accountManager.setAuthToken(account, networkManager.context.getResources().getString(R.string.auth_token_type), SharedPreferencesHelper.getOrCreateInstance(networkManager.context).getAccessToken());

        // The refresh token goes into the map as read from preferences, with no check for null or
        // empty.
        hashMap.put("refreshToken", refreshToken);
        hashMap.put("Content-Type", "application/json");
        hashMap.put("Cache-Control", "no-cache");
        hashMap.put("Keep-Alive", "timeout=90, max=99");
        try {
            // Only the part of versionName before the first dot is sent, so "3.12.1" becomes "V3".
            String version = networkManager.context.getPackageManager().getPackageInfo(networkManager.context.getPackageName(), 0).versionName;
            hashMap.put("App-Version", "V" + version.substring(0, version.indexOf('.')));
        } catch (PackageManager.NameNotFoundException e) {
            String messageError = e.getMessage();
        }
        String headerText = "headers: " + hashMap;
        return hashMap;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is decoded with the charset that HttpHeaderParser reads from the
            // Content-Type header.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            JSONObject responseJSON = new JSONObject(jsonString);

            // The response headers carry the tokens, so they are stored with the body
            responseJSON.put("headers", new JSONObject(response.headers));

            String rtnLog = "Saving new JWT: " + responseJSON;

            // storeTokens gets the body plus the copied headers, so tokens in either place are
            // available to it.
            AccountManagerHelper.getOrCreate(networkManager.context).storeTokens(responseJSON);

            return Response.success(responseJSON, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException je) {
            return Response.error(new ParseError(je));
        }

    }
}
