package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * State of the bank account form (account type, verification mode): whether the account type is
 * valid, the chosen verification mode, and whether the form may be submitted.
 */
class PaymentMethodViewModel(application: Application, payload: HashMap<String, Any?>) :
    AndroidViewModel(application) {
    @JvmField var accountTypeValid = false
    @JvmField var verificationMode: String? = null
    @JvmField val payButtonEnabled = MutableLiveData<Boolean>()
    @JvmField val actionEvent = MutableLiveData<Event>()

    /** Enables submitting once the account type is valid and a verification mode is chosen. */
    fun validate() {
        payButtonEnabled.value = accountTypeValid && verificationMode != null
    }

    fun onPaymentModeClicked(mode: String) {
        verificationMode = mode
        validate()
    }

    fun onPaymentOptionSelected(option: String) = onPaymentModeClicked(option)

    fun performAction() {
        if (payButtonEnabled.value == true) actionEvent.value = Event()
    }
}
