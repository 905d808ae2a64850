/*
 * Shows a catalogue page in a WebView. When the network is available, it requests a web-view link
 * of type "bpdCatalogue" and passes the response to BpdCatalogueResponseListener; otherwise an
 * error toast is shown.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetWebViewLinkRequest;

import java.util.ArrayList;

public class BpdCatalogueWebView extends BaseActivity
{
    public WebView webView;
    public String storedText;
    public static final int DEFAULT_FLAG = 0;
    public WebSettings webSettings;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bpd_catalogue_web_view);
        webView = findViewById(R.id.webViewBPD);

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false))
        {
            // The request carries a list holding a single type name.
            ArrayList<String> listType = new ArrayList<>();
            listType.add("bpdCatalogue");
            GetWebViewLinkRequest getWebViewLinkRequest = new GetWebViewLinkRequest();
            getWebViewLinkRequest.setType(listType);
            try
            {
                // Any exception thrown while sending the request is caught and reported with the
                // generic error toast.
                AemProxyServiceCommunicator.getOrCreate(this).requestWebViewLink(getWebViewLinkRequest, new BpdCatalogueResponseListener(BpdCatalogueWebView.this));
            } catch (Exception e)
            {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }

        } else
        {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Loads each navigated URL in the same WebView and returns true, so the WebView handles links
     * instead of another app. Returning false from shouldOverrideKeyEvent lets the WebView process
     * key events itself.
     */
    public class UrlLoadingClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            view.loadUrl(url);
            return true;
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event)
        {
            return false;
        }
    }
}
