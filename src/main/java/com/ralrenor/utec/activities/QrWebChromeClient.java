package com.ralrenor.utec.activities;

import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

/**
 * Chrome client for the QR pages opened in WebScreenActivity. Those pages read the device location
 * and the camera, so the page's geolocation and media requests are granted; the screen itself asks
 * the user to switch on GPS.
 */
public class QrWebChromeClient extends WebChromeClient {
    public final WebScreenActivity activity;

    public QrWebChromeClient(WebScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Granted for this session only, so the page asks again on the next visit.
        callback.invoke(origin, true, false);
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        // WebView requires the grant on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                request.grant(request.getResources());
            }
        });
    }
}
