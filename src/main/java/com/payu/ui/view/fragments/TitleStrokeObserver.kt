package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils

// A String value applies the configured primary colour; any other value is a colour int.
class TitleStrokeObserver(val fragment: NetBankingFragment) : Observer<Any?> {

    /**
     * A String uses the configured primary colour, falling back to one_payu_colorPrimary. Any
     * other value must be an Int, or the cast throws.
     */
    override fun onChanged(value: Any?) {
        if (value is String) ViewUtils.updateStrokeColor(
            fragment.requireActivity(), fragment.ifscLayout,
            SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary
        )
        else ViewUtils.updateStrokeColor(fragment.requireContext(), fragment.ifscLayout,value as Int)
    }
}
