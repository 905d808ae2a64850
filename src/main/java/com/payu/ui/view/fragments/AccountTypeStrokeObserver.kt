/*
 * Recolours the stroke of the net banking account-type field on each change.
 */
package com.payu.ui.view.fragments

import com.payu.ui.R

import androidx.lifecycle.Observer

import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils

class AccountTypeStrokeObserver(val fragment:NetBankingFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A String value applies the configured primary colour, with the SDK primary colour
        // resource also passed; the string's text is not used. Any other value is cast to an Int
        // colour resource id.
        if (value is String) {
            ViewUtils.updateStrokeColor(
                fragment.requireActivity(),
                fragment.accountTypeLayout,
                SdkUiInitializer.apiLayer?.config?.primaryColor,
                R.color.one_payu_colorPrimary
            )
        } else {
            ViewUtils.updateStrokeColor(fragment.requireContext(), fragment.accountTypeLayout, value as Int)
        }
    }
}
