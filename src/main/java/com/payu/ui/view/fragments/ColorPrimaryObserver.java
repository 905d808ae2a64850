/*
 * Shows or hides the saved cards screen's manage button from a boolean flag. When it shows the
 * button, it also recolours the button text with the primary colour from the SDK's API layer
 * configuration.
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

public final class ColorPrimaryObserver implements Observer<Boolean> {
    public final SavedCardsFragment fragment;

    public ColorPrimaryObserver(SavedCardsFragment savedCardsFragment) {
        fragment = savedCardsFragment;
    }

    @Override
    public final void onChanged(Boolean show) {
        SavedCardsFragment thisFragment = fragment;
        // True makes the button visible and recolours it. False only hides it with GONE, so it
        // takes no layout space.
        if (show) {
            TextView textView = thisFragment.manageButton;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            // requireContext throws if the fragment is detached, so this branch expects an
            // attached fragment.
            Context context = thisFragment.requireContext();
            TextView manageButton = thisFragment.manageButton;
            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            BaseConfig config;
            String primaryColor;
            // The colour is null whenever there is no API layer or no config. Even then,
            // updateTextColor still receives the resource R.color.one_payu_colorPrimary.
            if (apiLayer != null && (config = apiLayer.getConfig()) != null) {
                primaryColor = config.getPrimaryColor();
            } else {
                primaryColor = null;
            }
            viewUtils.updateTextColor(context, manageButton, primaryColor, R.color.one_payu_colorPrimary);
        } else {
            TextView manageButton = thisFragment.manageButton;
            if (manageButton != null) {
                manageButton.setVisibility(View.GONE);
            }
        }
    }
}
