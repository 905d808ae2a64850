/*
 * Receives SMS Retriever broadcasts and reports the outcome through the listener field. A SUCCESS
 * status passes on the consent intent from the extras, and a TIMEOUT status calls onTimeout. Other
 * status codes and other actions are ignored.
 */
package com.ralrenor.utec.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Must be assigned before a broadcast arrives, because onReceive calls it without a null
     * check.
     */
    public SmsBroadcastReceiverListener listener;


    @Override
    public void onReceive(Context context, Intent intent) {

        if(SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Intent that asks the user's consent to read the message
                    Intent messageIntent = (Intent) extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);

                    listener.onConsentIntentReceived(messageIntent);

                    break;
                case CommonStatusCodes.TIMEOUT:
                    listener.onTimeout();
                    break;
            }
        }
    }

    /**
     * Callbacks for the two handled outcomes; at most one is called per broadcast, and none for
     * other status codes.
     */
    public interface SmsBroadcastReceiverListener{
        void onConsentIntentReceived(Intent consentIntent);
        void onTimeout();
    }
}
