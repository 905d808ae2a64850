/*
 * Runnable that, when run, reports a missing hash as failure code 1 to the view model behind the
 * stored listener.
 */
package com.payu.threeDS2.utils;

import com.payu.threedsbase.interfaces.listeners.ApiResponseListener;
import com.payu.threedsui.viewmodel.ThreeDsViewModel;

public final class HashFailureTask
implements Runnable {
    public final ApiResponseListener listener;

    /**
     * Throws ClassCastException unless the listener given at construction is a ThreeDsViewModel.
     */
    @Override
    public final void run() {
        ((ThreeDsViewModel)this.listener).handleFailure(1, "Hash not received");
    }

    public HashFailureTask(ApiResponseListener apiResponseListener) {
        this.listener = apiResponseListener;
    }
}
