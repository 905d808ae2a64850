/*
 * LiveData observer that mirrors a Boolean onto the builder's verify button, enabling it on true
 * and disabling it on false.
 */
package com.payu.ui.view.customViews;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

public final class ButtonStateObserver
implements Observer {
    public final BottomSheetHolder.Builder builder;

    @Override
    public final void onChanged(Object value) {
        // Unboxing throws NullPointerException if the observed value is null.
        boolean enabled = (Boolean) value;
        if (enabled) {
            ViewUtils.INSTANCE.enableView(builder.verifyButton);
        } else {
            ViewUtils.INSTANCE.disableView(builder.verifyButton);
        }
    }

    public ButtonStateObserver(BottomSheetHolder.Builder builder) {
        this.builder = builder;
    }
}
