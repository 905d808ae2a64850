package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

/**
 * Stateless, so one shared instance serves every owner; hides any open tooltip on true.
 */
public final class ToolTipObserver2 implements Observer {
    public static final ToolTipObserver2 INSTANCE = new ToolTipObserver2();

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            ViewUtils.INSTANCE.hideToolTip();
        }
    }
}
