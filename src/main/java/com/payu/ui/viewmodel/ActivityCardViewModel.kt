package com.payu.ui.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.listeners.OnFetchPaymentOptionsListener
import com.payu.base.models.CardBinInfo
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.FragmentModel
import com.payu.ui.model.utils.Utils

/**
 * State the checkout activity shares with all its screens: the payment options to show, the offer
 * and charges, the screen to open next (FragmentModel), bottom sheets, and the gift voucher and
 * global vault sign-in state.
 */
class ActivityCardViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val application: Application = application
    @JvmField val CARD_BIN_LIVEDATA = MutableLiveData<Boolean>()
    @JvmField val IS_EMI_SELECTED_EVENT = MutableLiveData<Boolean>()
    @JvmField val OFFER_INFO_LIVEDATA = MutableLiveData<Boolean>()
    @JvmField val cardsLoaded = MutableLiveData<ArrayList<SavedCardOption>?>()
    @JvmField val currentLanguage = MutableLiveData<FragmentModel?>()
    @JvmField val replaceFragmentLiveData = MutableLiveData<FragmentModel>()
    @JvmField val toggleLiveData = MutableLiveData<Boolean>()
    @JvmField val globalVaultPhone = MutableLiveData<String?>()
    @JvmField val globalVaultTitle = MutableLiveData<String?>()
    @JvmField val globalVaultVisible = MutableLiveData<Boolean>()
    @JvmField val loginStatus = MutableLiveData<Boolean?>()
    @JvmField val offerInfo = MutableLiveData<Boolean>()
    @JvmField val offerMessage = MutableLiveData<Event>()
    @JvmField val offerVisibility = MutableLiveData<Boolean>()
    @JvmField val otherOptions = MutableLiveData<ArrayList<PaymentMode>?>()
    @JvmField val placeRequestText = MutableLiveData<ArrayList<PaymentMode>?>()
    @JvmField val recommendedOptions = MutableLiveData<ArrayList<PaymentMode>?>()
    @JvmField val paymentEvent = MutableLiveData<Event>()
    @JvmField val paymentLevel = MutableLiveData<String?>()
    @JvmField val paymentTypeChange = MutableLiveData<Boolean>()
    @JvmField val paymentTypeText = MutableLiveData<String?>()
    @JvmField val phoneSetting = MutableLiveData<Boolean>()
    @JvmField val showBottomSheet = MutableLiveData<Pair<Int, Any?>>()
    @JvmField val showChangeOffer = MutableLiveData<Boolean>()
    @JvmField val showCheckoutOptions = MutableLiveData<Boolean>()
    @JvmField val showRecommendedOptions = MutableLiveData<Boolean>()
    @JvmField val siSummary = MutableLiveData<String?>()
    @JvmField val stateLabel = MutableLiveData<String?>()
    @JvmField val unlockSavedOptions = MutableLiveData<Boolean>()
    @JvmField val unlockSavedOptionsResult = MutableLiveData<String?>()
    @JvmField val userLoggedOut = MutableLiveData<Boolean>()
    @JvmField val screenName = MutableLiveData<String?>()

    /** The screen to open next; the checkout activity shows each value it receives. */
    @JvmField val fragmentModel = MutableLiveData<FragmentModel?>()
    /** Signed in as a guest (gift vouchers and global vault unavailable). */
    @JvmField var guestLoginStatus: Boolean? = true
    @JvmField var cardBinInfo: CardBinInfo? = null
    @JvmField var additionalCharge: Double? = null
    @JvmField var gst: Double? = null
    @JvmField var isOfferApplied = false
    @JvmField var isEnachPayment = false
    @JvmField var isBottomSheetOpen = false
    @JvmField var isProcessing = false

    /** Asks the gateway API layer for the payment modes: quick (saved) ones and the others. */
    fun fetchPaymentOptions() {
        SdkUiInitializer.apiLayer?.fetchPaymentOptions(object : OnFetchPaymentOptionsListener {
            override fun onPaymentOptionsFetched(quickOptions: ArrayList<PaymentMode>?, otherOptions: ArrayList<PaymentMode>?) {
                placeRequestText.value = quickOptions
                this@ActivityCardViewModel.otherOptions.value = otherOptions
            }
        })
    }

    fun showFragment(fragment: Fragment, tag: String?) {
        fragmentModel.value = FragmentModel().apply {
            this.fragment = fragment
            this.tag = tag
        }
    }

    /** The signed-in user's token for buy-now-pay-later eligibility, when there is one. */
    @JvmField var bnplToken: String? = null
    /** The option chosen on a tile that opens no sheet, paid by [proceed]. */
    @JvmField var pendingPaymentOption: PaymentOption? = null

    fun clearPayment() {
        pendingPaymentOption = null
    }

    /** Pays with the option chosen last, if any. */
    fun proceed(activity: android.app.Activity) {
        if (activity.isFinishing) return
        proceedWithPaymentOption(pendingPaymentOption?.paymentType, pendingPaymentOption)
    }

    /** Pays with an option chosen on a screen (a quick option, a saved card). */
    fun proceedWithPaymentOption(paymentType: PaymentType?, paymentOption: PaymentOption?) {
        if (paymentOption == null) return
        paymentOption.paymentType = paymentOption.paymentType ?: paymentType
        SdkUiInitializer.apiLayer?.updatePaymentState(Utils.getPaymentModel(paymentOption, null), null)
    }

    fun onQuickOptionSelected(paymentMode: PaymentMode) {
        proceedWithPaymentOption(paymentMode.type, paymentMode.optionDetail?.firstOrNull())
    }

    fun selectEmi(options: ArrayList<PaymentOption>, paymentType: PaymentType) {
        IS_EMI_SELECTED_EVENT.value = options.isNotEmpty() && paymentType == PaymentType.EMI
    }

    fun updateSodexoCard(option: SodexoCardOption) {
        proceedWithPaymentOption(PaymentType.SODEXO, option)
    }

    fun setCharges(additionalCharge: Double?, gst: Double?) {
        this.additionalCharge = additionalCharge
        this.gst = gst
    }

    fun updateCharges(additionalCharge: Double?, gst: Double?, isEnach: Boolean) {
        setCharges(additionalCharge, gst)
        isEnachPayment = isEnach
    }

    fun setEnachPayment(isEnach: Boolean) {
        isEnachPayment = isEnach
    }

    @JvmField var currencyCode: String? = null
    @JvmField var amount: Double? = null
    @JvmField var cardNumber: String? = null
    @JvmField var cardExpiry: String? = null

    /** The amount to pay, in [currencyCode], as the card screen reports it. */
    fun updateAmount(currencyCode: String?, amount: Double?) {
        this.currencyCode = currencyCode
        this.amount = amount
    }

    /** The card number and expiry typed on the card screen, kept for the BIN lookup. */
    fun updateCardInput(cardNumber: String?, cardExpiry: String?) {
        this.cardNumber = cardNumber
        this.cardExpiry = cardExpiry
    }

    /** Notes which bottom sheet the checkout screen is about to show. */
    fun updateViewStates(logoutBottomSheet: Boolean = false) {
        isBottomSheetOpen = logoutBottomSheet
    }

    fun setBottomSheetOpen(open: Boolean) {
        isBottomSheetOpen = open
    }

    fun setProcessing(processing: Boolean) {
        isProcessing = processing
    }

    fun setOfferApplied(applied: Boolean) {
        isOfferApplied = applied
        offerInfo.value = applied && InternalConfig.offerInfo != null
    }

    fun onOfferValidated(valid: Boolean) {
        setOfferApplied(valid)
        OFFER_INFO_LIVEDATA.value = valid
    }

    /** The user wants another offer: the offer list opens. */
    fun changeOffer() {
        showChangeOffer.value = true
    }

    fun chooseOffer() = changeOffer()

    fun onChangeOfferClicked() = changeOffer()

    fun onUpiViewClicked() {
        paymentTypeChange.value = true
    }

    fun logoutGiftVoucher() {
        Utils.removeUserToken(getApplication())
        userLoggedOut.value = true
    }

    /** Loads the checkout again (after signing out). */
    fun refreshCheckout() {
        showCheckoutOptions.value = true
    }
}
