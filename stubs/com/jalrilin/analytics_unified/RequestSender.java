// Stand-in for the referral library's network client (not in the first commit, not served). The
// referral service it talks to can't be reached here, so every request fails with "service not
// available", reported to the callback the caller gave.
package com.jalrilin.analytics_unified;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalrilin.analytics_unified.models.AnalyticsError;

/** Sends one referral request (body JSON, request type) and reports the outcome on the main thread. */
public final class RequestSender {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RequestSender() {
    }

    public static void send(Context context, String body, int requestType, Object unused,
                            final AnalyticsRequestCallback<?> resultCallback, final ReferralDataCallback<?> dataCallback,
                            final ReferralDataListener<?> dataListener, final JsonResultCallback<?> jsonCallback,
                            final StringResponseCallback responseCallback) {
        final AnalyticsError error = new AnalyticsError("Referral service not available (request " + requestType + ")");
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (resultCallback != null) {
                    resultCallback.onError(error);
                }
                if (dataCallback != null) {
                    dataCallback.onError(error);
                }
                if (dataListener != null) {
                    dataListener.onError(error);
                }
                if (jsonCallback != null) {
                    jsonCallback.onError(error);
                }
                if (responseCallback != null) {
                    responseCallback.onResponse(null);
                }
            }
        });
    }
}
