/*
 * Sends a Volley JSON request for WaterMarkServiceCommunicator with the same header set and token
 * handling as InvizJsonRequest. Whenever Volley asks for headers, getHeaders writes the saved
 * access token into the AccountManager and returns a new map with the refresh token, content and
 * cache headers, and an App-Version tag. When a reply arrives, parseNetworkResponse decodes the
 * body, adds the HTTP headers to it, stores tokens through AccountManagerHelper and returns the
 * object for Volley to deliver. Every context lookup goes through the communicator.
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

public class WaterMarkJsonRequest extends JsonObjectRequest {

    /**
     * Gives the context for resources, preferences, the package manager and the account helper; it
     * is used without a null check.
     */
    private final WaterMarkServiceCommunicator communicator;

    public WaterMarkJsonRequest(WaterMarkServiceCommunicator communicator, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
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
        // Writes the preference copy of the access token onto the Utec account as its auth token
        // on every header build, before the request is sent.
        am.setAuthToken(account, communicator.context.getResources().getString(R.string.auth_token_type),
                SharedPreferencesHelper.getOrCreateInstance(communicator.context).getAccessToken());
        headers.put("refreshToken", refreshToken);
        headers.put("Content-Type", "application/json");
        headers.put("Cache-Control", "no-cache");
        headers.put("Keep-Alive", "timeout=90, max=99");
        try {
            PackageInfo packageInfo = communicator.context.getPackageManager().getPackageInfo(communicator.context.getPackageName(), 0);
            String version = packageInfo.versionName;
            // Takes the part before the first dot: versionName 12.0.4 becomes V12. A name with no
            // dot gives indexOf -1, and substring then throws.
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
            // The reply's HTTP headers are nested under headers, replacing any body field of that
            // name, and that combined object is what storeTokens reads and the listener receives.
            jsonResponse.put("headers", new JSONObject(response.headers));
            String savingText = "Saving new JWT: " + jsonResponse;
            AccountManagerHelper.getOrCreate(communicator.context).storeTokens(jsonResponse);
            return Response.success(jsonResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // Charset or JSON failures become a ParseError, sent to the error listener;
            // storeTokens is reached only when decoding and parsing both succeed.
            return Response.error(new ParseError(e));
        }
    }
}
