/*
 * Shows a payment page in a WebView and turns the gateway's redirect URLs into app navigation.
 * onCreate reads the link, ids, payment type and amount from the launching intent, starts the load
 * through loadPaymentPage, then installs a client whose onPageStarted checks each URL. A
 * "/success/" URL stores the order id and amount in shared preferences and opens a success screen.
 * A "/failure/" or "encRequest=null" URL clears them and opens a failure screen for a result, and
 * that result, under request code 9443, decides whether loadPaymentPage runs again. For some
 * service ids a "Screens" event is pushed, but only when a location depot is present.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.threed.payment_flow.ThreedPaymentFailureActivity;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.HashMap;
import java.util.Map;

public class HDFCPaymentActivity extends BaseActivity implements View.OnClickListener {

    public WebView webView;
    public String paymentLink;
    public int serviceRequestId;
    public String requestType = "";
    public UtecLoaderView loaderView;
    /**
     * Retry count handed to the failure screen; it is replaced by the value that screen returns,
     * and a nonzero value triggers a reload.
     */
    public int retry = 0;
    public String paymentType;
    public String amount;
    public String orderPayment;
    public int serviceId;
    /**
     * These event maps are fields reused across page callbacks, so each event overwrites the
     * ScreenName and Depot entries put by an earlier one.
     */
    public Map<String, Object> designScreenParams = new HashMap<String, Object>();
    /**
     * Shared by the serviceId 1 and serviceId 14 success events.
     */
    public Map<String, Object> solarScreenParams = new HashMap<String, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdfc_payment);
        webView = (WebView) findViewById(R.id.webview);
        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        backButton.setOnClickListener(this);
        webView.setHorizontalScrollBarEnabled(false);
        final WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on for the loaded page; overview mode with a wide
        // viewport fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);

        // A missing string extra reads as null, and a missing int extra as 0, so serviceRequestId
        // and serviceId default to 0.
        paymentLink = getIntent().getStringExtra("hdfc_payment_link");
        serviceRequestId = getIntent().getIntExtra("serviceRequestId", 0);
        requestType = getIntent().getStringExtra("requestType");
        paymentType = getIntent().getStringExtra("payment_type");
        amount = getIntent().getStringExtra("amount_payment");
        orderPayment = getIntent().getStringExtra("order_payment");
        serviceId = getIntent().getIntExtra("serviceID", 0);

        // An empty or null link only shows a warning toast; loadPaymentPage still runs below.
        if (TextUtils.isEmpty(paymentLink)) {
            Context applicationContext = getApplicationContext();
            String string = getResources().getString(R.string.common_invalid_url);
            AndroidDesignHelper.showStatusToast(applicationContext, string, AndroidDesignHelper.TYPE_WARNING);
        }

        loadPaymentPage();

        // Set after loadPaymentPage, this client replaces the PaymentWebClient installed there, so
        // it receives the callbacks for the initial load.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loader when any page finishes, whichever branch onPageStarted took.
                loaderView.dismissUtecLoader(HDFCPaymentActivity.this);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Matching is a substring test on every page start, redirects included, so
                // "/success/" anywhere in the URL counts as success.
                if (url.contains("/success/")) {
                    Intent intent = null;
                    // Additional transactions go to their own success screen with the request type
                    // and the payment type under "payable"; no screen event is pushed for them.
                    if (paymentType.equals("ADDITIONAL_TRANSACTION")) {
                        SharedPreferencesHelper.getInstance().setTransactionId(orderPayment);
                        // Double.valueOf throws on a null or non-numeric amount extra, before any
                        // screen opens.
                        SharedPreferencesHelper.getInstance().setAmount(Double.valueOf(amount));
                        intent = new Intent(HDFCPaymentActivity.this, AdditionalPaymentSuccessActivity.class);
                        intent.putExtra("requestType", requestType);
                        intent.putExtra("payable", paymentType);
                    } else {
                        SharedPreferencesHelper.getInstance().setTransactionId(orderPayment);
                        SharedPreferencesHelper.getInstance().setAmount(Double.valueOf(amount));
                        intent = new Intent(HDFCPaymentActivity.this, PaymentSuccessfulActivity.class);

                        intent.putExtra("serviceRequestId", serviceRequestId);
                        intent.putExtra("requestType", requestType);

                        // serviceId 1 sends "Screen_Solar_Service Raised", 14 sends
                        // "Screen_RWH_Service Raised" and 3 sends "Screen_VR_Request Raised";
                        // other ids send nothing, and each event needs a non-empty location depot.
                        if(serviceId == 1)
                        {
                            if(!AppHelpers.isLocationDepotEmpty()){
                                solarScreenParams.put("ScreenName", "Screen_Solar_Service Raised");
                                AppHelpers.putLocationDepot(solarScreenParams,"Depot");
                                BaseApplication.cleverTapApi.pushEvent("Screens", solarScreenParams);
                            }
                        }
                        if(serviceId == 14)
                        {
                            if(!AppHelpers.isLocationDepotEmpty()){
                                solarScreenParams.put("ScreenName", "Screen_RWH_Service Raised");
                                AppHelpers.putLocationDepot(solarScreenParams,"Depot");
                                BaseApplication.cleverTapApi.pushEvent("Screens", solarScreenParams);
                            }
                        }
                        if(serviceId == 3)
                        {
                            if(!AppHelpers.isLocationDepotEmpty()){
                                designScreenParams.put("ScreenName", "Screen_VR_Request Raised");
                                AppHelpers.putLocationDepot(designScreenParams,"Depot");
                                BaseApplication.cleverTapApi.pushEvent("Screens", designScreenParams);
                            }
                        }
                    }
                    startActivity(intent);
                } else if (url.contains("/failure/") || url.contains("encRequest=null")) {
                    // Both stored values are set to null, so nothing from this attempt remains in
                    // preferences.
                    SharedPreferencesHelper.getInstance().setTransactionId(null);
                    SharedPreferencesHelper.getInstance().setAmount(null);
                    // At most one incomplete-payment event fires: 18 maps to the 2D layout, 19 to
                    // the 3D elevation and 3 to the VR layout screen name.
                    if(serviceId == 18 )
                    {
                        if(!AppHelpers.isLocationDepotEmpty()){
                            designScreenParams.put("ScreenName", "Screen_2D_Layout_Incomplete Payment");
                            AppHelpers.putLocationDepot(designScreenParams,"Depot");
                            BaseApplication.cleverTapApi.pushEvent("Screens", designScreenParams);
                        }
                    }
                    else if(serviceId == 19)
                    {
                        if(!AppHelpers.isLocationDepotEmpty()){
                            designScreenParams.put("ScreenName", "Screen_3D_Elevation_Incomplete Payment");
                            AppHelpers.putLocationDepot(designScreenParams,"Depot");
                            BaseApplication.cleverTapApi.pushEvent("Screens", designScreenParams);
                        }
                    }
                    else if(serviceId == 3)
                    {
                        if(!AppHelpers.isLocationDepotEmpty()){
                            designScreenParams.put("ScreenName", "Screen_VR_Layout_Incomplete Payment");
                            AppHelpers.putLocationDepot(designScreenParams,"Depot");
                            BaseApplication.cleverTapApi.pushEvent("Screens", designScreenParams);
                        }
                    }
                    Intent intent = new Intent(HDFCPaymentActivity.this, ThreedPaymentFailureActivity.class);
                    intent.putExtra("serviceRequestId", serviceRequestId);
                    intent.putExtra("retry", retry);
                    // The failure screen gets the current retry count and answers under request
                    // code 9443, which onActivityResult checks.
                    startActivityForResult(intent, 9443);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Defers to the default handling, so navigation stays inside this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }

        });
    }

    /**
     * Installs the plain PaymentWebClient and loads paymentLink with the account's auth token in
     * an Authorization header. If getting the token throws, the exception is swallowed and the
     * page loads with no extra headers. Each call replaces whatever client was set before.
     */
    public final void loadPaymentPage() {
        webView.setWebViewClient(new PaymentWebClient(HDFCPaymentActivity.this));

        HashMap<String, String> extraHeaders = new HashMap<String, String>();
        try {
            String authToken = AccountManagerHelper.getOrCreate(getApplicationContext()).getAuthToken(true);
            extraHeaders.put("Authorization", authToken);
        } catch (Exception e) {
            e.getMessage();
        }

        webView.loadUrl(paymentLink, extraHeaders);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        // back_button is the only handled id; it closes the screen without setting a result.
        int id = view.getId();
        switch (id) {
            case R.id.back_button:
                finish();
        }
    }

    /**
     * Adds nothing to WebViewClient; the context argument is not kept.
     */
    public class PaymentWebClient extends WebViewClient {
        public PaymentWebClient(Context context) {
            super();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 9443 is handled. A missing "retry" extra counts as 1
        // and so reloads the page, while 0 leaves the page as it is.
        if (Activity.RESULT_OK == resultCode && 9443 == requestCode) {
            retry = data.getIntExtra("retry", 1);
            if (retry != 0) {
                loadPaymentPage();
                // The loader is dismissed 1000 ms after the reload starts, posted on a Handler and
                // then run on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loaderView.dismissUtecLoader(HDFCPaymentActivity.this);
                            }
                        });
                    }
                }, 1000);
            }
        }
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Only this item id is handled: it returns RESULT_OK with the launching intent and closes
        // the screen, and any other id goes to the superclass.
        if (itemId == 16908332) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // The launching intent goes back unchanged as an OK result.
        setResult(Activity.RESULT_OK, getIntent());
        finish();

    }
}
