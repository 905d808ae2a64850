/*
 * On true, while the activity lives, opens a SavedCardsFragment through the view model's
 * showFragment. The fragment receives the loaded cards, a flag that hides "add card", and the
 * "view all" string as initiated_from. A "Manage Cards" click from "Quick Options" is then logged.
 * False does nothing.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import com.ralrenor.utec.R
import com.payu.ui.model.utils.AnalyticsUtils

internal class ViewAllSavedCardsObserver(private val owner: GiftVoucherFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        // The activity null check comes first, so the later requireActivity calls do not throw on
        // a detached fragment.
        if (t && owner.activity != null && !owner.requireActivity().isDestroyed && !owner.requireActivity().isFinishing) {
            val savedCardsList = owner.viewModel?.cardsLoaded?.value
            val headerTitle = owner.context?.getString(R.string.payu_view_all)
            val savedCardsFragment = SavedCardsFragment()
            val bundle = Bundle()
            // A null cards value passes through the nullable cast and is stored as a null list.
            bundle.putParcelableArrayList("PayUSavedCards", savedCardsList as ArrayList<out Parcelable>?)
            bundle.putBoolean("should_hide_add_card", true)
            bundle.putString("initiated_from", headerTitle)
            savedCardsFragment.arguments = bundle
            owner.viewModel?.showFragment(savedCardsFragment, null)
            AnalyticsUtils.logCheckoutL1CTAClickEvent(
                owner.requireActivity().applicationContext,
                "Manage Cards", "Quick Options"
            )
        }
    }
}
