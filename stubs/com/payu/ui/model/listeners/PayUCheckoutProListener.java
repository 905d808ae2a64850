// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.ui.model.listeners;

import android.webkit.WebView;

import com.payu.base.models.ErrorResponse;

import java.util.HashMap;

/** Told the checkout's outcome, and asked for the hashes the checkout needs. */
public interface PayUCheckoutProListener {
    /** map holds "hashName" and "hashString"; the answer goes to listener.onHashGenerated. */
    void generateHash(HashMap<String, String> map, PayUHashGenerationListener listener);

    /** response is a HashMap with the "payuResponse" and "merchantResponse" strings. */
    void onPaymentSuccess(Object response);

    /** response is a HashMap with the "payuResponse" and "merchantResponse" strings. */
    void onPaymentFailure(Object response);

    void onPaymentCancel(boolean isTxnInitiated);

    void onError(ErrorResponse errorResponse);

    void setWebViewProperties(WebView webView, Object bank);
}
