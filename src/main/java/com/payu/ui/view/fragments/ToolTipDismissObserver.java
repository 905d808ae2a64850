/*
 * Hides the tooltip through ViewUtils when the observed Boolean is true; false does nothing. The
 * class holds no state, so one shared INSTANCE serves every registration.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

public final class ToolTipDismissObserver implements Observer {
    public static final ToolTipDismissObserver INSTANCE = new ToolTipDismissObserver();

    @Override
    public final void onChanged(Object value) {
        Boolean shouldDismiss = (Boolean) value;
        if (shouldDismiss.booleanValue()) {
            ViewUtils.INSTANCE.hideToolTip();
        }
    }
}
