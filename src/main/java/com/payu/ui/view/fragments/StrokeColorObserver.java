/*
 * Sets the border color of the add-card fragment's expiry layout. While the expiry field has
 * focus, ViewUtils receives the configured primary color and the one_payu_colorPrimary resource.
 * Otherwise it receives the observed Integer color.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.ViewUtils;

public final class StrokeColorObserver implements Observer {
    public final AddCardFragment fragment;

    public StrokeColorObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Integer strokeColor = (Integer) value;
        if (this.fragment.expiryEditText.hasFocus()) {
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            Context context = this.fragment.requireContext();
            RelativeLayout relativeLayout = this.fragment.expiryLayout;
            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            BaseConfig config;
            // The config color is passed as null when the API layer or its config is missing.
            viewUtils.updateStrokeColor(context, relativeLayout, (apiLayer == null || (config = apiLayer.getConfig()) == null) ? null : config.getPrimaryColor(), R.color.one_payu_colorPrimary);
            return;
        }
        // The Integer is unboxed here, so the source must emit a non-null color.
        ViewUtils.INSTANCE.updateStrokeColor(this.fragment.requireContext(), this.fragment.expiryLayout, strokeColor.intValue());
    }
}
