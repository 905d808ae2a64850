/*
 * Shows or clears the card-number error on the add-card screen. Null restores the field's default
 * stroke and hides the message. Any text turns the stroke to the error colour and shows that text.
 */
package com.payu.ui.view.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.ralrenor.utec.R
import com.payu.ui.model.utils.ViewUtils

internal class CardNumberErrorObserver(private val owner: AddCardFragment) : Observer<String?> {
    override fun onChanged(t: String?) {
        if (t == null) {
            ViewUtils.updateStrokeColor(owner.requireContext(), owner.cardNumberLayout)
            owner.offerTextView?.visibility = View.GONE
        } else {
            ViewUtils.updateStrokeColor(
                owner.requireContext(),
                owner.cardNumberLayout,
                R.color.payu_color_de350b
            )
            owner.offerTextView?.visibility = View.VISIBLE
            owner.offerTextView?.text = t
        }
    }
}
