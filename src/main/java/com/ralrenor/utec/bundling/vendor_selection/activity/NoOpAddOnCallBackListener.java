/*
 * Shared do-nothing add-on callback: selection events are accepted and ignored, and the single
 * INSTANCE can be passed wherever a listener is required.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity;

import android.view.View;

import com.ralrenor.utec.listeners.AddOnCallBackListener;

public final class NoOpAddOnCallBackListener implements AddOnCallBackListener {
    public static final NoOpAddOnCallBackListener INSTANCE = new NoOpAddOnCallBackListener();

    @Override
    public final void onAddOnSelected(View itemView, int position, boolean isChecked) {
    }
}
