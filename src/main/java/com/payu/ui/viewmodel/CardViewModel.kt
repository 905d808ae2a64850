package com.payu.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.CardOption
import com.payu.base.models.CardScheme
import com.payu.base.models.ErrorResponse
import com.payu.base.models.ImageDetails
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.Utils

/**
 * State of the add-card screen: what the user typed (number, expiry, CVV, name), whether each
 * part is valid, and the LiveData the screen observes to show errors, enable the pay button,
 * tooltips and bottom sheets. Paying hands the card option to the gateway API layer.
 */
open class CardViewModel(application: Application, val payload: HashMap<String, Any?>) : AndroidViewModel(application) {
    @JvmField val appContext: Context = application.applicationContext

    @JvmField val cardBrand = MutableLiveData<CardScheme?>()
    @JvmField val CARD_BRAND_CHANGED = MutableLiveData<CardScheme?>()
    @JvmField val CARD_FOCUSED = MutableLiveData<Boolean>()
    @JvmField val CARD_VALID_EVENT = MutableLiveData<Boolean>()
    @JvmField val CARD_INPUT_ENABLED = MutableLiveData<Boolean>()
    @JvmField val CARD_INPUT_FOCUSED_EVENT = MutableLiveData<Boolean>()
    @JvmField val INPUT_SODEXO_ORDER_ID = MutableLiveData<String?>()
    @JvmField val INPUT_MAX_LENGTH = MutableLiveData<Int>()
    @JvmField val INPUT_VALID_LENGTH = MutableLiveData<Int>()
    @JvmField val INPUT_ERROR_MESSAGE = MutableLiveData<String?>()
    @JvmField val INPUT_ERROR_VISIBILITY = MutableLiveData<Boolean>()
    @JvmField val INPUT_FIELD_STATE = MutableLiveData<Boolean>()
    @JvmField val INPUT_FIELD_ERROR_BACKGROUND = MutableLiveData<Boolean>()
    @JvmField val EXPIRY_FIELD_ERROR_BACKGROUND = MutableLiveData<Boolean>()
    @JvmField val CVV_FIELD_ERROR_BACKGROUND = MutableLiveData<Boolean>()
    @JvmField val CVV_FIELD_VISIBILITY = MutableLiveData<Boolean>()
    @JvmField val NAME_ERROR_TEXT = MutableLiveData<String?>()
    @JvmField val MOBILE_ERROR_TEXT = MutableLiveData<String?>()
    @JvmField val MOBILE_FIELD_STROKE = MutableLiveData<Int>()
    @JvmField val VERIFY_ERROR_TEXT = MutableLiveData<String?>()
    @JvmField val PAY_BUTTON_ENABLED = MutableLiveData<Boolean>()
    @JvmField val CLOSE_TOOL_TIP = MutableLiveData<Boolean>()
    @JvmField val SHOW_EXPIRY_TOOL_TIP = MutableLiveData<ToolTipModel?>()
    @JvmField val SHOW_CVV_TOOL_TIP = MutableLiveData<ToolTipModel?>()
    @JvmField val SHOW_EMI_FIELD = MutableLiveData<Boolean>()
    @JvmField val START_DIALOG_EVENT = MutableLiveData<Int>()
    @JvmField val CONSENT_TEXT = MutableLiveData<String?>()
    @JvmField val PROGRESS_DIALOG_EVENT = MutableLiveData<Boolean>()
    @JvmField val PROGRESS_ENABLE_DISABLE = MutableLiveData<Boolean>()
    @JvmField val DISPLAY_ALERT_EVENT = MutableLiveData<String?>()
    @JvmField val RESPONSE_MESSAGE_EVENT = MutableLiveData<String?>()
    @JvmField val PAYU_ERROR_EVENT = MutableLiveData<ErrorResponse?>()
    @JvmField val EMI_BOTTOM_SHEET_VISIBLE = MutableLiveData<Boolean>()
    @JvmField val SHOW_SAVE_CARD_NUDGE_BOTTOMSHEET = MutableLiveData<Boolean>()
    @JvmField val SUBMIT_EMI_CARD = MutableLiveData<Boolean>()
    @JvmField val GO_TO_OTP_VIEW_EVENT = MutableLiveData<Boolean>()
    @JvmField val SAVE_CARD_CHECKBOX_VISIBILITY = MutableLiveData<Boolean>()
    @JvmField val SAVE_CARD_EVENT = MutableLiveData<Boolean>()
    @JvmField val IS_TOTAL_AMOUNT_ENABLED = MutableLiveData<Boolean>()
    @JvmField val EC_PAN_OFFER_FETCHED = MutableLiveData<Boolean>()
    @JvmField val EC_PAN_FIELD_ERROR = MutableLiveData<String?>()
    @JvmField val EC_PAN_FIELD_BACKGROUND = MutableLiveData<Boolean>()
    @JvmField val PAN_FIELD_VISIBILITY = MutableLiveData<Boolean>()
    @JvmField val IS_ISSUER_NOT_ELIGIBLE_VISIBILITY = MutableLiveData<Boolean>()
    @JvmField val SHOW_SAVED_CARD_DETAILS = MutableLiveData<Boolean>()
    @JvmField val IMAGE_EVENT = MutableLiveData<ImageDetails?>()
    @JvmField val TITLE_EVENT = MutableLiveData<String?>()
    @JvmField val VISIBILITY_EVENT = MutableLiveData<Boolean>()
    @JvmField val RESET_EVENT = MutableLiveData<Boolean>()
    @JvmField val DISMISS_EVENT = MutableLiveData<Boolean>()
    @JvmField val customNoteDetails = MutableLiveData<String?>()
    @JvmField val expiryErrorText = MutableLiveData<String?>()
    @JvmField val cvvErrorText = MutableLiveData<String?>()
    @JvmField val nameEnabled = MutableLiveData<Boolean>()
    @JvmField val emiSwitchChecked = MutableLiveData<Boolean>()
    @JvmField val hideSavedCheckbox = MutableLiveData<Boolean>()
    @JvmField val showSavedCheckbox = MutableLiveData<Boolean>()
    @JvmField val cvvValidity = MutableLiveData<Boolean>()
    @JvmField val expiryValidity = MutableLiveData<Boolean>()
    @JvmField val proceedClicked = MutableLiveData<Boolean>()

