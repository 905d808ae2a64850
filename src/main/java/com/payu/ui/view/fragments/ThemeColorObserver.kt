/*
 * Restyles the add-card fragment's installment section on each Boolean change: true applies the
 * configured primary color, with a primary color resource also passed, to the layout stroke and
 * sets two text views to a fixed color; false restores the default stroke.
 */
package com.payu.ui.view.fragments

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils

class ThemeColorObserver(val fragment: AddCardFragment) : Observer<Boolean> {
    override fun onChanged(detect: Boolean) {
        if (detect){
            // With no api layer or config, the chain passes null as the color.
            ViewUtils.updateStrokeColor(
                fragment.requireContext(),
                fragment.emiInstallmentLayout,
                SdkUiInitializer.apiLayer?.config?.primaryColor,
                R.color.one_payu_colorPrimary
            )
            if (fragment.context != null){
                fragment.selectInstallmentView?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.payu_color_0d1b2e))
                fragment.totalAmountView?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.payu_color_0d1b2e))
            }
        }
        else{
            // Falls back to the default stroke color
            ViewUtils.updateStrokeColor(
                fragment.requireContext(),
                fragment.emiInstallmentLayout
            )
        }
    }
}
