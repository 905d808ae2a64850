/*
 * Enables or disables the input form's pay button from an observed flag. When the flag is true,
 * the button is enabled and coloured with the configured primary colour, with the SDK primary
 * colour resource as the fallback argument. Any other value disables the button and greys its
 * text.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.ViewUtils;

public final class ButtonStateObserver implements Observer {
    public final InputFormFragment fragment;

    public ButtonStateObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean enabled = (Boolean) value;
        // The flag is compared through its string form, so only Boolean.TRUE enables the button.
        if (enabled.toString().equals("true")) {
            TextView textView = this.fragment.payButton;
            if (textView != null) {
                textView.setEnabled(true);
            }
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            android.content.Context context = this.fragment.requireContext();
            TextView payButton = this.fragment.payButton;
            BaseApiLayer baseApiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            BaseConfig config;
            String primaryColor;
            // Without an API layer or config, a null colour is passed and the choice is left to
            // the fallback resource argument.
            if (baseApiLayer != null && (config = baseApiLayer.getConfig()) != null) {
                primaryColor = config.getPrimaryColor();
            } else {
                primaryColor = null;
            }
            viewUtils.updateTextColor(context, payButton, primaryColor, R.color.one_payu_colorPrimary);
            // The early return keeps the disabled styling below from overriding the colour just
            // set.
            return;
        }
        TextView payButtonToDisable = this.fragment.payButton;
        if (payButtonToDisable != null) {
            payButtonToDisable.setEnabled(false);
        }
        TextView payButtonToGrey = this.fragment.payButton;
        if (payButtonToGrey != null) {
            // The disabled path always uses this fixed grey, never the configured colour.
            payButtonToGrey.setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.payu_color_8f9dbd));
        }
    }
}
