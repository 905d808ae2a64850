/*
 * Shows the net-banking screen's IFSC progress bar on true and hides it on false, tinting it with
 * the configured primary colour when one is set.
 */
package com.payu.ui.view.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.ViewUtils;

public final class ProgressBarObserver implements Observer<Boolean> {
    public final NetBankingFragment viewModel;

    public ProgressBarObserver(NetBankingFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Boolean value) {
        if (value) {
            if (viewModel.ifscProgressBar != null)
                viewModel.ifscProgressBar.setVisibility(View.VISIBLE);
            // The colour comes from SdkUiInitializer's API layer and then its config, and any null
            // link in that chain gives a null colour. TextUtils.isEmpty treats null and an empty
            // string the same way, so in both cases no tint is applied.
            SdkUiInitializer sdkUiInitializer = SdkUiInitializer.INSTANCE;
            BaseApiLayer apiLayer = sdkUiInitializer.getApiLayer();
            BaseConfig config = apiLayer == null ? null : apiLayer.getConfig();
            String primaryColor = config == null ? null : config.getPrimaryColor();
            if (!TextUtils.isEmpty(primaryColor)) {
                BaseApiLayer currentApiLayer = sdkUiInitializer.getApiLayer();
                BaseConfig currentConfig = currentApiLayer == null ? null : currentApiLayer.getConfig();
                ViewUtils.INSTANCE.changeProgressBarColor(viewModel.ifscProgressBar, currentConfig == null ? null : currentConfig.getPrimaryColor());
            }
        } else {
            // Hiding does not reset the tint, so the next show starts with the colour already
            // applied.
            if (viewModel.ifscProgressBar != null)
                viewModel.ifscProgressBar.setVisibility(View.GONE);
        }
    }
}
