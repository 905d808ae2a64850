/*
 * Triggers payment via the fragment's bank adapter on every event, ignoring its content.
 */
package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.ui.viewmodel.Event

internal class PaymentEventObserver(val fragment: CardDetailsFragment) : Observer<Event> {
    override fun onChanged(it: Event) {
        fragment.bankAdapter?.makePayment()
    }
}
