// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.upisdk.bean;

import android.view.View;

/** One UPI payment's settings: the gateway post data, an optional progress view, PhonePe caching. */
public class UpiConfig {
    private String payuPostData;
    private View progressDialogCustomView;
    private boolean phonePeUserCacheEnabled;

    public String getPayuPostData() {
        return payuPostData;
    }

    public void setPayuPostData(String payuPostData) {
        this.payuPostData = payuPostData;
    }

    public View getProgressDialogCustomView() {
        return progressDialogCustomView;
    }

    public void setProgressDialogCustomView(View progressDialogCustomView) {
        this.progressDialogCustomView = progressDialogCustomView;
    }

    public boolean isPhonePeUserCacheEnabled() {
        return phonePeUserCacheEnabled;
    }

    public void setPhonePeUserCacheEnabled(boolean phonePeUserCacheEnabled) {
        this.phonePeUserCacheEnabled = phonePeUserCacheEnabled;
    }
}
