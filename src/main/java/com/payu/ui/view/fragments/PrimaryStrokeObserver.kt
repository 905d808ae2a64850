/*
 * Recolors the owning fragment's card number outline from an observed Boolean in the same way as
 * the layout stroke observer, and on true also hides the offer text.
 */
package com.payu.ui.view.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.ralrenor.utec.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils

/**************************************************************** section stroke observer  ****************************************************************/
internal class PrimaryStrokeObserver(private val owner: AddCardFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            ViewUtils.updateStrokeColor(
                owner.requireContext(), owner.cardNumberLayout,
                SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary
            )
            // The safe call skips hiding when the fragment has no offer text view, and the false
            // branch never makes the view visible again.
            owner.offerTextView?.visibility = View.GONE
        } else
            ViewUtils.updateStrokeColor(owner.requireContext(), owner.cardNumberLayout)
    }
}
