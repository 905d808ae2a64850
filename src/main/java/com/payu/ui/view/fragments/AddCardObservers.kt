/*
 * Observers and click listeners that each apply one LiveData value of the add-card screen to
 * AddCardFragment's views, plus three private helpers they share. Error texts go through
 * showFieldError, which pairs the message with a red or a plain stroke; plain texts go through
 * showText, which hides the view for null or empty; visibility flags go through show, where only
 * true means VISIBLE. Several observers move focus from card number to expiry to CVV as each field
 * becomes valid, while others open or close bottom sheets and tooltips or submit the card through
 * the fragment and ViewUtils. Most of them treat a null value like false or absent.
 */
package com.payu.ui.view.fragments

import android.text.InputFilter
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.payu.base.models.CardScheme
import com.payu.base.models.PaymentOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.ViewUtils

// Observers of the add-card screen (AddCardFragment) that apply one view model value to one of
// its views.

/** Shows a text under a field, or hides it for null; the field's stroke turns red with it. */
private fun AddCardFragment.showFieldError(errorView: TextView?, strokeView: View?, message: String?) {
    // The context checks keep requireContext from throwing when a value arrives while the fragment
    // is detached.
    if (message == null) {
        errorView?.visibility = View.GONE
        if (context != null) ViewUtils.updateStrokeColor(requireContext(), strokeView)
    } else {
        errorView?.text = message
        errorView?.visibility = View.VISIBLE
        // The red colour resource marks the error; clearing it goes back to the plain stroke of
        // the two-argument updateStrokeColor.
        if (context != null) ViewUtils.updateStrokeColor(requireContext(), strokeView, R.color.payu_color_de350b)
    }
}

private fun showText(view: TextView?, text: String?) {
    view?.text = text
    // Null and empty text both hide: showText(view, "") leaves the view GONE.
    view?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

private fun show(view: View?, visible: Boolean?) {
    // Null counts as hidden, since only true shows the view.
    view?.visibility = if (visible == true) View.VISIBLE else View.GONE
}

/** A new card brand sets the CVV length: 4 digits for Amex, 3 for the others. */
class CardBrandChangedObserver(private val fragment: AddCardFragment) : Observer<CardScheme?> {
    override fun onChanged(value: CardScheme?) {
        // Any other scheme, and a null one, gives 3.
        val length = if (value == CardScheme.AMEX) 4 else 3
        // Replaces all of the field's input filters with this single length filter.
        fragment.cvvEditText?.filters = arrayOf(InputFilter.LengthFilter(length))
    }
}

/** A complete, valid card number moves focus on to the expiry. */
class CardValidObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Only when the card field still has focus, so a valid number posted while the user is in
        // another field does not pull focus away.
        if (value == true && fragment.cardNumberEditText?.hasFocus() == true) fragment.expiryEditText?.requestFocus()
    }
}

class ExpiryValidityObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // The same chain one step on: a valid expiry typed in its own field hands focus to the
        // CVV.
        if (value == true && fragment.expiryEditText?.hasFocus() == true) fragment.cvvEditText?.requestFocus()
    }
}

class CvvValidityObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // The last link: a valid CVV gives up focus, which ends the chain.
        if (value == true && fragment.cvvEditText?.hasFocus() == true) fragment.cvvEditText?.clearFocus()
    }
}

class NameErrorTextObserver(private val fragment: AddCardFragment) : Observer<String?> {
    /**
     * No error view is passed, so only the name field's stroke changes and the message text itself
     * is not shown.
     */
    override fun onChanged(value: String?) = fragment.showFieldError(null, fragment.nameOnCardLayout, value)
}

class ExpiryErrorTextObserver(private val fragment: AddCardFragment) : Observer<String?> {
    override fun onChanged(value: String?) = fragment.showFieldError(fragment.expiryErrorView, fragment.expiryLayout, value)
}

class CvvErrorTextObserver(private val fragment: AddCardFragment) : Observer<String?> {
    override fun onChanged(value: String?) = fragment.showFieldError(fragment.cvvErrorView, fragment.cvvLayout, value)
}

