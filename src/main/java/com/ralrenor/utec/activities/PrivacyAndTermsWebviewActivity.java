/*
 * Shows a web page in a WebView under a title chosen from intent extras, then adjusts that title
 * after each page finishes loading, based on the loaded URL. onCreate reads the extras, sets the
 * title, and sends an Authorization header when a token can be fetched. Online, it either loads
 * the URL directly or, when imageMode is 1, wraps the URL in an img tag sized to the display;
 * offline, it loads a fixed message instead. PrivacyPageClient shows the loader when a page starts
 * and dismisses it when the page finishes. It hands every non-empty link navigation to an external
 * viewer, falling back to WebScreenActivity.
 */
package com.ralrenor.utec.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.IOException;
import java.util.HashMap;

import org.codehaus.jackson.map.ObjectMapper;

public class PrivacyAndTermsWebviewActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = WebViewActivity.class.getSimpleName();
    public WebView webView;
    public String url;
    public String title;
    public TextView titleView;
    public NetworkHelper networkHelper;
    /**
     * Set from the "webViewImage" extra; 1 selects the image-wrapping load in onCreate, and any
     * other value loads the URL directly.
     */
    public int imageMode = 0;
    /**
     * Replaced in onCreate by the "Article" serializable extra, but only when the title extra is
     * exactly "Article".
     */
    public Article article = new Article();
    public UtecLoaderView loaderView;
    public String articleTitle;

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with the launching intent itself, so the caller receives its own
        // extras back; the header back button finishes without setting this result.
        setResult(Activity.RESULT_OK, getIntent());
        super.onBackPressed();
        finish();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_button:
                finish();
                break;

        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_and_terms_webview);
        title =getIntent().getStringExtra("TITLE");
        articleTitle = getIntent().getStringExtra("titleOfArticle");
        url = getIntent().getStringExtra("URL");
        imageMode = getIntent().getIntExtra("webViewImage", 0);

        // An empty URL only shows a warning toast and the activity carries on; the direct-load
        // branch below then skips loading, leaving the WebView blank.
        if (TextUtils.isEmpty(url)) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                    getResources().getString(R.string.common_invalid_url), AndroidDesignHelper.TYPE_WARNING);
        }
        titleView = (TextView) findViewById(R.id.title);
        webView = (WebView) findViewById(R.id.webview);
        ImageView topButton = (ImageView) findViewById(R.id.back_button);
        this.loaderView = findViewById(R.id.utec_loader_view);
        topButton.setOnClickListener(this);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setOnTouchListener(new PrivacyWebviewTouchListener(this));

        networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        // Exact English strings are matched here: "View Report" and "Make your home future ready!"
        // map to localized resources, and any other title is shown as given.
        if (!TextUtils.isEmpty(title)) {
            if (title.equals("View Report")) {
                titleView.setText(getResources().getString(R.string.as_view_report));
            } else if(title.equals("Make your home future ready!")){
                titleView.setText(getResources().getString(R.string.DESIGN_LIBRARY__DETAILS_TITLE));
            }else{
                titleView.setText(title);
            }

            // For "Article", the title extra is replaced by the "titleOfArticle" extra, so an
            // absent extra leaves the title view with null text.
            if (title.equals("Article")) {
                titleView.setText(articleTitle);
                article = (Article) getIntent().getSerializableExtra("Article");
                ObjectMapper mapper = new ObjectMapper();
                try {
                    mapper.writeValueAsString(article);
                } catch (IOException e) {

                }
                String articleString = "" + article;
                String id = getIntent().getStringExtra("id");

                if (!TextUtils.isEmpty(id)) {
                    String uri = getIntent().getStringExtra("URL");

                }
            }
        }
        // The client is installed before any load call, so the first page already triggers the
        // loader and title callbacks.
        webView.setWebViewClient(new PrivacyPageClient(this));
        HashMap<String, String> extraHeaders = new HashMap<String, String>();
        try {
            // If getAuthToken throws, the exception is caught and the map stays empty, so the page
            // loads with no Authorization header.
            extraHeaders.put("Authorization", AccountManagerHelper.getOrCreate(getApplicationContext()).getAuthToken(true));
        } catch (Exception e) {
            String mess = e.getMessage();
        }
        webView.getSettings().setJavaScriptEnabled(true);
        if (networkHelper.isNetworkAvailable(false)) {
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = "http://" + url;
            }
            if (imageMode != 1) {
                if (!TextUtils.isEmpty(url)) {
                    webView.loadUrl(url, extraHeaders);
                }
            } else {
                // Overview mode plus a wide viewport make the WebView scale the generated page to
                // fit the screen width.
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width;
                width = size.x;
                int height = size.y;

                // The display size is in pixels; for example, a 1080x2340 display yields img
                // width="1080" height="2340" around the given URL.
                String data = "<html><body><center><img width=\"" + width + "\" height=\"" + height + "\" src=\""
                        + url
                        + "\" /></center></body></html>";
                // This path loads inline HTML with loadData, so the Authorization header built
                // above is not sent with it.
                webView.loadData(data, "text/html", null);
            }
        } else {
            // Offline, only a static message is loaded, and nothing here retries when connectivity
            // returns.
            webView.loadDataWithBaseURL("file:", "No internet connection. Please connect to internet and Retry.", "text/html", "utf-8", null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar home button returns the same result as onBackPressed.
            setResult(Activity.RESULT_OK, getIntent());
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Callbacks run on the UI thread and read the outer activity's title, titleView and loaderView
     * directly.
     */
    public class PrivacyPageClient extends WebViewClient {

        public Context context;

        public PrivacyPageClient(Context context) {
            this.context = context;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            loaderView.dismissUtecLoader(PrivacyAndTermsWebviewActivity.this);
            // A missing title extra becomes "" so the equals checks below cannot throw on null.
            String title = PrivacyAndTermsWebviewActivity.this.title == null ? "" : PrivacyAndTermsWebviewActivity.this.title;
            // The branches are ordered from most to least specific, because "privacy-policy.html"
            // also contains "privacy-policy"; with else-if, only the first matching pattern
            // changes the title.
            if (url.contains("privacy-policy.html")) {
                if (title.equals(getResources().getString(R.string.a_data_policy))) {
                    titleView.setText(getResources().getString(R.string.a_data_policy));
                }

                if (title.equals(getResources().getString(R.string.o_privacy_policy))) {
                    titleView.setText(getResources().getString(R.string.o_privacy_policy));
                }
                if (title.equals(getResources().getString(R.string.a_terms_of_use))) {
                    if (url.contains("privacy-policy.html")) {
                        titleView.setText(getResources().getString(R.string.o_privacy_policy));
                    } else {
                        titleView.setText(getResources().getString(R.string.a_data_policy));
                    }
                }
            } else if (url.contains("privacy-policy")) {
                if (title.equals(getResources().getString(R.string.a_data_policy))) {
                    titleView.setText(getResources().getString(R.string.a_data_policy));
                }

                if (title.equals(getResources().getString(R.string.o_privacy_policy))) {
                    titleView.setText(getResources().getString(R.string.o_privacy_policy));
                }
                // A page reached under the terms-of-use title but served from a privacy-policy URL
                // without ".html" is relabelled with the data-policy title.
                if (title.equals(getResources().getString(R.string.a_terms_of_use))) {
                    titleView.setText(getResources().getString(R.string.a_data_policy));
                }
            } else if (url.contains("terms-and-conditions.html")) {
                titleView.setText(getResources().getString(R.string.a_terms_of_use));
            } else if (url.contains("terms-and-conditions")) {
                // A terms URL without ".html" gets a different string resource from the ".html"
                // case above.
                titleView.setText(getResources().getString(R.string.o_terms_condition));
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // While the activity is finishing, the loader is dismissed rather than shown, so no
            // loader appears on a closing screen.
            if (!isFinishing()) {
                loaderView.showUtecLoader(PrivacyAndTermsWebviewActivity.this);
                super.onPageStarted(view, url, favicon);
            } else {
                loaderView.dismissUtecLoader(PrivacyAndTermsWebviewActivity.this);
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every non-empty URL is sent to ACTION_VIEW, and returning true stops the WebView
            // from loading it itself. If no app handles the intent, startActivity throws, and the
            // URL opens in WebScreenActivity under the "link" extra.
            if (!TextUtils.isEmpty(url)) {
                try {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(viewIntent);
                } catch (Exception e) {
                    Intent webIntent = new Intent(context, WebScreenActivity.class);
                    webIntent.putExtra("link", url);
                    startActivity(webIntent);
                }
                return true;
            } else {
                return false;
            }
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Same routing as the String overload above; this overload receives the URL inside a
            // WebResourceRequest on API 24 and later.
            String url = request.getUrl().toString();
            if (!TextUtils.isEmpty(url)) {
                try {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(viewIntent);
                } catch (Exception e) {
                    Intent webIntent = new Intent(context, WebScreenActivity.class);
                    webIntent.putExtra("link", url);
                    startActivity(webIntent);
                }
                return true;
            } else {
                return false;
            }
        }
    }
}
