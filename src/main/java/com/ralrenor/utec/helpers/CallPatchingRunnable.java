/*
 * Delivers a masked number to CallMaskingHelper's listener when CallPatchingCallback posts it,
 * passing the virtual number and phone account handle on to onMaskedNumberReady.
 */
package com.ralrenor.utec.helpers;

import android.telecom.PhoneAccountHandle;

import com.ralrenor.utec.serviceObjects.callMaskingObjects.responseObjects.CallPatchingResponse;

public final class CallPatchingRunnable implements Runnable {
    public final CallMaskingHelper callMaskingHelper;
    public final CallPatchingResponse response;
    public final PhoneAccountHandle phoneAccountHandle;

    @Override
    public final void run() {
        this.callMaskingHelper.callMaskingListener
                .onMaskedNumberReady(this.response.getResult().getVirtualNumber(), this
                        .phoneAccountHandle);
    }

    public CallPatchingRunnable(CallMaskingHelper callMaskingHelper, CallPatchingResponse response,
                                PhoneAccountHandle phoneAccountHandle) {
        this.callMaskingHelper = callMaskingHelper;
        this.response = response;
        this.phoneAccountHandle = phoneAccountHandle;
    }
}
