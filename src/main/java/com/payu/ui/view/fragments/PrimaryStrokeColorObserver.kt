/*
 * Recolours the stroke of the NetBanking fragment's account-number field whenever the observed
 * value changes: a String selects the configured primary colour, and any other value is used
 * directly as a colour.
 */
package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils

class PrimaryStrokeColorObserver(val fragment: NetBankingFragment) : Observer<Any?> {
    override fun onChanged(source: Any?) {
        if (source is String) {
            ViewUtils.updateStrokeColor(
                fragment.requireActivity(),
                fragment.accountNumberLayout,
                SdkUiInitializer.apiLayer?.config?.primaryColor,
                R.color.one_payu_colorPrimary
            )
        } else {
            // Any value that is not a String must be a non-null Int, or this cast throws.
            ViewUtils.updateStrokeColor(
                fragment.requireContext(),
                fragment.accountNumberLayout,
                source as Int
            )
        }
    }
}
