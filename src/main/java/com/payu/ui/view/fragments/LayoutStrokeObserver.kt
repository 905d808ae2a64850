/*
 * Recolors the owning fragment's card number outline from an observed Boolean: true passes the
 * configured primary color with a color resource alongside it, and false restores the default
 * stroke.
 */
package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.ralrenor.utec.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils

/**************************************************************** section stroke observer  ****************************************************************/
internal class LayoutStrokeObserver(private val owner: AddCardFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        // The configured color is null when the API layer or its config is absent.
        if (t) {
            ViewUtils.updateStrokeColor(
                owner.requireContext(), owner.cardNumberLayout,
                SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary
            )
        } else
            ViewUtils.updateStrokeColor(owner.requireContext(), owner.cardNumberLayout)
    }
}
