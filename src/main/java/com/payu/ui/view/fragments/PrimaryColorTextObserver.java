/*
 * Shows an informational message in the IFSC message view of the net banking screen in the
 * configured primary colour, with a blue colour resource as the fallback. Unlike
 * ErrorMessageObserver, it gives null no special treatment: the text is set, or cleared for null,
 * and the view is made visible.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.ViewUtils;
import android.view.View;

public final class PrimaryColorTextObserver implements Observer {
    public final NetBankingFragment fragment;

    public PrimaryColorTextObserver(NetBankingFragment netBankingFragment) {
        this.fragment = netBankingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String message = (String) value;
        TextView textView = this.fragment.ifscErrorView;
        if (textView != null) {
            textView.setText(message);
        }
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        // requireContext throws when the fragment is detached. By then the text has been set but
        // the colour has not changed.
        Context context = this.fragment.requireContext();
        TextView errorView = this.fragment.ifscErrorView;
        BaseApiLayer baseApiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        BaseConfig config;
        String primaryColor;
        // Without an API layer or config, a null colour is passed and updateTextColor gets only
        // the fallback resource.
        if (baseApiLayer != null && (config = baseApiLayer.getConfig()) != null) {
            primaryColor = config.getPrimaryColor();
        } else {
            primaryColor = null;
        }
        viewUtils.updateTextColor(context, errorView, primaryColor, R.color.payu_color_0065ff);
        TextView ifscErrorView = this.fragment.ifscErrorView;
        if (ifscErrorView != null) {
            ifscErrorView.setVisibility(View.VISIBLE);
        }
    }
}
