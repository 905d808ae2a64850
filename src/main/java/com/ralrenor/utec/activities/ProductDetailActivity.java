/*
 * Loads the "URL" intent extra into a WebView with JavaScript, content access and DOM storage
 * enabled. The layout is inflated and bound through the generated binding, whose root becomes the
 * content view. A plain WebViewClient keeps link navigation inside the view instead of opening
 * another app.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ActivityProductDetailBinding;

public class ProductDetailActivity extends BaseActivity {

    public ActivityProductDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View binding_view = LayoutInflater.from(this).inflate(R.layout.activity_product_detail, null);
        binding = ActivityProductDetailBinding.bind(binding_view);

        setContentView(binding.getRoot());

        String url = getIntent().getStringExtra("URL");
        // When the extra is null or empty, the WebView is left unconfigured and blank, and no
        // message is shown.
        if(!TextUtils.isEmpty(url)){
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setDomStorageEnabled(true);
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.loadUrl(url);
        }
    }
}
