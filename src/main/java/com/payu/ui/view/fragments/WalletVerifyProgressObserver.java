/*
 * Shows or hides InputFormFragment's verify progress bar from the observed Boolean. On true, it
 * shows the bar and recolours it through ViewUtils when the SDK config holds a non-empty primary
 * colour. A null api layer, null config or empty colour leaves the bar's colour as it was. On
 * false, it hides the bar with GONE.
 */
package com.payu.ui.view.fragments;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.ViewUtils;
import android.view.View;

public final class WalletVerifyProgressObserver implements Observer {
    public final InputFormFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean it = (Boolean) value;
        if (it.booleanValue()) {
            ProgressBar progressBar = this.fragment.verifyProgress;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            SdkUiInitializer sdkUiInitializer = SdkUiInitializer.INSTANCE;
            BaseApiLayer apiLayer = sdkUiInitializer.getApiLayer();
            String progressColor = null;
            BaseConfig config;
            // A null api layer or config gives null here. Both null and an empty string skip the
            // recolouring.
            String primaryColor = (apiLayer == null || (config = apiLayer.getConfig()) == null) ? null : config.getPrimaryColor();
            if (!(primaryColor == null || primaryColor.length() == 0)) {
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                ProgressBar verifyProgress = this.fragment.verifyProgress;
                // The api layer and config are read a second time for the call, so progressColor
                // comes from this second read and is null if either is null by then.
                BaseApiLayer colorApiLayer = sdkUiInitializer.getApiLayer();
                BaseConfig colorConfig;
                if (!(colorApiLayer == null || (colorConfig = colorApiLayer.getConfig()) == null)) {
                    progressColor = colorConfig.getPrimaryColor();
                }
                viewUtils.changeProgressBarColor(verifyProgress, progressColor);
                return;
            }
            return;
        }
        // The false branch only hides the bar and does not touch its colour.
        ProgressBar verifyProgress = this.fragment.verifyProgress;
        if (verifyProgress != null) {
            verifyProgress.setVisibility(View.GONE);
        }
    }

    public WalletVerifyProgressObserver(InputFormFragment fragment) {
        this.fragment = fragment;
    }
}
