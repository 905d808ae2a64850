/*
 * Shows or clears the offer message under the card number field of AddCardFragment. A null value
 * hides the offer text and resets its label and color. It also sets the card border to the config
 * primary color (falling back to the resource) if the field has focus, or to the default stroke
 * otherwise. A non-null string is shown as the offer text, and both the text and the card border
 * use the same highlight color.
 */
package com.payu.ui.view.fragments

import com.payu.ui.R

import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils

class OfferMessageObserver(val fragment: AddCardFragment) : Observer<Any?> {
    override fun onChanged(offerDetails: Any?) {
        // The value must be a String or null; any other type fails this cast.
        val offerMessage = offerDetails as String?
        if (offerMessage == null) {
            if (fragment.cardNumberEditText?.hasFocus() == true) ViewUtils.updateStrokeColor(
                fragment.requireActivity(),
                fragment.cardNumberLayout,
                SdkUiInitializer.apiLayer?.config?.primaryColor,
                R.color.one_payu_colorPrimary
            ) else ViewUtils.updateStrokeColor(
                fragment.requireContext(),
                fragment.cardNumberLayout
            )
            // The label and color are reset even while hidden, so a later message starts from the
            // same base.
            fragment.offerTextView?.text = fragment.resources.getString(R.string.payu_offer_s)
            fragment.offerTextView?.visibility = View.GONE
            fragment.offerTextView?.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.payu_color_36b37e
                )
            )
        } else {
            ViewUtils.updateStrokeColor(
                fragment.requireContext(), fragment.cardNumberLayout, R.color.payu_color_de350b
            )
            fragment.offerTextView?.text = offerMessage
            fragment.offerTextView?.visibility = View.VISIBLE
            fragment.offerTextView?.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.payu_color_de350b
                )
            )
        }
    }
}
