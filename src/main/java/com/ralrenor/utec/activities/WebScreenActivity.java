/*
 * Opens the page passed in the "link" extra inside a WebView with JavaScript and DOM storage
 * turned on, sending the user's auth token as an Authorization header. onCreate first prepares the
 * link. Links containing "qr" get QrWebChromeClient and a prompt to enable GPS. The page then
 * loads when a network is available, and an offline message is shown otherwise.
 * LoaderWebViewClient shows the loader at each page start, hides it when the page finishes, and
 * keeps followed links inside this WebView.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.HashMap;

public class WebScreenActivity extends BaseActivity {
    public static final String TAG = WebScreenActivity.class.getSimpleName();
    public WebView webView;
    public UtecLoaderView loaderView;
    public ImageView exitIcon;
    /**
     * Defaults to empty so the contains checks below never see null when the extra is missing.
     */
    public String link = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_screen);
        webView = findViewById(R.id.web_view);
        loaderView = findViewById(R.id.utec_loader_view);
        exitIcon = findViewById(R.id.exit_icon);
        exitIcon.setOnClickListener(new WebScreenCloseListener(this));
        if (getIntent() != null && getIntent().getStringExtra("link") != null)
            link = getIntent().getStringExtra("link");
        webView.setWebViewClient(new LoaderWebViewClient());
        HashMap<String, String> localeHashMap = new HashMap<>();
        if (link.contains("qr")) {
            webView.setWebChromeClient(new QrWebChromeClient(this));
            LocationManager locationManager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(myIntent);
            }
        }
        // If the token lookup throws, the exception is discarded and the page loads with no
        // Authorization header.
        try {
            String authToken = AccountManagerHelper.getOrCreate(getApplicationContext()).getAuthToken(true);
            localeHashMap.put("Authorization", authToken);
        } catch (Exception e) {
            e.getMessage();
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (NetworkHelper.getOrCreate(WebScreenActivity.this).isNetworkAvailable(true)) {
            if (!TextUtils.isEmpty(link) && !link.contains("http")) {
                link = "https://".concat(link);
            }
            if (!TextUtils.isEmpty(link)) {
                webView.loadUrl(link, localeHashMap);
            } else {
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                int height = size.y;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("<html><body><center><img width=\"").append(width).append("\" height=\"").append(height).append("\" src=\"");
                stringBuilder.append(link);
                String finalHtml = stringBuilder.append("\" /></center></body></html>").toString();
                webView.loadData(finalHtml, "text/html", null);
            }
        } else {
            // When offline, a plain-text notice replaces the page.
            String htmlContent = "No internet connection. Please connect to internet and Retry.";
            webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "utf-8", null);
        }
    }

    public class LoaderWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                // The isFinishing check avoids touching the loader once the activity is closing.
                // Any exception from dismissing is discarded.
                if (!isFinishing()) {
                    loaderView.dismissUtecLoader(WebScreenActivity.this);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Any loader still showing is dismissed first. A fresh one is shown, and super is
            // called, only if the activity is not finishing.
            loaderView.dismissUtecLoader(WebScreenActivity.this);
            if( !isFinishing()){
                loaderView.showUtecLoader(WebScreenActivity.this);
                super.onPageStarted(view,url,favicon);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every followed link is loaded in this same WebView, and returning true stops the
            // system from opening another app. These loads carry no Authorization header.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
