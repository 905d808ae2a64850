/*
 * Recolours the stroke of AddCardFragment's name-on-card layout from a Boolean. True passes the
 * configured primary colour together with one_payu_colorPrimary, and false uses the two-argument
 * form. The nested function type lets GiftVoucherFragment hand an entered Sodexo amount to its
 * view model.
 */
package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.base.models.SodexoCardOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.MultipleClickHandler
import com.payu.ui.model.utils.ViewUtils

class NameOnCardStrokeObserver(val fragment: AddCardFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
         // The cast requires the data to be a non-null Boolean.
         val b: Boolean = data as Boolean
         if (b)
         ViewUtils.updateStrokeColor(
             fragment.requireContext(),
             fragment.nameOnCardLayout,
             SdkUiInitializer.apiLayer?.config?.primaryColor,
             R.color.one_payu_colorPrimary
         ) else ViewUtils.updateStrokeColor(
             fragment.requireContext(),
             fragment.nameOnCardLayout
         )
     }

    class SodexoAmountListener(val option: SodexoCardOption?, val owner: GiftVoucherFragment) :
        (Double) -> Unit {
        override operator fun invoke(amount: Double) {
            // The amount is dropped when MultipleClickHandler reports the call as not safe, or
            // when option is null. For 250.0, loadAmount becomes "250.0".
            if (MultipleClickHandler.isSafeOnClickListener()) {
                if (option != null) {
                    option.loadAmount = amount.toString()
                    owner.viewModel?.updateSodexoCard(option)
                }
            }
        }
    }
}
