/*
 * Sends a Volley JSON request whose headers carry the saved refresh token and an app version tag,
 * and whose reply also feeds token storage. Each time Volley asks for headers, getHeaders copies
 * the saved access token into the AccountManager and builds a new map. When a reply arrives,
 * parseNetworkResponse merges its HTTP headers into the body and hands that object to
 * AccountManagerHelper.storeTokens before Volley delivers it to the success listener. All context
 * access goes through the communicator given to the constructor.
 */
package com.ralrenor.utec.communicators;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.pm.PackageInfo;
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

public class InvizJsonRequest extends JsonObjectRequest {

    /**
     * Supplies the Android context for resources, the package manager, preferences and the account
     * helper; its context is dereferenced without a check, so it must be set before the request
     * runs.
     */
    private final InvizCommunicator communicator;

    public InvizJsonRequest(InvizCommunicator communicator, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.communicator = communicator;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        AccountManager am = AccountManager.get(communicator.context);
        Account account = new Account("Utec",
                communicator.context.getResources().getString(R.string.sync_account_type));
        String refreshToken = SharedPreferencesHelper.getOrCreateInstance(communicator.context).getRefreshToken();
        // Every header build also writes the access token saved in preferences as the auth token
        // of the account named Utec with the configured account type.
        am.setAuthToken(account, communicator.context.getResources().getString(R.string.auth_token_type),
                SharedPreferencesHelper.getOrCreateInstance(communicator.context).getAccessToken());
        headers.put("refreshToken", refreshToken);
        headers.put("Content-Type", "application/json");
        headers.put("Cache-Control", "no-cache");
        headers.put("Keep-Alive", "timeout=90, max=99");
        try {
            PackageInfo packageInfo = communicator.context.getPackageManager().getPackageInfo(communicator.context.getPackageName(), 0);
            String version = packageInfo.versionName;
            // Keeps only the text before the first dot, so a versionName of 3.2.1 sends V3; a name
            // without a dot makes indexOf return -1 and substring throw.
            headers.put("App-Version", "V" + version.substring(0, version.indexOf('.')));
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        }

        String headersText = "headers: " + headers;
        return headers;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            JSONObject jsonResponse = new JSONObject(jsonString);
            // The response headers go in under the key headers, replacing any body field with that
            // name, so storeTokens and the listener get body and headers as one object.
            jsonResponse.put("headers", new JSONObject(response.headers));
            String savingText = "Saving new JWT: " + jsonResponse;
            AccountManagerHelper.getOrCreate(communicator.context).storeTokens(jsonResponse);
            return Response.success(jsonResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // A bad charset or malformed JSON becomes a ParseError, which Volley routes to the
            // error listener; tokens are stored only after both parse steps succeed.
            return Response.error(new ParseError(e));
        }
    }
}
