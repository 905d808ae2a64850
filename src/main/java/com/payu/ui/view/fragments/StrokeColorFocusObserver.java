/*
 * Sets the border color of the add-card fragment's card-number layout. While the card-number field
 * has focus, ViewUtils receives the SDK config's primary color together with the
 * one_payu_colorPrimary resource. Otherwise it receives the observed Integer color.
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

public final class StrokeColorFocusObserver implements Observer {
    public final AddCardFragment fragment;

    public StrokeColorFocusObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Integer strokeColor = (Integer) value;
        // Focus takes priority over the observed value. A color emitted while the field is focused
        // is not shown until a later emission arrives after focus has left.
        if (this.fragment.panNumberEditText.hasFocus()) {
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            Context context = this.fragment.requireContext();
            RelativeLayout relativeLayout = this.fragment.panNumberLayout;
            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            BaseConfig config;
            viewUtils.updateStrokeColor(context, relativeLayout, (apiLayer == null || (config = apiLayer.getConfig()) == null) ? null : config.getPrimaryColor(), R.color.one_payu_colorPrimary);
            return;
        }
        ViewUtils.INSTANCE.updateStrokeColor(this.fragment.requireContext(), this.fragment.panNumberLayout, strokeColor.intValue());
    }
}