class MobileErrorTextObserver(private val fragment: AddCardFragment) : Observer<String?> {
    override fun onChanged(value: String?) = fragment.showFieldError(fragment.mobileErrorView, fragment.mobileNumberLayout, value)
}

class PanFieldErrorObserver(private val fragment: AddCardFragment) : Observer<String?> {
    override fun onChanged(value: String?) = fragment.showFieldError(fragment.panErrorView, fragment.panNumberLayout, value)
}

/** The stroke colour (a colour resource) of the mobile number field. */
class MobileFieldStrokeObserver(private val fragment: AddCardFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        // Null is ignored; the value is a colour resource id, not a colour.
        if (value != null && fragment.context != null)
            ViewUtils.updateStrokeColor(fragment.requireContext(), fragment.mobileNumberLayout, value)
    }
}

/** True highlights the PAN field in the theme colour; false restores the plain stroke. */
class PanFieldBackgroundObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (fragment.context == null) return
        // The merchant's primary colour when it is set and parsable, otherwise the theme's primary
        // resource.
        if (value == true) ViewUtils.updateStrokeColor(
            fragment.requireContext(), fragment.panNumberLayout,
            SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary
        ) else ViewUtils.updateStrokeColor(fragment.requireContext(), fragment.panNumberLayout)
    }
}

class PanFieldVisibilityObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        show(fragment.panNumberLayout, value)
        show(fragment.panNumberLabel, value)
    }
}

/** Once an offer for the PAN is known, the PAN field is asked for. */
class PanOfferFetchedObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Reuses the visibility observer to show the PAN field and its label; false or null
        // changes nothing.
        if (value == true) PanFieldVisibilityObserver(fragment).onChanged(true)
    }
}

/** The card's issuer cannot pay in EMI: the notice under the card shows. */
class IssuerNotEligibleObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) = show(fragment.verifyErrorLayout, value)
}

/**
 * IssuerNotEligibleObserver, LowEligibleIssuerObserver and EmiAlertVisibilityObserver all drive
 * the same verifyErrorLayout, so the last value posted by any of them decides its visibility.
 */
class LowEligibleIssuerObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) = show(fragment.verifyErrorLayout, value)
}

class EmiAlertVisibilityObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) = show(fragment.verifyErrorLayout, value)
}

class InputErrorVisibilityObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    /**
     * Toggles offerTextView, not an input field.
     */
    override fun onChanged(value: Boolean?) = show(fragment.offerTextView, value)
}

class ConsentTextObserver(private val fragment: AddCardFragment) : Observer<String?> {
    override fun onChanged(value: String?) = showText(fragment.consentTextView, value)
}

/** The merchant's note for this payment type, shown in the summary line above the form. */
class CustomNoteDetailsObserver(private val fragment: AddCardFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        showText(fragment.siSummaryTitle, value)
        // The summary block follows the text: null or empty hides both the title and its layout.
        show(fragment.siSummaryLayout, !value.isNullOrEmpty())
    }
}

class TitleObserver(private val fragment: AddCardFragment) : Observer<String?> {
    override fun onChanged(value: String?) = showText(fragment.addNewCardTitle, value)
}

class SwitchEmiTextObserver(private val fragment: AddCardFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        fragment.emiSwitch?.text = value
    }
}

class EmiSwitchCheckedObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Null unchecks the switch.
        fragment.emiSwitch?.isChecked = value == true
    }
}

class EmiFieldVisibilityObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) = show(fragment.switchEmiLayout, value)
}

class ShowSavedCheckboxObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) = show(fragment.switchSaveCardLayout, value)
}

class CvvFieldVisibilityObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) = show(fragment.cvvLayout, value)
}

class CardInputEnabledObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Only false disables; true and null keep the card number editable.
        fragment.cardNumberEditText?.isEnabled = value != false
    }
}

