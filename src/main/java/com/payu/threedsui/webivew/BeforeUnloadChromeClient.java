/*
 * Chrome client for the payment WebView that lets pages unload without a prompt and declines
 * requests to open new windows.
 */
package com.payu.threedsui.webivew;

import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.jetbrains.annotations.Nullable;

public final class BeforeUnloadChromeClient extends WebChromeClient {

    /**
     * Confirms the beforeunload result itself and returns true, so the WebView shows no leave-page
     * dialog.
     */
    @Override
    public boolean onJsBeforeUnload(@Nullable WebView view, @Nullable String url, @Nullable String message, @Nullable JsResult result) {
        if(result != null) {
            result.confirm();
        }

        return true;
    }

    /**
     * Returning false means no new window is created for the page's window-open requests.
     */
    @Override
    public boolean onCreateWindow(
        @Nullable WebView view,
        boolean isDialog,
        boolean isUserGesture,
        @Nullable Message resultMsg
    ) {
        return false;
    }
}
