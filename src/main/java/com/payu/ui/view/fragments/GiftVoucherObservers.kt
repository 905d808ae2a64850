/*
 * Maps posted values onto the payment options screen's views, mostly through two private helpers
 * that turn a flag or a text into VISIBLE or GONE. The two list observers do more: the quick list
 * is stored on the fragment and drawn by the fragment's own methods, while the recommended list
 * gets a freshly built horizontal row.
 */
package com.payu.ui.view.fragments

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.PaymentMode
import com.payu.ui.model.adapters.QuickOptionsAdapter

// Observers of the checkout's payment options screen (GiftVoucherFragment).

private fun show(view: View?, visible: Boolean?) {
    // Only true shows the view; false and null both give GONE, so a null flag hides the view
    // rather than leaving it as it was.
    view?.visibility = if (visible == true) View.VISIBLE else View.GONE
}

private fun showText(view: TextView?, text: String?) {
    view?.text = text
    // The text is written even when it is null or empty, so hiding the view also replaces whatever
    // text it showed before.
    view?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** The saved (quick) options: the first two, with "view all" when there are more. */
class QuickOptionsObserver(private val fragment: GiftVoucherFragment) : Observer<ArrayList<PaymentMode>?> {
    override fun onChanged(value: ArrayList<PaymentMode>?) {
        // Null and empty lists hide the whole quick options layout and leave fragment.paymentModes
        // at its earlier value.
        if (value.isNullOrEmpty()) {
            show(fragment.quickOptionsLayout, false)
            return
        }
        fragment.paymentModes = value
        // The list is stored before drawing; viewAllToggled decides whether showAllOptions or
        // showLimitedOptions draws it.
        if (fragment.viewAllToggled) fragment.showAllOptions(value) else fragment.showLimitedOptions(value)
    }
}

/** The recommended options, in a horizontal row. */
class RecommendedOptionsObserver(private val fragment: GiftVoucherFragment) : Observer<ArrayList<PaymentMode>?> {
    override fun onChanged(value: ArrayList<PaymentMode>?) {
        // Without a view model nothing changes, not even the layout's visibility, because the
        // adapter below needs the model.
        val model = fragment.viewModel ?: return
        // A fragment with no activity is handled like an empty list, which keeps requireActivity
        // below from throwing.
        if (value.isNullOrEmpty() || fragment.activity == null) {
            show(fragment.recommendedOptionLayout, false)
            return
        }
        // A new layout manager and adapter are made on every emission, so the row is rebuilt
        // rather than updated.
        fragment.recommendedOptionsRecycler?.layoutManager =
            LinearLayoutManager(fragment.context, RecyclerView.HORIZONTAL, false)
        fragment.recommendedOptionsRecycler?.adapter = QuickOptionsAdapter(fragment.requireActivity(), model, value)
        show(fragment.recommendedOptionLayout, true)
    }
}

/**
 * Shares recommendedOptionLayout with RecommendedOptionsObserver, so whichever of the two posts
 * last decides that layout's visibility.
 */
class RecommendedOptionsVisibilityObserver(private val fragment: GiftVoucherFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) = show(fragment.recommendedOptionLayout, value)
}

class CheckoutOptionsObserver(private val fragment: GiftVoucherFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) = show(fragment.checkoutOptionsLayout, value)
}

class SiSummaryObserver(private val fragment: GiftVoucherFragment) : Observer<String?> {
    override fun onChanged(value: String?) = showText(fragment.siSummaryTitle, value)
}

class GiftVoucherChangeOfferObserver(private val fragment: GiftVoucherFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) = show(fragment.changeOfferLayout, value)
}

class GlobalVaultPhoneObserver(private val fragment: GiftVoucherFragment) : Observer<String?> {
    override fun onChanged(value: String?) = showText(fragment.globalVaultPhoneText, value)
}

class GlobalVaultVisibilityObserver(private val fragment: GiftVoucherFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // The flag is stored before the view changes; null counts as false.
        fragment.showGlobalVault = value == true
        show(fragment.unlockSavedOptionsLayout, value)
    }
}

class GlobalVaultTitleObserver(private val fragment: GiftVoucherFragment) : Observer<String?> {
    /**
     * Only whether a title is present matters here; the title text itself is not written.
     */
    override fun onChanged(value: String?) = show(fragment.globalVaultTitleLayout, !value.isNullOrEmpty())
}

class UnlockSavedOptionsObserver(private val fragment: GiftVoucherFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) = show(fragment.unlockSavedOptionsContainer, value)
}

class UnlockSavedOptionsResultObserver(private val fragment: GiftVoucherFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        fragment.unlockSavedOptionsResultText?.text = value
        show(fragment.unlockSavedOptionsResultLayout, !value.isNullOrEmpty())
    }
}

class PhoneSettingObserver(private val fragment: GiftVoucherFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) = show(fragment.phoneSettingLayout, value)
}
