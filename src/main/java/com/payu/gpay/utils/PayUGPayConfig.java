/*
 * One mutable holder for the Google Pay flow. The enum's only constant carries the callback, the
 * progress view and two gateway URLs, which callers set and read through plain accessors with no
 * checks.
 */
package com.payu.gpay.utils;

import android.view.View;

import com.payu.gpay.PayUGPayCallback;

/**
 * The Google Pay flow's shared settings: the merchant's callback, an optional progress view, and
 * the gateway URLs read from the app's meta-data.
 */
public enum PayUGPayConfig {
    /**
     * As an enum constant, SINGLETON is created once, so every caller shares these fields. Each
     * getter returns null until its setter has been called, and a later set replaces the earlier
     * value.
     */
    SINGLETON;

    private PayUGPayCallback payUGPayCallback;
    private View payUCustomDialogView;
    private String webServiceUrl;
    private String postUrl;

    public PayUGPayCallback getPayUGPayCallback() {
        return payUGPayCallback;
    }

    public void setPayUGPayCallback(PayUGPayCallback payUGPayCallback) {
        this.payUGPayCallback = payUGPayCallback;
    }

    public View getPayUCustomDialogView() {
        return payUCustomDialogView;
    }

    public void setPayUCustomDialogView(View payUCustomDialogView) {
        this.payUCustomDialogView = payUCustomDialogView;
    }

    public String getWebServiceUrl() {
        return webServiceUrl;
    }

    public void setWebServiceUrl(String webServiceUrl) {
        this.webServiceUrl = webServiceUrl;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }
}
