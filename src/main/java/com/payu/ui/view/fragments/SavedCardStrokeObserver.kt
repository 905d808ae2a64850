/*
 * Recolors the CVV field border of AddCardFragment from a Boolean. True applies the config primary
 * color (or the resource fallback) and hides the offer title. False restores the default stroke.
 */
package com.payu.ui.view.fragments

import com.payu.ui.R

import android.view.View

import androidx.lifecycle.Observer

import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils

class SavedCardStrokeObserver(val fragment:AddCardFragment) : Observer<Any?> {
    override fun onChanged(setCvvError: Any?) {
        // A null or non-Boolean value fails this cast.
        val setCvvError:Boolean = setCvvError as Boolean
        if(setCvvError) {
            ViewUtils.updateStrokeColor(
                fragment.requireContext(),
                fragment.cvvLayout,
                SdkUiInitializer.apiLayer?.config?.primaryColor,
                R.color.one_payu_colorPrimary
            )
            fragment.offerTitleView?.visibility=View.GONE
        }
        else ViewUtils.updateStrokeColor(fragment.requireContext(),fragment.cvvLayout)
    }
}
