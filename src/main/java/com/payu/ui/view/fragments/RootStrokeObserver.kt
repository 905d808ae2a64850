package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils

// A String value applies the configured primary colour; any other value is a colour int.
class RootStrokeObserver(val fragment: InputFormFragment) : Observer<Any?> {

    /**
     * The cast to Int throws ClassCastException for a null or any non-String, non-Int value.
     * requireActivity throws once the fragment is detached.
     */
    override fun onChanged(value: Any?) {
        if (value is String) ViewUtils.updateStrokeColor(
            fragment.requireActivity(), fragment.phoneNumberLayout,
            SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary
        )
        else ViewUtils.updateStrokeColor(fragment.requireContext(), fragment.phoneNumberLayout,value as Int)
    }
}
