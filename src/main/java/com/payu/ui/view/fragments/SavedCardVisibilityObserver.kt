/*
 * When the flag is true, records the saved card position from cardViewModel as the fragment's
 * selection. It sizes the saved card area, with or without room for the add-card entry, and
 * detaches the overlay's global layout listener. It then sets the title and custom note and asks
 * the view model to select that card. The position is read once and used for both the sizing and
 * the selection.
 */
package com.payu.ui.view.fragments

import com.payu.ui.R

import androidx.lifecycle.Observer

import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils

/**
 * Reacts to the saved-card visibility flag on SavedCardsFragment. Only a true value does anything.
 */
class SavedCardVisibilityObserver(val savedCardFragment:SavedCardsFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        with(savedCardFragment){
            if (!(value as Boolean)) return
            val position = cardViewModel?.savedCardPosition

            selectedPosition = position
            // The add-card height is used only when add card is not hidden and manage cards is not
            // shown. For example, with shouldHideAddCard false and shouldShowManageCards false,
            // setSavedCardHeightWithAddCard is used.
            if (shouldHideAddCard || shouldShowManageCards) ViewUtils.setSavedCardHeight(position) else ViewUtils.setSavedCardHeightWithAddCard(
                position
            )

            // Removing the listener stops further layout callbacks on the overlay now that the
            // height is set.
            transparentOverlay?.run { viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener) }
            cardViewModel?.let {
                if (savedCardFragment.shouldHideAddCard) it.title.setValue(it.appContext.getString(R.string.payu_saved_option)) else it.title.setValue(
                    it.appContext.getString(R.string.payu_saved_card)
                )
                val paymentType =
                    if (savedCardFragment.initiatedFrom == "Sodexo") PaymentType.SODEXO else PaymentType.CARD
                it.customNote.setValue(Utils.getCustomeNoteDetails(paymentType, SdkUiInitializer.apiLayer?.config?.customNoteDetails))
            }
            // Uses the position stored above, together with the origin, so the view model selects
            // the card the layout was sized for.
            cardViewModel?.selectSavedCard(selectedPosition, initiatedFrom)

        }
    }
}
