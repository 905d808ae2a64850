package com.payu.ui.view.fragments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.base.models.ErrorResponse
import com.payu.ui.R
import com.payu.ui.model.utils.ViewUtils

// Observers of the phone number form (InputFormFragment).

/** The wallet's name above the form. */
class ViewTextObserver(private val fragment: InputFormFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        fragment.walletNameView?.text = value
        fragment.footerWalletNameView?.text = value
    }
}

/** The colour (a colour resource) of the "verify" link. */
class TextColorObserver3(private val fragment: InputFormFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        val context = fragment.context ?: return
        if (value != null) fragment.verifyNumberView?.setTextColor(ContextCompat.getColor(context, value))
    }
}

/** "Offer applied" shows while the selected offer applies to this option. */
class OfferVisibilityObserver(private val fragment: InputFormFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        fragment.offerAppliedView?.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}

/** An eligibility error from the gateway, as a snackbar. */
class EmiErrorSnackbarObserver(private val fragment: InputFormFragment) : Observer<ErrorResponse?> {
    override fun onChanged(value: ErrorResponse?) {
        if (value != null) ViewUtils.showSnackBar(value.errorMessage, R.drawable.payu_cards, fragment.activity)
    }
}
