/*
 * Reads a PaymentModel from the payload and takes its option, flow state, payment type and option
 * list at construction; all of them are null when the model is missing. The input methods check
 * phone numbers with Utils.isValidPhoneNumber and push the outcome into LiveData for the form.
 * payWithPhone wraps the current option and flow state in a new PaymentModel and hands it to
 * SdkUiInitializer.apiLayer. validateOption can replace paymentOption later, and selectedOption
 * always returns its current value.
 */
package com.payu.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.ErrorResponse
import com.payu.base.models.ImageDetails
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.Utils

/**
 * State of the phone / VPA input form (wallet, UPI, EMI and BNPL eligibility): the option passed
 * in under "paymentModel", what was typed, whether it is valid, and the LiveData the form observes.
 * Paying hands the option to the gateway API layer.
 */
class WalletViewModel(application: Application, payload: HashMap<String, Any?>) :
    AndroidViewModel(application) {
    @JvmField val context: Context = application.applicationContext
    @JvmField val paymentModel: PaymentModel? = payload["paymentModel"] as? PaymentModel
    @JvmField var paymentOption: PaymentOption? = paymentModel?.paymentOption
    @JvmField var paymentFlowState: PaymentFlowState? = paymentModel?.paymentFlowState
    /**
     * This line and the next are computed once, from the option at construction, and are not
     * recomputed when validateOption replaces paymentOption.
     */
    @JvmField var paymentType: PaymentType? = paymentOption?.paymentType
    @JvmField var paymentOptions: ArrayList<PaymentOption>? = paymentOption?.optionList

    @JvmField var isHintPickerShown = false
    @JvmField var isTextEdited = false
    @JvmField var inputText: String? = null
    /**
     * Holds the last number given to verifyNumber or payWithPhone.
     */
    @JvmField var phoneNumber: String? = null
    @JvmField var isPhoneVerified = false
    @JvmField val offerItemsList = ArrayList<String>()
    @JvmField val upiHandles = ArrayList<String>()
    @JvmField val filteredHandles = ArrayList<String>()

    @JvmField val editTextTextData = MutableLiveData<String?>()
    @JvmField val viewTextData = MutableLiveData<String?>()
    @JvmField val kTextData = MutableLiveData<String?>()
    @JvmField val hintTextData = MutableLiveData<String?>()
    @JvmField val linearVisibilityData = MutableLiveData<Boolean>()
    @JvmField val logoImageData = MutableLiveData<ImageDetails?>()
    @JvmField val inputTypeData = MutableLiveData<Int>()
    @JvmField val viewEnableData = MutableLiveData<Boolean>()
    @JvmField val buttonStateData = MutableLiveData<Boolean>()
    @JvmField val progressBarData = MutableLiveData<Boolean>()
    @JvmField val imageVisibilityData = MutableLiveData<Boolean>()
    @JvmField val goneVisibilityData = MutableLiveData<Boolean>()
    @JvmField val rootStrokeData = MutableLiveData<Boolean>()
    @JvmField val hintPickerData = MutableLiveData<Boolean>()
    @JvmField val textData = MutableLiveData<String?>()
    @JvmField val textColorData = MutableLiveData<Int>()
    @JvmField val keyboardVisibilityData = MutableLiveData<Boolean>()
    @JvmField val textViewToggleData = MutableLiveData<Boolean>()
    @JvmField val layoutVisibilityData = MutableLiveData<Boolean>()
    @JvmField val editTextStateData = MutableLiveData<String?>()
    @JvmField val inputLengthData = MutableLiveData<Int>()
    @JvmField val textViewVisibilityData = MutableLiveData<Boolean>()
    @JvmField val errorTextData = MutableLiveData<String?>()
    @JvmField val textColor2Data = MutableLiveData<Int>()
    @JvmField val stringTextData = MutableLiveData<String?>()
    @JvmField val shakeData = MutableLiveData<Boolean>()
    @JvmField val horizontalAdapterData = MutableLiveData<Boolean>()
    @JvmField val cursorPositionData = MutableLiveData<Int>()
    @JvmField val emiErrorData = MutableLiveData<ErrorResponse?>()

    @JvmField val showError = MutableLiveData<Boolean>()
    @JvmField val verifyVisible = MutableLiveData<Boolean>()
    @JvmField val phoneValid = MutableLiveData<Boolean>()
    @JvmField val hintVisible = MutableLiveData<Boolean>()
    @JvmField val hintColor = MutableLiveData<Int>()
    @JvmField val payEnabled = MutableLiveData<Boolean>()
    @JvmField val showSuggestions = MutableLiveData<Boolean>()
    @JvmField val showNumberHint = MutableLiveData<Boolean>()

    val selectedOption: PaymentOption? get() = paymentOption

    fun setPhoneFocus(hasFocus: Boolean) {
        // The keyboard state follows focus in both directions.
        keyboardVisibilityData.value = hasFocus
        // An empty field asks for the phone number picker once.
        if (hasFocus && editTextStateData.value.isNullOrEmpty() && !isHintPickerShown) {
            // Set before posting, so later focus changes on an empty field do not reopen the
            // picker for the life of this view model.
            isHintPickerShown = true
            hintPickerData.value = true
        }
    }

    /** Checks the number's form; the gateway's eligibility check is not available here. */
    fun verifyNumber(phone: String?) {
        phoneNumber = phone
        // On a valid number the error clears and the button enables. On an invalid one the
        // localized error shows and the button disables. In both cases the progress bar stops.
        val valid = Utils.isValidPhoneNumber(phone)
        isPhoneVerified = valid
        errorTextData.value = if (valid) null else context.getString(R.string.payu_invalid_mobile_number)
        buttonStateData.value = valid
        progressBarData.value = false
    }

    /** Pays with the selected option and [phone] through the gateway API layer. */
    fun payWithPhone(phone: String) {
        phoneNumber = phone
        // With no option, the number is still stored but nothing is sent and the progress bar is
        // not touched.
        val option = paymentOption ?: return
        // Progress starts here and is not stopped anywhere in this class.
        progressBarData.value = true
        // When apiLayer is null, the safe call skips the request.
        SdkUiInitializer.apiLayer?.updatePaymentState(PaymentModel().also {
            it.paymentOption = option
            it.paymentFlowState = paymentFlowState
        }, null)
    }

    /** Marks [option] chosen when [input] is a valid phone number and the option is eligible. */
    fun validateOption(option: PaymentOption, input: String, isEligible: Boolean) {
        paymentOption = option
        // Both conditions must hold. For example, an eligible option with the input "12345" still
        // leaves pay disabled if isValidPhoneNumber rejects it.
        payEnabled.value = isEligible && Utils.isValidPhoneNumber(input)
    }

    /** Picks [vpa] from the handle suggestions. */
    fun selectVpa(vpa: String) {
        inputText = vpa
        showSuggestions.value = false
        // Choosing a suggestion enables pay without checking the VPA's form.
        payEnabled.value = true
    }

    /** Re-checks the current input, e.g. after an offer changed. */
    fun processInput(input: String) {
        inputText = input
        // A valid phone number, or any text that contains '@', enables the button. For example,
        // "abc@ybl" passes on the '@' alone.
        buttonStateData.value = Utils.isValidPhoneNumber(input) || input.contains('@')
    }
}
