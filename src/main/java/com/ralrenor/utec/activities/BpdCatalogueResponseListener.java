/*
 * Handles the response that carries a catalogue link and opens that link in the activity's web
 * view. A null response or a status other than "success" shows the default error toast and stops.
 * Otherwise the response is cast to WebViewLinkResponse, and only when its result holds a
 * catalogue link is the link stored on the activity in storedText and loaded. Any exception raised
 * on the way, such as a failed cast or a null result, ends in the same error toast.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.res.Resources;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.WebViewLinkResponse;

import java.util.Objects;

public final class BpdCatalogueResponseListener implements NetworkManagerListener {

    public final BpdCatalogueWebView activity;

    public BpdCatalogueResponseListener(BpdCatalogueWebView bpdCatalogueWebView) {
        this.activity = bpdCatalogueWebView;
    }

    @Override
    public final void onResponse( RestResponse restResponse ) {
        int defaultInt = BpdCatalogueWebView.DEFAULT_FLAG;
        Objects.requireNonNull(this.activity);
        try {
            if (restResponse == null || !"success".equals( restResponse.getStatus() )) {
                Context applicationContext = this.activity.getApplicationContext();
                Resources resources = this.activity.getResources();
                AndroidDesignHelper.showStatusToast( applicationContext, resources.getString( R.string.common_default_error_message ), 3 );
                return;
            }
            WebViewLinkResponse webViewLinkResponse = ( WebViewLinkResponse ) restResponse;
            if ( webViewLinkResponse.getResult().getBpdCatalogue() != null ) {
                this.activity.storedText = webViewLinkResponse.getResult().getBpdCatalogue();
                // JavaScript is enabled and the activity's inner UrlLoadingClient is installed
                // before loadUrl, so both already apply to the first page load.
                this.activity.webSettings = this.activity.webView.getSettings();
                this.activity.webSettings.setJavaScriptEnabled( true );
                this.activity.webView.setWebViewClient(this.activity.new UrlLoadingClient());
                this.activity.webView.loadUrl( this.activity.storedText );
            }
        } catch ( Exception e ) {
            AndroidDesignHelper.showStatusToast( this.activity.getApplicationContext(), this.activity.getResources().getString( R.string.common_default_error_message ), 3 );
        }
    }
}
