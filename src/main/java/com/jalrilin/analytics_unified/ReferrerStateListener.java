package com.jalrilin.analytics_unified;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * Saves the Play install referrer into preferences once the client connects.
 */
public class ReferrerStateListener implements InstallReferrerStateListener {

    public final InstallReferrerClient client;
    public final Context context;

    public ReferrerStateListener(InstallReferrerClient referrerClient, Context context) {
        client = referrerClient;
        this.context = context;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                // Connection established.
                try {
                    // Runs only when the connection result is OK; other result codes leave the
                    // stored referrer unchanged.
                    ReferrerDetails response = client.getInstallReferrer();
                    if (response != null && response.getInstallReferrer() != null) {
                        final String referrer = response.getInstallReferrer();
                        // The write is posted to the main thread, so it happens after this
                        // callback returns.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Referrers containing "utm_source=" are not stored; any other
                                // value replaces the stored referrer.
                                if (!referrer.contains("utm_source=")) {
                                    PreferenceHelper.putString(context, "referrer", referrer);
                                }
                            }
                        });

                    }

                } catch (RemoteException exception) {
                    exception.printStackTrace();
                }
                break;
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                // API not available on the current Play Store app.
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                // Connection couldn't be established.
                break;
        }
    }

    /**
     * A lost connection is ignored and is not retried.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

}
