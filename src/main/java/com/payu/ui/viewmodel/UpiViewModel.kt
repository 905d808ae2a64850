/*
 * Reads the bank list, the offers, the payment type and state, and the saved-card flag from the
 * payload once, at construction. loadAllBanks publishes the offers when there are any and the
 * banks otherwise. filterBanks narrows paymentOptions by bank name into bankList and sets
 * textViewVisibility when nothing matches. onEmptyInput clears the input flag and returns to the
 * full list through filterBanks. The search state in filter is recorded even when there are no
 * banks to filter.
 */
package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.OfferInfo
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType

/**
 * State of the bank / UPI list screen: the banks passed in under "allBanksList" (or the offers
 * under "offersList"), the search filter over them and the LiveData the screen observes.
 */
class UpiViewModel(application: Application, payload: HashMap<String, Any?>) :
    AndroidViewModel(application) {

    @Suppress("UNCHECKED_CAST")
    @JvmField val paymentOptions: ArrayList<PaymentOption>? = payload["allBanksList"] as? ArrayList<PaymentOption>
    @Suppress("UNCHECKED_CAST")
    @JvmField val offers: ArrayList<OfferInfo>? = payload["offersList"] as? ArrayList<OfferInfo>
    @JvmField val paymentType: PaymentType? = payload["paymentType"] as? PaymentType
    @JvmField val paymentState: PaymentState? = payload["paymentState"] as? PaymentState
    /**
     * Missing or non-Boolean values count as false.
     */
    @JvmField val isSavedCardFlow: Boolean = payload["isSavedCardFlow"] as? Boolean ?: false

    @JvmField val searchText = MutableLiveData<String?>()
    @JvmField val searchIconified = MutableLiveData<Boolean>()
    @JvmField val keyboardHide = MutableLiveData<Boolean>()
    @JvmField val searchDrawable = MutableLiveData<Boolean>()
    @JvmField val width = MutableLiveData<Int>()
    @JvmField val bankSelection = MutableLiveData<Boolean>()
    @JvmField val iconVisibility = MutableLiveData<Boolean>()
    @JvmField val textViewVisibility = MutableLiveData<Boolean>()
    @JvmField val filter = MutableLiveData<String?>()
    @JvmField val refreshTrigger = MutableLiveData<Boolean>()
    @JvmField val textViewText = MutableLiveData<String?>()
    @JvmField val focusRequest = MutableLiveData<Boolean>()
    @JvmField val upiSection = MutableLiveData<Boolean>()
    @JvmField val textShow = MutableLiveData<Boolean>()
    @JvmField val textVisibility = MutableLiveData<Boolean>()
    @JvmField val amount = MutableLiveData<Boolean>()
    @JvmField val bankList = MutableLiveData<ArrayList<PaymentOption>?>()
    @JvmField val offerList = MutableLiveData<ArrayList<OfferInfo>?>()
    @JvmField val viewVisibility = MutableLiveData<Boolean>()
    @JvmField val viewVisibility3 = MutableLiveData<Boolean>()
    @JvmField val messageBanner = MutableLiveData<String?>()
    @JvmField val groupVisibility = MutableLiveData<Boolean>()
    @JvmField val buttonState = MutableLiveData<Boolean>()
    @JvmField val errorState = MutableLiveData<Boolean>()
    @JvmField val inputState = MutableLiveData<Boolean>()
    @JvmField val verifiedState = MutableLiveData<Boolean>()
    @JvmField val selectedPosition = MutableLiveData<Int>()
    @JvmField val hasInput = MutableLiveData<Boolean>()
    @JvmField val upiIdText = MutableLiveData<String?>()
    @JvmField val upiIdCleared = MutableLiveData<Boolean>()
    @JvmField val upiIdVerified = MutableLiveData<Boolean>()
    @JvmField val isUpiAvailable = MutableLiveData<Boolean>()
    @JvmField val isTezOmniAvailable = MutableLiveData<Boolean>()
    @JvmField val isUpiOfferAvailable = MutableLiveData<Boolean>()
    @JvmField val intentAppsList = MutableLiveData<ArrayList<PaymentOption>?>()

    /** Shows every bank, or the offers when the screen lists offers. */
    fun loadAllBanks() {
        // Offers take priority. When there are any, bankList and textViewVisibility are left as
        // they were.
        if (!offers.isNullOrEmpty()) {
            offerList.value = offers
            return
        }
        // This may publish null when the payload held no bank list.
        bankList.value = paymentOptions
        textViewVisibility.value = false
    }

    /** Shows the banks whose name contains [query] (ignoring case); an empty query shows all. */
    fun filterBanks(query: String?) {
        filter.value = query
        // With no bank list, only filter is updated and bankList keeps its value.
        val all = paymentOptions ?: return
        // A blank query republishes the original list object. Otherwise the query is trimmed, so "
        // hdfc " matches a bank named "HDFC Bank".
        val found = if (query.isNullOrBlank()) all
            else ArrayList(all.filter { it.bankName.contains(query.trim(), ignoreCase = true) })
        bankList.value = found
        // For example, a query of "zz" matching no bank gives an empty list and sets
        // textViewVisibility to true.
        textViewVisibility.value = found.isEmpty()
    }

    fun onEmptyInput() {
        hasInput.value = false
        // A null query takes the blank-query path and shows every bank.
        filterBanks(null)
    }
}
