/*
 * Extends CardViewModel with the extra EMI inputs (mobile number, Bajaj card number, PAN) and acts
 * as the VerifyServiceListener for the gateway's eligibility answer. eligibilityDetails stores the
 * verdict, sets or clears the verify error and then re-runs checkValidity, so the pay button
 * always reflects the latest answer.
 */
package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.payu.base.listeners.VerifyServiceListener
import com.payu.base.models.ApiResponse
import com.payu.base.models.PaymentOption

/**
 * The card screen of an EMI option that needs more than a card: a mobile number, or a Bajaj EMI
 * card number and PAN, checked for eligibility with the gateway before paying.
 */
class SavedCardViewModel(application: Application, payload: HashMap<String, Any?>) :
    CardViewModel(application, payload), VerifyServiceListener {

    @Suppress("UNCHECKED_CAST")
    @JvmField val emiList: ArrayList<PaymentOption> = (payload["emiList"] as? ArrayList<PaymentOption>) ?: ArrayList()
    @JvmField var mobileNumber: String = ""
    @JvmField var isMobileValid = false
    @JvmField var bajajCardNumber: String = ""
    @JvmField var panNumber: String = ""
    @JvmField var isPanNumberValid = false
    @JvmField var isFieldEdited = false
    @JvmField var isEligibilityVerified = false

    @JvmField val EMI_OFFER_TEXT = MutableLiveData<String?>()
    @JvmField val SHOW_EMI_TENURE = MutableLiveData<Boolean>()
    @JvmField val EMI_INTEREST_TEXT = MutableLiveData<String?>()
    @JvmField val TENURE_LIST_EVENT = MutableLiveData<ArrayList<PaymentOption>?>()
    @JvmField val INSTALLMENT_TEXT = MutableLiveData<String?>()
    @JvmField val EMI_FOOTER_VISIBILITY = MutableLiveData<Boolean>()
    @JvmField val SWITCH_EMI_TEXT = MutableLiveData<String?>()
    @JvmField val LOW_ELIGIBLE_ISSUER_EVENT = MutableLiveData<Boolean>()
    @JvmField val CHANGE_OFFER_EVENT = MutableLiveData<Boolean>()
    @JvmField val CHECK_OFFER_EVENT = MutableLiveData<Boolean>()
    @JvmField val ALLOW_EMI_ALERT_VISIBILITY = MutableLiveData<Boolean>()
    @JvmField val HIDE_FIELDS_NUDGE_BOTTOMSHEET = MutableLiveData<Boolean>()

    override fun checkValidity() {
        // Pay needs isCardSat or a valid mobile, and, once a field was edited, a verified
        // eligibility. For example, a valid mobile with an edited field and no answer yet gives
        // false; an eligible answer then turns it true.
        PAY_BUTTON_ENABLED.value = (isCardSat || isMobileValid) && (!isFieldEdited || isEligibilityVerified)
    }

    override fun isEmiPayment(): Boolean = true

    override fun eligibilityDetails(apiResponse: ApiResponse) {
        // The eligibility call has returned, so the progress indicator stops whatever the verdict.
        PROGRESS_ENABLE_DISABLE.value = false
        // A null isEligible counts as not eligible.
        isEligibilityVerified = apiResponse.isEligible == true
        // An eligible answer clears any earlier error; otherwise the gateway's message is shown,
        // which may itself be null.
        VERIFY_ERROR_TEXT.value = if (isEligibilityVerified) null else apiResponse.errorMessage
        checkValidity()
    }
}
