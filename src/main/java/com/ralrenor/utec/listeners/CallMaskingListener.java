/*
 * Call masking callbacks: enabled, disabled, and a masked number with its phone account handle.
 */
package com.ralrenor.utec.listeners;

import android.telecom.PhoneAccountHandle;

public interface CallMaskingListener {
    void onMaskingEnabled();

    void onMaskingDisabled();

    void onMaskedNumberReady(String maskedNumber, PhoneAccountHandle phoneAccountHandle);
}
