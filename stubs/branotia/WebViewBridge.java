// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

import android.webkit.WebView;

/**
 * The merchant's payment page WebView that the SDK reports into. No page is registered here unless
 * the host sets one, so calls without a WebView do nothing.
 */
public enum WebViewBridge {
    INSTANCE;

    private WebView webView;

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void runJavascript(String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    public void openUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /** Tells the page how authentication ended by calling its JavaScript callback with the result. */
    public void sendResult(String callback, AuthSession authSession) {
        runJavascript(callback + "(" + org.json.JSONObject.quote(String.valueOf(authSession)) + ")");
    }
}
