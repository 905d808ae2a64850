package com.payu.ui.viewmodel

import android.app.Application
import com.payu.base.models.PaymentOption

/** The card screen of an EMI payment: the card's bank decides which tenures the bottom sheet offers. */
class EmiCardViewModel(application: Application, payload: HashMap<String, Any?>) : CardViewModel(application, payload) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val emiList: ArrayList<PaymentOption> = (payload["emiList"] as? ArrayList<PaymentOption>) ?: ArrayList()

    override fun isEmiPayment(): Boolean = true
}
