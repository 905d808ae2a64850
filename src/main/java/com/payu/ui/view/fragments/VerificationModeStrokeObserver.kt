package com.payu.ui.view.fragments

import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils
import androidx.lifecycle.Observer

class VerificationModeStrokeObserver(val fragment: NetBankingFragment) : Observer<Any?> {
    /**
     * Updates the layout's stroke color: a [String] applies the configured
     * primary color, any other value is taken as an [Int] color.
     */
    override fun onChanged(sdkUiConfigUpdated: Any?) {
        // Every non-String value is cast to Int, so null or any other type throws here.
        if (sdkUiConfigUpdated !is String) {
            ViewUtils.updateStrokeColor(
                fragment.requireContext(),
                fragment.verificationModeLayout,
                sdkUiConfigUpdated as Int
            )
        } else {
            // The String's content is never read; it only selects the configured primary color,
            // with one_payu_colorPrimary passed as the default.
            ViewUtils.updateStrokeColor(
                fragment.requireActivity(),
                fragment.verificationModeLayout,
                SdkUiInitializer.apiLayer?.config?.primaryColor,
                R.color.one_payu_colorPrimary
            )
        }
    }
}