class TenureListObserver(private val fragment: AddCardFragment) : Observer<ArrayList<PaymentOption>?> {
    override fun onChanged(value: ArrayList<PaymentOption>?) {
        // A null list keeps the adapter's current list.
        if (value != null) fragment.emiTenuresAdapter?.setList(value)
    }
}

class ExpiryToolTipObserver(private val fragment: AddCardFragment) : Observer<ToolTipModel?> {
    override fun onChanged(value: ToolTipModel?) {
        // The tooltip drops from the expiry help icon with no title override, so the model's own
        // title is shown.
        if (value != null && fragment.activity != null)
            ViewUtils.showImageToolTip(fragment.requireActivity(), fragment.expiryToolTipIcon, null, value)
    }
}

class CloseToolTipObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Only true closes; ViewUtils holds the single open tooltip.
        if (value == true) ViewUtils.hideToolTip()
    }
}

class DisplayAlertObserver(private val fragment: AddCardFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val context = fragment.context
        // A long toast of the text; a null or empty text, or a detached fragment, shows nothing.
        if (!value.isNullOrEmpty() && context != null) Toast.makeText(context, value, Toast.LENGTH_LONG).show()
    }
}

/** The EMI tenure sheet: true opens it, false closes the sheet that is open. */
class EmiBottomSheetVisibilityObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // True hands the tenure layout resource to InstallmentSheetObserver; false and null both
        // dismiss the fragment's current sheet.
        if (value == true) InstallmentSheetObserver(fragment).onChanged(R.layout.layout_emi_tenure)
        else fragment.bottomSheet?.dismissAllowingStateLoss()
    }
}

/** The save-card nudge: the sheet itself is opened by START_DIALOG_EVENT; false closes it. */
class BottomSheetObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Only false acts; true and null leave the sheet as it is.
        if (value == false) fragment.bottomSheet?.dismissAllowingStateLoss()
    }
}

/**
 * Kotlin interface delegation gives the EMI sheet exactly the behaviour of BottomSheetObserver.
 */
class EmiBottomSheetObserver(fragment: AddCardFragment) : Observer<Boolean?> by BottomSheetObserver(fragment)

class SubmitEmiCardObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Only true submits.
        if (value == true) fragment.submitCard()
    }
}

/** The gateway's OTP screen follows: the keyboard is put away. */
class OtpViewObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // ViewUtils.hideSoftKeyboard falls back to the decor view when nothing has focus, and does
        // nothing for a detached fragment.
        if (value == true) ViewUtils.hideSoftKeyboard(fragment.activity)
    }
}

class EmiChangeOfferObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Only true asks the activity view model to change the offer.
        if (value == true) fragment.activityCardViewModel?.changeOffer()
    }
}

/** An offer to check against the card: the form is submitted, which validates the offer first. */
class CheckOfferObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) fragment.submitCard()
    }
}

/** True clears every field of the form. */
class ResetObserver(private val fragment: AddCardFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Null and false leave the form untouched.
        if (value != true) return
        // Clears card number, expiry, CVV and name in that order; a missing field is skipped.
        fragment.cardNumberEditText?.text?.clear()
        fragment.expiryEditText?.text?.clear()
        fragment.cvvEditText?.text?.clear()
        fragment.nameOnCardEditText?.text?.clear()
    }
}

/** "Back" on the saved-card nudge closes it. */
class NudgeBackClickListener(private val fragment: AddCardFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Dismissing with state loss allowed keeps the tap working even after the state has been
        // saved.
        fragment.bottomSheet?.dismissAllowingStateLoss()
    }
}

/** "Continue without saving" on the nudge pays without saving the card. */
class ContinueWithoutSavingClickListener(private val fragment: AddCardFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The card is marked not to be saved before submitting, so submitCard reads the false
        // flag.
        fragment.cardViewModel?.cardOption?.shouldSaveCard = false
        // The sheet closes first, then the card is submitted.
        fragment.bottomSheet?.dismissAllowingStateLoss()
        fragment.submitCard()
    }
}
