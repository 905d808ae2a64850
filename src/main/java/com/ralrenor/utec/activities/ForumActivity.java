/*
 * Opens a fixed community web address inside a WebView and sends the account's auth token as an
 * Authorization header on the first load. onCreate reads an optional TITLE extra, wires the back
 * button and enables JavaScript and DOM storage. It then either loads the page or, with no
 * network, shows a plain offline message. If fetching the token throws AuthTokenExpiryException, a
 * default error is shown and the screen closes. ForumWebViewClient shows and hides the loader as
 * pages start and finish, and keeps followed links inside the WebView.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.exceptions.AuthTokenExpiryException;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.HashMap;

public class ForumActivity extends BaseActivity implements View.OnClickListener {
  public static final String TAG = ForumActivity.class.getSimpleName();
  public WebView webView;
  public String url;
  public String title;
  public TextView titleView;
  public NetworkHelper networkHelper;
  public UtecLoaderView loaderView;

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    finish();
  }

  @Override
  public void onClick(final View view) {
    switch (view.getId()) {
      case R.id.back_button:
        finish();
        break;
      default:
        // Do nothing
        break;
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_web_view);

    title = getIntent().getStringExtra("TITLE");

    url = "https://services.forum-host.example/castle/community";

    // The toast does not stop onCreate; setup and loading carry on after it.
    if (TextUtils.isEmpty(url)) {
      AndroidDesignHelper.showStatusToast(getApplicationContext(),
          getResources().getString(R.string.common_invalid_url), AndroidDesignHelper.TYPE_ERROR);
    }

    loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

    this.titleView = (TextView) findViewById(R.id.title);
    this.webView = (WebView) findViewById(R.id.webview);
    ((ImageView) findViewById(R.id.back_button)).setOnClickListener(this);
    this.networkHelper = NetworkHelper.getOrCreate(getApplicationContext());

    if (!TextUtils.isEmpty(title)) {
      titleView.setText(title);
    }

    webView.setWebViewClient(new ForumWebViewClient());
    WebSettings webSettings = webView.getSettings();

    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);

    final HashMap<String, String> headers = new HashMap<>();
    try {
      // getAuthToken(true) may throw AuthTokenExpiryException, which skips both the page load and
      // the offline message and goes straight to the catch.
      headers.put("Authorization",
          AccountManagerHelper.getOrCreate(getApplicationContext()).getAuthToken(true));
      webView.getSettings().setJavaScriptEnabled(true);
      if (this.networkHelper.isNetworkAvailable(true)) {
        if (!url.contains("http")) {
          url = "http://" + url;
        }

        webView.loadUrl(url, headers);
      } else {
        // With the "file:" base URL and no history URL, the message is shown as a local HTML page
        // instead of a network load.
        webView.loadDataWithBaseURL("file:", "No internet connection. Please connect to internet and Retry.",
            "text/html", "utf-8", null);
      }
    } catch (final AuthTokenExpiryException e) {
      // The activity closes without loading anything, so the user goes back to the previous
      // screen.
      AndroidDesignHelper.showDefaultError(getApplicationContext());
      finish();
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  public class ForumWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(final WebView view, final String url) {
      loaderView.dismissUtecLoader(ForumActivity.this);
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
      // While the activity is finishing, the loader is dismissed rather than shown, and the
      // superclass call is skipped.
      if (!isFinishing()) {
        loaderView.showUtecLoader(ForumActivity.this);
        super.onPageStarted(view, url, favicon);
      } else {
        loaderView.dismissUtecLoader(ForumActivity.this);
      }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
      // Loading the link here and returning true keeps navigation inside this WebView. These later
      // loads call loadUrl without the headers map, so they do not carry the Authorization header.
      view.loadUrl(url);
      return true;
    }
  }
}
