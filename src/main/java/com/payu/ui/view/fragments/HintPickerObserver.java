/*
 * When LiveData emits true and the input form has a wallet view model, launches the Google Play
 * services phone number hint picker so the user can choose a number. The picker result comes back
 * to the fragment's activity-result handling under requestCodeHint.
 */
package com.payu.ui.view.fragments;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.payu.ui.viewmodel.WalletViewModel;

public final class HintPickerObserver implements Observer {
    public final InputFormFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean it = (Boolean) value;
        if (it.booleanValue() && this.fragment.walletViewModel != null) {
            Context context = this.fragment.getContext();
            // getContext returns null when the fragment is not attached, and then nothing is
            // launched.
            if (context != null) {
                // Ask the system for the phone number hint picker
                HintRequest hintRequest = new HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build();
                CredentialsOptions.Builder builder = new CredentialsOptions.Builder();
                // forceEnableSaveDialog is applied to the options that build the Credentials
                // client used below.
                builder.forceEnableSaveDialog();
                PendingIntent hintPickerIntent = Credentials.getClient(context, builder.build()).getHintPickerIntent(hintRequest);
                try {
                    // Passes no fill-in intent, zero flag masks and extra flags, and no options
                    // bundle. The request code lets the fragment tell this result apart from other
                    // results.
                    this.fragment.startIntentSenderForResult(hintPickerIntent.getIntentSender(), this.fragment.requestCodeHint, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException e) {
                    // If the PendingIntent can no longer be sent, the failure is only printed and
                    // the picker does not appear.
                    e.printStackTrace();
                }
            }
        }
    }

    public HintPickerObserver(InputFormFragment fragment) {
        this.fragment = fragment;
    }
}