    /** The card as typed; defaultCardOption is the one paid with when the user saves the card. */
    @JvmField var cardOption: CardOption = CardOption().apply { paymentType = PaymentType.CARD }
    @JvmField var defaultCardOption: CardOption = CardOption().apply { paymentType = PaymentType.CARD }
    @JvmField var paymentOption: PaymentOption? = cardOption
    @JvmField var selectedPaymentOption: PaymentOption? = null
    @JvmField var initiatedFrom: String = ""
    @JvmField var issuer: String? = null
    @JvmField val cardNumberSeparator: String = " "
    @JvmField var expiry: String = ""
    @JvmField var cvv: String = ""
    @JvmField var isCardSat = false
    @JvmField var isExpirySat = false
    @JvmField var isCvvSat = false
    @JvmField var isNameOnCardValid = true
    @JvmField var isBankDown: Boolean? = false
    @JvmField var isCardSupported = true
    @JvmField var isSubmitting = false
    @JvmField var skipSaveCard = false
    @JvmField var showSaveCardNudgeBottomSheet = false
    @JvmField var isExpiryEnabled = false
    @JvmField var cvvEnabled = false
    @JvmField var isEmiSwitchChecked = false

    /** The card number field gains (show) or loses focus; leaving it with a number that fails its check shows the error. */
    fun loadKeyboard(show: Boolean) {
        CARD_FOCUSED.value = show
        if (!show) checkEligibility(false)
    }

    /** A new card number: Luhn-valid numbers of 12 or more digits count as complete. */
    open fun onCardNumberChanged(text: String) {
        val digits = text.filter { it.isDigit() }
        cardOption.cardNumber = digits
        isCardSat = Utils.luhn(digits)
        INPUT_ERROR_MESSAGE.value = null
        CARD_VALID_EVENT.value = isCardSat
        checkValidity()
    }

    /** Expiry as MM/YY with a month from 01 to 12. */
    fun monitorExpiry() {
        isExpirySat = Utils.isValidExpiry(expiry)
        if (isExpirySat) {
            cardOption.expiryMonth = expiry.substring(0, 2)
            cardOption.expiryYear = expiry.substring(3)
        }
        checkValidity()
    }

    /** CVV of 3 digits (4 for Amex). */
    fun monitorCvv() {
        val length = if (cardBrand.value == CardScheme.AMEX) 4 else 3
        isCvvSat = cvv.length == length && cvv.all { it.isDigit() }
        cardOption.cvv = cvv
        checkValidity()
    }

    fun showCardNumberError() {
        INPUT_ERROR_MESSAGE.value = appContext.getString(com.payu.ui.R.string.payu_invalid_card_number)
        INPUT_FIELD_ERROR_BACKGROUND.value = true
    }

    /** Pay is enabled once every part of the card is valid. */
    open fun checkValidity() {
        PAY_BUTTON_ENABLED.value = isCardSat && isExpirySat && isCvvSat && isNameOnCardValid
    }

    /** EMI eligibility is rechecked when the card field loses focus. */
    open fun checkEligibility(hasFocus: Boolean) {
        if (!hasFocus && !isCardSat && cardOption.cardNumber.isNotEmpty()) showCardNumberError()
    }

    open fun isEmiPayment(): Boolean = false

    /** Hands the card to the gateway API layer, when there is one. */
    open fun makePayment() {
        isSubmitting = true
        PROGRESS_DIALOG_EVENT.value = true
        val option = if (cardOption.shouldSaveCard) defaultCardOption.apply {
            cardNumber = cardOption.cardNumber
            expiryMonth = cardOption.expiryMonth
            expiryYear = cardOption.expiryYear
            cvv = cardOption.cvv
            nameOnCard = cardOption.nameOnCard
        } else cardOption
        SdkUiInitializer.apiLayer?.updatePaymentState(Utils.getPaymentModel(option, null), null)
        PROGRESS_DIALOG_EVENT.value = false
        isSubmitting = false
    }

    /** The close icon of a bottom sheet: the EMI tenure and save-card sheets close. */
    fun handleClick() {
        EMI_BOTTOM_SHEET_VISIBLE.value = false
        SHOW_SAVE_CARD_NUDGE_BOTTOMSHEET.value = false
    }

    fun clearCardBinInfo() {
        cardOption.cardBinInfo = null
        cardBrand.value = null
    }

    fun reset() {
        cardOption = CardOption().apply { paymentType = PaymentType.CARD }
        isCardSat = false
        isExpirySat = false
        isCvvSat = false
        RESET_EVENT.value = true
        checkValidity()
    }

    /** A one-off event from the activity (such as a payment result) ends the submit in progress. */
    fun onEventReceived() {
        isSubmitting = false
        PROGRESS_DIALOG_EVENT.value = false
    }
}
