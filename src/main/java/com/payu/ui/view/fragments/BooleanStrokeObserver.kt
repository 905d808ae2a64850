package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils

// True highlights the layout with the primary colour, false restores the default stroke.
class BooleanStrokeObserver(val fragment: AddCardFragment) : Observer<Any?> {

    /**
     * The value is cast to Boolean, so a null or non-Boolean value throws. requireContext throws
     * once the fragment is detached.
     */
    override fun onChanged(value: Any?) {
        if(value as Boolean) ViewUtils.updateStrokeColor(
            fragment.requireContext(), fragment.expiryLayout,
            SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary
        )
        else ViewUtils.updateStrokeColor(fragment.requireContext(), fragment.expiryLayout)
    }
}
