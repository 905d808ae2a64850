package com.drabedor.android.twofa.sdk;

import android.app.Activity;
import android.content.Intent;

import java.io.IOException;
import java.security.GeneralSecurityException;

import branotia.EncryptedPrefs;
import branotia.TransactionRequest;
import branotia.TwoFaUtils;

/**
 * The merchant app's part of a two-factor SDK operation, and no more: this app calls no operation
 * (the SDK is a library of it), so this is what an app that uses the SDK does. It starts the SDK's
 * session for its global session id (TwoFaUtils.restartTransactionThread: the SDK's init request in
 * the environment the request names), then starts DrabedorSDKActivity with the operation ("Change
 * PayPIN", "Enable Biometrics" or "Disable Biometrics") and its extras. The SDK hands the
 * operation's outcome to the merchant through its CallbackManager.
 */
public final class MerchantOperationExample {
    private MerchantOperationExample() {
    }

    /** Starts operation for the merchant's customer; returns the intent the merchant started. */
    public static Intent startOperation(Activity merchant, String operation, String merchantCustomerId,
                                        String globalSessionId, String sessionId)
            throws GeneralSecurityException, IOException {
        TransactionRequest request = TransactionRequest.create(globalSessionId, "MERCHANT-KEY", "Acme", "Acme/1.0");
        request.setTransactionToken("SANDBOX");
        TwoFaUtils.restartTransactionThread(merchant, EncryptedPrefs.getInstance(merchant), request, globalSessionId);
        Intent intent = new Intent(merchant, DrabedorSDKActivity.class)
                .putExtra("action", operation)
                .putExtra("merchant_customer_id", merchantCustomerId)
                .putExtra("global_session_id", globalSessionId)
                .putExtra("session_id", sessionId);
        merchant.startActivity(intent);
        return intent;
    }
}
