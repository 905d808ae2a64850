/*
 * Passes SMS consent events from SmsBroadcastReceiver to OnboardingOTPActivity: a received consent
 * intent is launched for a result, and a timeout is ignored.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.receivers.SmsBroadcastReceiver;

public class SmsConsentIntentListener implements SmsBroadcastReceiver.SmsBroadcastReceiverListener {
    public final OnboardingOTPActivity activity;

    public SmsConsentIntentListener(OnboardingOTPActivity activity) {
        this.activity = activity;
    }

    @Override // com.ralrenor.utec.receivers.SmsBroadcastReceiver.SmsBroadcastReceiverListener
    public void onConsentIntentReceived(Intent intent) {
        // The result comes back to the activity's onActivityResult with request code 2001, which
        // the activity has to match there.
        this.activity.startActivityForResult(intent, 2001);
    }

    @Override // com.ralrenor.utec.receivers.SmsBroadcastReceiver.SmsBroadcastReceiverListener
    public void onTimeout() {
    }
}
